/*
 * Suspend-state frame for SettingsKeys.loadState. It keeps the context, flag, label and result
 * across suspension, and invokeSuspend re-enters loadState with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class ContextSuspendContinuation3 extends ContinuationImpl {
    public Context context;
    public boolean flag;
    public Object result;
    public int labelState;
    public final SettingsKeys owner;

    public ContextSuspendContinuation3(SettingsKeys owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this frame as resumed before re-entering the suspend function.
        this.labelState |= 0x80000000;
        // The null and false arguments are placeholders; the frame itself carries the state being
        // resumed.
        return this.owner.loadState(null, false, this);
    }
}
