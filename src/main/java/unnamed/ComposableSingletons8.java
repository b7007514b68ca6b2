/*
 * Holds two composable lambdas created once when the class loads, each with its own fixed key,
 * marked untracked, and wrapping a lambda chosen by its selector int.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons8 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(953969282, false, new ComposableLambda4(16));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1734274497, false, new ComposableLambdas7(0));
}
