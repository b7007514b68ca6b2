/*
 * Holds the suspended state of SettingsKeys.runWithApplication: the saved Application, string and
 * SettingsEntry, the result to resume with, and the label of the resume point.
 */
package unnamed;

import android.app.Application;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplicationContinuation extends ContinuationImpl {
    public Application L$0;
    public String L$1;
    public SettingsEntry L$2;
    public Object result;
    public int label;
    public final SettingsKeys this$0;

    public ApplicationContinuation(SettingsKeys $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks this continuation as resumed, so runWithApplication reads
        // its saved fields rather than the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runWithApplication(null, null, this);
    }
}
