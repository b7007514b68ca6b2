/*
 * Creates eight composable lambda singletons once at class load, so every caller shares the same
 * instances. Seven wrap a ComposableSlotLambda chosen by its selector, 20 through 26, and one
 * wraps a ComposableLambdaInvoker with selector 23.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas2 {

    public static final ComposableLambda composableLambda1;

    public static final ComposableLambda composableLambda2;

    public static final ComposableLambda composableLambda3;

    public static final ComposableLambda composableLambda4;

    public static final ComposableLambda composableLambda5;

    public static final ComposableLambda composableLambda6;

    public static final ComposableLambda composableLambda7;

    public static final ComposableLambda composableLambda8;

    static {
        // Each integer key stays paired with its wrapper exactly as written. All eight pass false
        // as the second argument.
        composableLambda1 = ComposableLambdaKt.composableLambdaInstance(933671030, false, new ComposableSlotLambda(20));

        composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-182297096, false, new ComposableSlotLambda(21));

        // Selector 23 here goes to ComposableLambdaInvoker rather than ComposableSlotLambda, so it
        // is a different object from composableLambda5's selector 23.
        composableLambda3 = ComposableLambdaKt.composableLambdaInstance(754146365, false, new ComposableLambdaInvoker(23));

        composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-1562451381, false, new ComposableSlotLambda(22));

        composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-1217888022, false, new ComposableSlotLambda(23));

        composableLambda6 = ComposableLambdaKt.composableLambdaInstance(-873324663, false, new ComposableSlotLambda(24));

        composableLambda7 = ComposableLambdaKt.composableLambdaInstance(-528761304, false, new ComposableSlotLambda(25));

        composableLambda8 = ComposableLambdaKt.composableLambdaInstance(-162774995, false, new ComposableSlotLambda(26));
    }
}
