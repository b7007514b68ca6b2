/*
 * Holds forty prebuilt Compose lambdas as static constants, so each one is created once, when the
 * class initializes, rather than on every composition. Each field wraps a block object in
 * ComposableLambdaKt.composableLambdaInstance with its own key and tracked set to false. The
 * blocks come from three classes, and each is built with an integer argument.
 * ComposableLambdaDispatcher2 gets 4 through 25, ComposableLambdaSwitch3 gets 0 through 14, and
 * ComposableLambda2 gets 27 through 29. No argument repeats within a class.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Being abstract, it cannot be instantiated directly; all of its members are static fields.
 */
public abstract class ComposableSingletons4 {
    /**
     * The first argument is the key Compose uses to identify this lambda's group, and each key
     * here differs from the others. Keep the keys unchanged and distinct so that stored slot data
     * still matches. Passing false creates an untracked lambda, which fits a final field whose
     * block is never replaced.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1753747843, false, new ComposableLambdaDispatcher2(4));
    /**
     * Static fields initialize in declaration order during class initialization, so the first read
     * of any one of them builds all forty.
     */
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(656842218, false, new ComposableLambdaDispatcher2(5));
    /**
     * The field numbering does not follow the block arguments, since Switch3 argument 3 comes
     * first. Look a lambda up by its field name, not by its position.
     */
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(2119031812, false, new ComposableLambdaSwitch3(3));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-403203194, false, new ComposableLambdaSwitch3(11));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(999398659, false, new ComposableLambdaDispatcher2(16));
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1162979376, false, new ComposableLambdaDispatcher2(17));
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-112392796, false, new ComposableLambdaSwitch3(12));
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(1496086837, false, new ComposableLambdaSwitch3(13));
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(1190824720, false, new ComposableLambdaDispatcher2(18));
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(164236783, false, new ComposableLambdaDispatcher2(19));
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-1803922187, false, new ComposableLambdaSwitch3(2));
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-2066711388, false, new ComposableLambdaSwitch3(9));
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-2085952224, false, new ComposableLambdaDispatcher2(20));
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(-330408571, false, new ComposableLambdaDispatcher2(21));
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(1383279458, false, new ComposableLambdaDispatcher2(22));
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(1237070631, false, new ComposableLambdaDispatcher2(23));
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(861255531, false, new ComposableLambdaSwitch3(14));
    public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(-482036944, false, new ComposableLambdaDispatcher2(24));
    public static final ComposableLambda lambda19 = ComposableLambdaKt.composableLambdaInstance(-221334527, false, new ComposableLambdaDispatcher2(25));
    /**
     * lambda20 to lambda22 are the only fields here that use ComposableLambda2, with the
     * consecutive arguments 27, 28 and 29.
     */
    public static final ComposableLambda lambda20 = ComposableLambdaKt.composableLambdaInstance(-1055542168, false, new ComposableLambda2(27));
    public static final ComposableLambda lambda21 = ComposableLambdaKt.composableLambdaInstance(734452010, false, new ComposableLambda2(28));
    public static final ComposableLambda lambda22 = ComposableLambdaKt.composableLambdaInstance(-1105820275, false, new ComposableLambda2(29));
    public static final ComposableLambda lambda23 = ComposableLambdaKt.composableLambdaInstance(1135048732, false, new ComposableLambdaSwitch3(0));
    public static final ComposableLambda lambda24 = ComposableLambdaKt.composableLambdaInstance(-1811679072, false, new ComposableLambdaDispatcher2(6));
    public static final ComposableLambda lambda25 = ComposableLambdaKt.composableLambdaInstance(1659477409, false, new ComposableLambdaDispatcher2(7));
    public static final ComposableLambda lambda26 = ComposableLambdaKt.composableLambdaInstance(835666594, false, new ComposableLambdaDispatcher2(8));
    public static final ComposableLambda lambda27 = ComposableLambdaKt.composableLambdaInstance(2136462794, false, new ComposableLambdaSwitch3(1));
    public static final ComposableLambda lambda28 = ComposableLambdaKt.composableLambdaInstance(303899488, false, new ComposableLambdaDispatcher2(9));
    public static final ComposableLambda lambda29 = ComposableLambdaKt.composableLambdaInstance(1269544087, false, new ComposableLambdaDispatcher2(10));
    public static final ComposableLambda lambda30 = ComposableLambdaKt.composableLambdaInstance(926645423, false, new ComposableLambdaDispatcher2(11));
    public static final ComposableLambda lambda31 = ComposableLambdaKt.composableLambdaInstance(1014354973, false, new ComposableLambdaDispatcher2(12));
    public static final ComposableLambda lambda32 = ComposableLambdaKt.composableLambdaInstance(-301467136, false, new ComposableLambdaSwitch3(4));
    public static final ComposableLambda lambda33 = ComposableLambdaKt.composableLambdaInstance(-2026075458, false, new ComposableLambdaSwitch3(5));
    public static final ComposableLambda lambda34 = ComposableLambdaKt.composableLambdaInstance(-1254803431, false, new ComposableLambdaDispatcher2(13));
    public static final ComposableLambda lambda35 = ComposableLambdaKt.composableLambdaInstance(-1113060663, false, new ComposableLambdaSwitch3(6));
    public static final ComposableLambda lambda36 = ComposableLambdaKt.composableLambdaInstance(1815681202, false, new ComposableLambdaSwitch3(7));
    public static final ComposableLambda lambda37 = ComposableLambdaKt.composableLambdaInstance(521371792, false, new ComposableLambdaSwitch3(8));
    public static final ComposableLambda lambda38 = ComposableLambdaKt.composableLambdaInstance(-1673857074, false, new ComposableLambdaSwitch3(10));
    public static final ComposableLambda lambda39 = ComposableLambdaKt.composableLambdaInstance(-1473542807, false, new ComposableLambdaDispatcher2(14));
    /**
     * To add a constant, give the new field a key of its own and a block argument that the same
     * class does not already use here.
     */
    public static final ComposableLambda lambda40 = ComposableLambdaKt.composableLambdaInstance(-423673592, false, new ComposableLambdaDispatcher2(15));
}
