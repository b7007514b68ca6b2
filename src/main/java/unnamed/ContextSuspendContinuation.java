/*
 * Continuation for the suspending SettingsKeys.applyStringSetting; L$0 and L$1 hold a Context and
 * a String across suspension.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextSuspendContinuation extends ContinuationImpl {
    public Context L$0;
    public String L$1;
    public Object result;
    public int label;
    public final SettingsKeys this$0;

    public ContextSuspendContinuation(SettingsKeys continuationImpl0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = continuationImpl0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this as a resumption, so the call passes null placeholders
        // together with this continuation.
        this.label |= 0x80000000;
        return this.this$0.applyStringSetting(null, null, this);
    }
}
