/*
 * Saved frame for the suspending DocumentFormatter.formatDocument. It holds the formatter, the
 * value delivered on resume, a state label and locals kept across a suspension point. On resume it
 * calls formatDocument again and passes itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Continuation for DocumentFormatter.formatDocument.
 */
public final class DocumentUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public final DocumentFormatter container;
    public BangumiUiStateKt target;
    public String key;
    public long timeout;
    public boolean enabled;
    public int position;
    public int count;
    public float ratio;
    public boolean expanded;
    public boolean visible;
    public String name;

    public DocumentUpdateContinuation(DocumentFormatter container, ContinuationImpl continuation) {
        super(continuation);
        this.container = container;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resuming, so formatDocument continues from this
        // frame's saved label instead of starting a new frame.
        this.state |= Integer.MIN_VALUE;
        // On this path formatDocument takes its state from this frame, not from the other
        // arguments.
        return this.container.formatDocument(null, 0L, 0, 0L, null, 0, 0.0f,
                null, null, false, false, false, this);
    }
}
