/*
 * Coroutine state for a suspending repository call: on resume it stores the value and re-enters
 * fetchSpan with zero arguments and itself as continuation.
 */
package unnamed;

public final class ExtensionSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ApiRepository repository;

    public ExtensionSuspendContinuation(ApiRepository apiRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resume, so the re-entered call can tell it apart from
        // a fresh start.
        this.label |= Integer.MIN_VALUE;
        Object b = this.repository.fetchSpan(0, 0L, 0L, this);
        // A suspension marker is passed up unchanged; any other value is wrapped with
        // ResultBox.of.
        return b == CoroutineMarker.COROUTINE_SUSPENDED ? b : ResultBox.of(b);
    }
}
