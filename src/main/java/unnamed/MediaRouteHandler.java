/*
 * Handler whose kind field chooses one of three message routines, each acting on the target set by
 * its constructor. Kind 0 runs on the main looper and completes an ActiveSession's pending
 * control-request callbacks by request id. Kind 1 updates a MediaRouteSession. Kind 2 passes a
 * queued RouteMessage to a session only while the target dispatcher is still that session's
 * current one.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

public final class MediaRouteHandler extends Handler {
    public final int kind;
    public final Object target;

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0: {
                // arg1 carries the request id that keys pendingCallbacks, and the entry is removed
                // before dispatch, so each callback fires at most once and a repeated reply only
                // logs a warning.
                int i = message.what;
                int arg1 = message.arg1;
                Object obj = message.obj;
                BaseBundle bundle = message.peekData();
                SparseArray pendingCallbacks = ((ActiveSession) this.target).pendingCallbacks;
                PendingCallback pendingCallback = (PendingCallback) pendingCallbacks.get(arg1);
                if (pendingCallback == null) {
                    Log.w("MR2Provider", "Pending callback not found for control request.");
                    return;
                }
                pendingCallbacks.remove(arg1);
                // what 3 delivers obj as the result bundle, and what 4 delivers the "error" string
                // from the data bundle together with obj; any other code drops the callback
                // silently after removing it.
                if (i != 3) {
                    if (i != 4) {
                        return;
                    }
                    pendingCallback.onError(bundle != null ? bundle.getString("error") : null, (Bundle) obj);
                    return;
                } else {
                    pendingCallback.onResult((Bundle) obj);
                    return;
                }
            }
            case 1: {
                MediaRouteSession mediaRouteSession = (MediaRouteSession) this.target;
                int i = message.what;
                // what 1 clears ready and, when a holder exists, reapplies routeState to the route
                // record found for this session; what 2 clears reconnectPending and reconnects to
                // lastRoute.
                if (i == 1) {
                    mediaRouteSession.ready = false;
                    MultiTypeHolder multiTypeHolder = mediaRouteSession.holder;
                    if (multiTypeHolder != null) {
                        RouteState routeState = mediaRouteSession.routeState;
                        Releasable releasable = (Releasable) multiTypeHolder.payload;
                        ProviderRecord providerRecord = releasable.findRoute(mediaRouteSession);
                        if (providerRecord != null) {
                            releasable.applyRoute(providerRecord, routeState);
                        }
                    }
                } else if (i == 2) {
                    mediaRouteSession.reconnectPending = false;
                    mediaRouteSession.reconnect(mediaRouteSession.lastRoute);
                }
                return;
            }
            default:
                if (message.what == 1) {
                    RouteSessionHandle routeSession;
                    RouteDispatcher routeDispatcher;
                    MediaRouteHandler mediaRouteHandler;
                    // The session reference and handler are read together under the dispatcher's
                    // lock, and the session's current dispatcher afterwards under the session's
                    // own lock, so the two locks are never held at once.
                    synchronized (((RouteDispatcher) this.target).lock) {
                        routeSession = (RouteSessionHandle) ((RouteDispatcher) this.target).sessionRef.get();
                        routeDispatcher = (RouteDispatcher) this.target;
                        mediaRouteHandler = routeDispatcher.handler;
                    }
                    if (routeSession != null) {
                        RouteDispatcher current;
                        synchronized (routeSession.lock) {
                            current = routeSession.current;
                        }
                        // Delivery proceeds only while this dispatcher is still current and has a
                        // handler: the message is delivered, the dispatcher is attached again, and
                        // deliverNow(null) follows.
                        if (routeDispatcher == current && mediaRouteHandler != null) {
                            routeSession.deliverNow((RouteMessage) message.obj);
                            ((RouteDispatcher) this.target).attach(routeSession, mediaRouteHandler);
                            routeSession.deliverNow(null);
                        }
                    }
                }
                return;
        }
    }

    /**
     * No looper is passed, so this handler binds to the looper of the thread that constructs it.
     */
    public MediaRouteHandler(MediaRouteSession mediaRouteSession) {
        super();
        this.kind = 1;
        this.target = mediaRouteSession;
    }

    public MediaRouteHandler(ActiveSession activeSession) {
        super(Looper.getMainLooper());
        this.kind = 0;
        this.target = activeSession;
    }

    /**
     * Kind 2 runs its routine on whatever looper the caller supplies.
     */
    public MediaRouteHandler(RouteDispatcher routeDispatcher, Looper looper) {
        super(looper);
        this.kind = 2;
        this.target = routeDispatcher;
    }
}
