package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class EmitFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    /**
     * Shared reference to kotlinx.coroutines.flow.FlowCollector.emit. The arity of 3 counts the collector, the value and the
     * continuation. The signature string must match that method.
     */
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, kotlinx.coroutines.flow.FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((kotlinx.coroutines.flow.FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
