package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation10 extends ft1 {
    public Object result;
    public int label;
    public final SettingsFlowMapper collector;

    public EmitContinuation10(SettingsFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.collector = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
