/*
 * Continuation object for SettingsKeys.load. invokeSuspend saves the resumed result, flags state
 * and calls load again with this object so that load can continue from where it suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class SuspendingLoadState extends ContinuationImpl {
    public Context context;
    public final SettingsKeys owner;
    public Object result;
    public int state;
    public int index;

    public SuspendingLoadState(SettingsKeys owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, 0, this);
    }
}
