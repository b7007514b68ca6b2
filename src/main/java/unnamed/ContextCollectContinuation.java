/*
 * Suspend-state frame for SettingsKeys.collectState. Its fields keep the context, flag, label and
 * result across suspension, and invokeSuspend re-enters collectState with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class ContextCollectContinuation extends ContinuationImpl {
    public Context context;
    public int labelState;
    public Object result;
    public boolean flag;
    public final SettingsKeys owner;

    public ContextCollectContinuation(SettingsKeys owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this frame as resumed before re-entering the suspend function.
        this.labelState |= 0x80000000;
        // The null context and false flag are placeholders; the saved values live in this frame's
        // fields.
        return this.owner.collectState(null, false, this);
    }
}
