/*
 * Coroutine state for the suspending SettingsKeys.updateFlag. flag and context keep its locals
 * across a suspension. invokeSuspend stores the resumed value, sets the sign bit of label to mark
 * a resume, and re-enters updateFlag with this object.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextBooleanContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public Context context;
    public final SettingsKeys settingsKeys;

    public ContextBooleanContinuation(SettingsKeys settingsKeys, ContinuationImpl continuation) {
        super(continuation);
        this.settingsKeys = settingsKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.settingsKeys.updateFlag(null, false, this);
    }
}
