/*
 * Continuation for InteractionUseCase.logCoin. It keeps the coroutine's saved int and key, the
 * last resume result and the resume label. When resumed, it re-enters logCoin with placeholder
 * zero, false and null arguments.
 */
package unnamed;

public final class SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int savedInt;
    public String savedKey;
    public Object result;
    public int label;
    public final InteractionUseCase source;

    public SourceContinuation(InteractionUseCase source, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so logCoin continues from its saved state
        this.label |= 0x80000000;
        Object value = this.source.logCoin(0L, 0, false, null, this);
        // The suspension marker is returned unchanged so the caller also suspends. Any other value
        // is wrapped in a WrappedResult.
        return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new WrappedResult(value);
    }
}
