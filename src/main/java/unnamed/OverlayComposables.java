/*
 * Holds five composable lambdas created once at class initialization, each under its own fixed key
 * with tracking off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OverlayComposables {
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(-234380180, false, new ComposableSingletonLambda4(29));
    /**
     * The last four share one dispatcher class with case numbers 0 to 3, while the first uses
     * another class with case 29, so the lambdas differ only by class and case number.
     */
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(538661771, false, new ComposableSingletonLambda3(0));
    public static final ComposableLambda tertiaryLambda = ComposableLambdaKt.composableLambdaInstance(1311703722, false, new ComposableSingletonLambda3(1));
    public static final ComposableLambda quaternaryLambda = ComposableLambdaKt.composableLambdaInstance(2084745673, false, new ComposableSingletonLambda3(2));
    public static final ComposableLambda quinaryLambda = ComposableLambdaKt.composableLambdaInstance(-1437179672, false, new ComposableSingletonLambda3(3));
}
