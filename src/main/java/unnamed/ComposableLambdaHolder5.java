/*
 * Holds one shared untracked composable lambda, key 98470423, whose body is a LambdaBodyFactory
 * built with 28.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder5 {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(98470423, false, new LambdaBodyFactory(28));
}
