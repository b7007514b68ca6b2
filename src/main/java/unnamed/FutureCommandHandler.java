/*
 * Turns coroutine work into Guava ListenableFutures for callers. Each working method starts a
 * suspend lambda that receives this handler, runs it on a new CoroutineScope over
 * DispatcherHolder.background, and wraps the deferred result with
 * SurfaceColorHelper.asListenableFuture. The delegate field holds the CommandService that those
 * lambdas can reach through the handler.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCommandHandler {
    public final CommandService delegate;

    public FutureCommandHandler(CommandService delegate) {
        super();
        this.delegate = delegate;
    }

    public ListenableFuture startRequest(RequestSpec request) {
        throw null;
    }

    public ListenableFuture prepareSession() {
        // A fresh CoroutineScope is built on each call, so the jobs started here share no parent
        // scope and are not cancelled together.
        return SurfaceColorHelper.asListenableFuture(CoroutineStarter.startAsync(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.background), null, new PlaybackCoroutine(this, null, 11), 3));
    }

    public ListenableFuture submitCommand(CommandSpec command) {
        throw null;
    }

    public ListenableFuture handleInputEvent(Uri uri, InputEvent inputEvent) {
        // uri.getClass() throws NullPointerException on a null uri before any coroutine starts, so
        // the error reaches the caller directly and not through the future.
        uri.getClass();
        return SurfaceColorHelper.asListenableFuture(CoroutineStarter.startAsync(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.background), null, new MultiArgSuspendLambda(this, uri, inputEvent, null, 8), 3));
    }

    public ListenableFuture processUri(Uri uri) {
        // Same null check as handleInputEvent, done before the scope and lambda are created.
        uri.getClass();
        return SurfaceColorHelper.asListenableFuture(CoroutineStarter.startAsync(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.background), null, new MultiActionSuspendLambda(this, uri, null, 9), 3));
    }

    public ListenableFuture cancelRequest(CancelSpec request) {
        throw null;
    }

    public ListenableFuture closeSession(CloseSpec request) {
        throw null;
    }
}
