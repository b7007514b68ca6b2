/*
 * Continuation frame for SettingsKeys.readSetting. On resume it stores the result, sets the sign
 * bit of state as Kotlin's marker of a resumed frame, and calls readSetting again with itself.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContextCall extends ContinuationImpl {
    public Context context;
    public Object result;
    public int state;
    public final SettingsKeys service;

    public SuspendContextCall(SettingsKeys settingsKeys, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = settingsKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.readSetting(null, this);
    }
}
