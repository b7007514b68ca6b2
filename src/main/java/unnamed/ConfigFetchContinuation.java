/*
 * Suspend-state frame for SessionStore.fetchConfig. Its fields hold the locals and label that
 * fetchConfig keeps across suspension points. invokeSuspend records the resumed result and calls
 * fetchConfig again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public Object result;
    public final SessionStore owner;
    public long timestamp;
    public int labelState;
    public String token;
    public Context context;
    public boolean enabled;
    public String valueName;
    public String keyName;
    public String url;

    public ConfigFetchContinuation(SessionStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this frame as resumed before re-entering the suspend function.
        this.labelState |= 0x80000000;
        // All other arguments are passed as null, 0L or false. The state for the resumed call
        // travels in this frame, not in those parameters.
        return this.owner.fetchConfig(0L, this, null, null, null, null, null, null, false);
    }
}
