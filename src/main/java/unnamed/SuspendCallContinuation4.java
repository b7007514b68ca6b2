/*
 * Coroutine frame for VideoNoteRepository.loadNote. On resume it stores the result, sets the top
 * bit of label and re-enters loadNote with this frame. savedLong and savedString are not touched
 * here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation4 extends CoroutineFrame {
    public int label;
    public long savedLong;
    public String savedString;
    public Object result;

    public SuspendCallContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VideoNoteRepository.loadNote(0L, this);
    }
}
