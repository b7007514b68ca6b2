/*
 * Holds the suspended state of SettingsKeys.runWithContext: a saved Context and boolean, the
 * result to resume with, and the label of the resume point.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation5 extends ContinuationImpl {
    public Context L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SettingsKeys this$0;

    public ContextContinuation5(SettingsKeys $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks this continuation as resumed, so runWithContext reads its
        // saved fields rather than the null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runWithContext(null, false, this);
    }
}
