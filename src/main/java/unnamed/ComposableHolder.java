/*
 * Holds one shared composable lambda, built once when the class loads and wrapping a
 * ComposableLambdaWrapper6 made with argument 25.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
    public static final ComposableLambda composable;

    static {
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1622635360, false, new ComposableLambdaWrapper6(25));
        composable = composableLambda;
    }
}
