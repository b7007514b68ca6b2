/*
 * Answers session queries through a delegate manager that may not be set yet. Until the atomic
 * reference holds one, getSession returns a shared no-op holder and both checks return false.
 * Opening a session is only deferred: the name is logged at verbose level under the Crashlytics
 * tag when that level is enabled, and a listener carrying the name, time and callback is queued on
 * the lazy provider.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionManager {
    public static final LookupHolder NO_OP_SESSION = new LookupHolder();
    public final AtomicReference delegate = new AtomicReference(null);
    public final LazyProvider analyticsDeferred;

    public NativeSessionManager(LazyProvider lazyProvider) {
        this.analyticsDeferred = lazyProvider;
        lazyProvider.addListener(new DispatchingCallback(this, 5));
    }

    public final LookupHolder getSession() {
        // The reference is read once, so a concurrent update cannot swap the delegate between the
        // null check and the call.
        NativeSessionManager nativeSessionManager = (NativeSessionManager) this.delegate.get();
        return nativeSessionManager == null ? NO_OP_SESSION : nativeSessionManager.getSession();
    }

    public final boolean hasSession() {
        NativeSessionManager nativeSessionManager = (NativeSessionManager) this.delegate.get();
        return nativeSessionManager != null && nativeSessionManager.hasSession();
    }

    public final boolean isSessionOpen() {
        NativeSessionManager nativeSessionManager = (NativeSessionManager) this.delegate.get();
        return nativeSessionManager != null && nativeSessionManager.isSessionOpen();
    }

    public final void deferOpenSession(String str, long j, SessionOpenCallback sessionOpenCallback) {
        String concatStrings = UiHelpers.concat("Deferring native open session: ", str);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", concatStrings, null);
        }
        this.analyticsDeferred.addListener(new LogDropRecorder(str, j, sessionOpenCallback));
    }
}
