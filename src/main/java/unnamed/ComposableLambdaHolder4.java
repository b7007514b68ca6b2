/*
 * Creates one shared, untracked Compose lambda when the class loads, wrapping the
 * ComposableLambda2 body that argument 26 selects.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder4 {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1655241261, false, new ComposableLambda2(26));
}
