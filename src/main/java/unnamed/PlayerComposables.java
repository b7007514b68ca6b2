/*
 * Holds three shared composable lambdas, created untracked when the class loads, each with its own
 * fixed key and a ComposableLambda3 selected by case 17, 18 or 19.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlayerComposables {
    public static final ComposableLambda composable1 = ComposableLambdaKt.composableLambdaInstance(-1190709784, false, new ComposableLambda3(17));
    public static final ComposableLambda composable2 = ComposableLambdaKt.composableLambdaInstance(88401669, false, new ComposableLambda3(18));
    public static final ComposableLambda composable3 = ComposableLambdaKt.composableLambdaInstance(-1232484337, false, new ComposableLambda3(19));
}
