/*
 * Eight ComposableLambda singletons, each built once at class load and each untracked. The first
 * four wrap ComposableLambdas7 instances made with 1 to 4, and the last four wrap
 * ComposableLambda4 instances made with 17 to 20.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SharedComposableLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1385006550, false, new ComposableLambdas7(1));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-888884703, false, new ComposableLambdas7(2));
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1750728891, false, new ComposableLambdas7(3));
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(-1744663876, false, new ComposableLambdas7(4));
    public static final ComposableLambda fifthLambda = ComposableLambdaKt.composableLambdaInstance(662032319, false, new ComposableLambda4(17));
    public static final ComposableLambda sixthLambda = ComposableLambdaKt.composableLambdaInstance(2086308670, false, new ComposableLambda4(18));
    public static final ComposableLambda seventhLambda = ComposableLambdaKt.composableLambdaInstance(2017257269, false, new ComposableLambda4(19));
    public static final ComposableLambda eighthLambda = ComposableLambdaKt.composableLambdaInstance(-282673654, false, new ComposableLambda4(20));

    /**
     * Only the first and third fields have accessors; the rest are read through their public
     * fields.
     */
    public static ComposableLambda getFirstLambda() {
        return firstLambda;
    }

    /**
     * Returns the same instance on every call, since the field is assigned once in the static
     * initializer.
     */
    public static ComposableLambda getThirdLambda() {
        return thirdLambda;
    }
}
