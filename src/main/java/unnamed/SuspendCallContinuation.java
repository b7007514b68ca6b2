/*
 * Continuation for a suspended collectSettings call on owner. Resuming stores the result, sets the
 * top bit of label and calls collectSettings again with this continuation, so the call can tell a
 * resume from a fresh start.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class SuspendCallContinuation extends ContinuationImpl {
    public boolean started;
    public final SettingsKeys owner;
    public Context context;
    public Object result;
    public int label;

    public SuspendCallContinuation(SettingsKeys settingsKeys, ContinuationImpl continuation) {
        super(continuation);
        owner = settingsKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.collectSettings(null, false, this);
    }
}
