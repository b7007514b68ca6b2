/*
 * Holds ten composable lambdas, each created once when the class initializes and shared by every
 * reader of its field. Each comes from ComposableLambdaKt.composableLambdaInstance, given an
 * integer key, a tracked flag of false and a wrapper object. Several fields use the same wrapper
 * class and differ only in the integer passed to its constructor.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The class is abstract and has no instance members, so it only holds these static fields.
 */
public abstract class ComposableLambdaSetOne {
    public static final ComposableLambda lambda0 = ComposableLambdaKt.composableLambdaInstance(-1714077327, false, new ComposableLambdaInvoker(7));
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1061405820, false, new ComposableLambdaSwitch5(26));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-815597946, false, new ComposableLambdaSwitch5(27));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1124338037, false, new ComposableLambdaInvoker(8));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-691920983, false, new ComposableLambdaSwitch5(28));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-2097112661, false, new ComposableLambdaSwitch5(29));
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1464776496, false, new ComposableLambdaInvoker(9));
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(2122028412, false, new ComposableSlotLambda(0));
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(1028380197, false, new ComposableSlotLambda(1));
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(201250657, false, new ComposableSlotLambda(2));
}
