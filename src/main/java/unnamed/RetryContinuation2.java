/*
 * Suspend-state frame for SettingsKeys.retryLoad. It keeps the flag, label and result across
 * suspension and re-enters retryLoad with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RetryContinuation2 extends ContinuationImpl {
    public int labelState;
    public final SettingsKeys owner;
    public boolean flag;
    public Object result;

    public RetryContinuation2(SettingsKeys owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this frame as resumed before re-entering the suspend function.
        this.labelState |= 0x80000000;
        // The null and false arguments are placeholders; the state being resumed travels in this
        // frame.
        return this.owner.retryLoad(null, false, this);
    }
}
