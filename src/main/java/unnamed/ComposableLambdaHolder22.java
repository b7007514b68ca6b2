/*
 * Holds five Compose lambda instances, each built once in the static initializer. Each one pairs a
 * fixed key with a dispatcher object, and the dispatcher's constructor argument picks which body
 * it runs. Callers read these static fields rather than building a new instance on every
 * composition.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder22 {
    public static final ComposableLambda slotLambda1;
    public static final ComposableLambda slotLambda2;
    public static final ComposableLambda slotLambda3;
    public static final ComposableLambda slotLambda4;
    public static final ComposableLambda slotLambda5;

    static {
        // The false argument marks each instance as not tracked, so these shared instances are
        // created once and never replaced for recomposition.
        slotLambda1 = ComposableLambdaKt.composableLambdaInstance(-1206250547, false, new ComposableContentDispatcher(23));
        slotLambda2 = ComposableLambdaKt.composableLambdaInstance(-1751900251, false, new ComposableLambdaDispatcher3(7));
        slotLambda3 = ComposableLambdaKt.composableLambdaInstance(-1488622002, false, new ComposableLambdaDispatcher3(8));
        slotLambda4 = ComposableLambdaKt.composableLambdaInstance(1524539084, false, new ComposableLambdaDispatcher3(9));
        slotLambda5 = ComposableLambdaKt.composableLambdaInstance(-1564460563, false, new ComposableLambdaDispatcher3(10));
    }
}
