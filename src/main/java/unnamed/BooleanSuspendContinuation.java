/*
 * Continuation for the suspending SettingsKeys.applyBooleanSetting; the fields L$0 and Z$0 hold a
 * Context and a boolean across suspension.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanSuspendContinuation extends ContinuationImpl {
    public Context L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SettingsKeys this$0;

    public BooleanSuspendContinuation(SettingsKeys continuationImpl0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = continuationImpl0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, which is why applyBooleanSetting is
        // re-entered with placeholder null and false arguments.
        this.label |= 0x80000000;
        return this.this$0.applyBooleanSetting(null, false, this);
    }
}
