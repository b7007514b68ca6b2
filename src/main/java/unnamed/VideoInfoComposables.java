/*
 * Holds twelve shared composable lambdas, created once when the class loads, each untracked and
 * with its own fixed key. Their bodies come from three dispatcher types, ComposableLambdaSwitch2,
 * DispatchingFunction2 and ComposableLambdaWrapper6, each given an integer case that picks the
 * body it runs. Field order does not follow case order, so the mapping has to be read field by
 * field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VideoInfoComposables {
    /**
     * ComposableLambdaSwitch2 cases 4 to 8 are spread across composable1, composable11,
     * composable2, composable6 and composable7, in case order.
     */
    public static final ComposableLambda composable1 = ComposableLambdaKt.composableLambdaInstance(-1023674181, false, new ComposableLambdaSwitch2(4));
    public static final ComposableLambda composable2 = ComposableLambdaKt.composableLambdaInstance(-1564103687, false, new ComposableLambdaSwitch2(6));
    /**
     * DispatchingFunction2 cases 24 to 29 go to composable9, composable10, composable12,
     * composable3, composable4 and composable5, in case order.
     */
    public static final ComposableLambda composable3 = ComposableLambdaKt.composableLambdaInstance(-1199386732, false, new DispatchingFunction2(27));
    public static final ComposableLambda composable4 = ComposableLambdaKt.composableLambdaInstance(86542297, false, new DispatchingFunction2(28));
    public static final ComposableLambda composable5 = ComposableLambdaKt.composableLambdaInstance(-953749542, false, new DispatchingFunction2(29));
    public static final ComposableLambda composable6 = ComposableLambdaKt.composableLambdaInstance(-1473159438, false, new ComposableLambdaSwitch2(7));
    public static final ComposableLambda composable7 = ComposableLambdaKt.composableLambdaInstance(-1134871888, false, new ComposableLambdaSwitch2(8));
    /**
     * The only ComposableLambdaWrapper6 instance here, using case 0.
     */
    public static final ComposableLambda composable8 = ComposableLambdaKt.composableLambdaInstance(1465770891, false, new ComposableLambdaWrapper6(0));
    public static final ComposableLambda composable9 = ComposableLambdaKt.composableLambdaInstance(292986512, false, new DispatchingFunction2(24));
    public static final ComposableLambda composable10 = ComposableLambdaKt.composableLambdaInstance(1299909201, false, new DispatchingFunction2(25));
    public static final ComposableLambda composable11 = ComposableLambdaKt.composableLambdaInstance(1683803877, false, new ComposableLambdaSwitch2(5));
    public static final ComposableLambda composable12 = ComposableLambdaKt.composableLambdaInstance(-92630722, false, new DispatchingFunction2(26));
}
