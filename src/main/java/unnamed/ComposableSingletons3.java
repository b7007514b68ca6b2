/*
 * Three shared composable lambda instances created once when the class loads, each under a fixed
 * key and wrapping a ComposableLambdaSwitch of kind 9, 10 or 11, with the tracked flag off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons3 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1597813436, false, new ComposableLambdaSwitch(9));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1249888923, false, new ComposableLambdaSwitch(10));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-713797080, false, new ComposableLambdaSwitch(11));
}
