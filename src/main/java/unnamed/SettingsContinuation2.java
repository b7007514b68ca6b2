/*
 * Resumption object for SettingsKeys.loadSettings: it stores the resume value, flags its label,
 * and calls loadSettings again with a null first argument, false, and itself.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation2 extends ContinuationImpl {
    public Context context;
    public boolean flag;
    public Object result;
    public int label;
    public final SettingsKeys settingsKeys;

    public SettingsContinuation2(SettingsKeys settingsKeys, ContinuationImpl continuation) {
        super(continuation);
        this.settingsKeys = settingsKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this continuation as being resumed.
        this.label |= 0x80000000;
        // Unlike DelayContinuation, this returns loadSettings' value unchanged, whether or not it
        // is the suspension marker.
        return this.settingsKeys.loadSettings(null, false, this);
    }
}
