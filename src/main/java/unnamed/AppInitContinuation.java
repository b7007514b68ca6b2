/*
 * Keeps the state of one StartupOwner.initialize call across a suspension. When the coroutine
 * resumes, invokeSuspend stores the delivered result, sets the sign bit of signedState, and calls
 * initialize again with this object and with null and 0L as its first two arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.app.Application;

public final class AppInitContinuation extends ContinuationImpl {
    public Application application;
    public final StartupOwner owner;
    public Object lastResult;
    public int signedState;
    public long timestamp;

    public AppInitContinuation(StartupOwner startupOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = startupOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.signedState |= Integer.MIN_VALUE;
        return this.owner.initialize(null, 0L, this);
    }
}
