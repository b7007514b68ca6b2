/*
 * Resumes a suspended SettingsStore.loadSettings call: the runtime passes the result in, and the
 * call is re-entered with this object as its continuation.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation4 extends ContinuationImpl {
    public Context context;
    public boolean force;
    public Object result;
    /**
     * Holds the resume label plus the sign-bit flag that invokeSuspend sets.
     */
    public int state;
    public final SettingsStore store;

    public ContextContinuation4(SettingsStore settingsStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumed call before re-entering loadSettings.
        this.state |= Integer.MIN_VALUE;
        return this.store.loadSettings(null, false, this);
    }
}
