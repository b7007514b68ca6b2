package unnamed;

import android.content.Context;

/**
 * Continuation for SettingsKeys.load that keeps the result and state so load can resume.
 */
public final class SuspendingLoadState extends ft1 {
    public Context context;
    public final SettingsKeys owner;
    public Object result;
    public int state;
    public int index;

    public SuspendingLoadState(SettingsKeys owner, ft1 completion) {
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
