/*
 * Holds four shared composable lambdas, each created once when the class loads, untracked (the
 * false argument) and with its own fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DynamicComposables {
    /**
     * Cases 6 through 9 of ComposableLambdaDispatcher4 pick the body each lambda runs, and each
     * key must stay distinct from the others.
     */
    public static final ComposableLambda composable1 = ComposableLambdaKt.composableLambdaInstance(-1700588675, false, new ComposableLambdaDispatcher4(6));
    public static final ComposableLambda composable2 = ComposableLambdaKt.composableLambdaInstance(-316809562, false, new ComposableLambdaDispatcher4(7));
    public static final ComposableLambda composable3 = ComposableLambdaKt.composableLambdaInstance(1527835284, false, new ComposableLambdaDispatcher4(8));
    public static final ComposableLambda composable4 = ComposableLambdaKt.composableLambdaInstance(-1894932997, false, new ComposableLambdaDispatcher4(9));
}
