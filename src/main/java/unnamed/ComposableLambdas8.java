/*
 * Holds eleven Compose composable lambdas as static singletons, each created once in the static
 * initializer through composableLambdaInstance. Ten wrap a ComposableLambdaSwitch5 built with the
 * number matching the field's suffix, and contentLambda24 wraps a ComposableLambdaWrapper6 built
 * with 24. Being static, the same instances are shared by every caller and composition.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas8 {
    public static final ComposableLambda contentLambda2;
    public static final ComposableLambda contentLambda4;
    public static final ComposableLambda contentLambda5;
    public static final ComposableLambda contentLambda6;
    public static final ComposableLambda contentLambda7;
    public static final ComposableLambda contentLambda8;
    public static final ComposableLambda contentLambda9;
    public static final ComposableLambda contentLambda10;
    public static final ComposableLambda contentLambda11;
    public static final ComposableLambda contentLambda3;
    public static final ComposableLambda contentLambda24;

    static {
        // The first argument is the fixed key Compose uses for the lambda's group, so keep each
        // key with its lambda when editing; false creates the lambda untracked.
        contentLambda2 = ComposableLambdaKt.composableLambdaInstance(-948723815, false, new ComposableLambdaSwitch5(2));
        contentLambda4 = ComposableLambdaKt.composableLambdaInstance(703893254, false, new ComposableLambdaSwitch5(4));
        contentLambda5 = ComposableLambdaKt.composableLambdaInstance(-2016120804, false, new ComposableLambdaSwitch5(5));
        contentLambda6 = ComposableLambdaKt.composableLambdaInstance(264838307, false, new ComposableLambdaSwitch5(6));
        contentLambda7 = ComposableLambdaKt.composableLambdaInstance(1479292478, false, new ComposableLambdaSwitch5(7));
        contentLambda8 = ComposableLambdaKt.composableLambdaInstance(-1547076800, false, new ComposableLambdaSwitch5(8));
        contentLambda9 = ComposableLambdaKt.composableLambdaInstance(-278478782, false, new ComposableLambdaSwitch5(9));
        contentLambda10 = ComposableLambdaKt.composableLambdaInstance(990119236, false, new ComposableLambdaSwitch5(10));
        contentLambda11 = ComposableLambdaKt.composableLambdaInstance(132706971, false, new ComposableLambdaSwitch5(11));
        // contentLambda3 is assigned after contentLambda11; the order does not matter because no
        // initializer here reads another field.
        contentLambda3 = ComposableLambdaKt.composableLambdaInstance(-653290919, false, new ComposableLambdaSwitch5(3));
        contentLambda24 = ComposableLambdaKt.composableLambdaInstance(-1424808652, false, new ComposableLambdaWrapper6(24));
    }
}
