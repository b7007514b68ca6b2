/*
 * Resumes Closeable2.call after a suspension and keeps a flag and a FileSource between steps.
 * invokeSuspend stores the result, marks label with its sign bit and calls call again with this
 * continuation.
 */
package unnamed;

public final class ServiceCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;

    public FileSource state;

    public int label;

    public final Closeable2 owner;

    public Object result;

    public ServiceCallContinuation(Closeable2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
