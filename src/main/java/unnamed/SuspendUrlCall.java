/*
 * Continuation frame for SettingsKeys.writeSetting. On resume it stores the result, sets the sign
 * bit of state as the resumed marker, and calls writeSetting again with itself.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendUrlCall extends ContinuationImpl {
    public Context context;
    public Object result;
    public String url;
    public int state;
    public final SettingsKeys service;

    public SuspendUrlCall(SettingsKeys settingsKeys, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = settingsKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.writeSetting(null, null, this);
    }
}
