/*
 * Handles two kinds of delayed messages for service connections, keyed by AccountPackageKey in the
 * manager's connectionStates map. Message 0 unbinds and drops a connection nobody is waiting on;
 * message 1 treats a connection still waiting for its callback as disconnected. Both paths hold
 * the map's lock, so they cannot interleave with other code that locks the same map.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ServiceConnectionHandler implements Handler.Callback {
    public final ConnectionManager connectionManager;

    public ServiceConnectionHandler(ConnectionManager connectionManager) {
        super();
        this.connectionManager = connectionManager;
    }

    // Message 0 releases an idle connection, message 1 reports a connection that timed out.
    @Override
    public final boolean handleMessage(Message msg) {
        int i = msg.what;
        if (i == 0) {
            ConnectionManager manager = this.connectionManager;
            synchronized (manager.connectionStates) {
                AccountPackageKey key = (AccountPackageKey) msg.obj;
                ConnectionState connectionState = (ConnectionState) manager.connectionStates.get(key);
                // A connection is released only when no callbacks still wait on it; otherwise this
                // message does nothing and the entry remains.
                if (connectionState != null && connectionState.pendingCallbacks.isEmpty()) {
                    boolean bound = connectionState.bound;
                    if (bound) {
                        AccountPackageKey token = connectionState.token;
                        ConnectionManager owner = connectionState.owner;
                        // The pending timeout message for this connection is removed before
                        // unbinding, so a stale timeout cannot fire after the release.
                        owner.handler.removeMessages(1, token);
                        owner.connectionStrategy.unbindService(owner.context, connectionState);
                        connectionState.bound = false;
                        connectionState.state = 2;
                    }
                    // The entry is dropped whether or not it was bound, so a later request starts
                    // from a new state.
                    manager.connectionStates.remove(key);
                }
            }
            return true;
        }
        // Any what value other than 0 or 1 returns false, leaving the message for other handling.
        if (i != 1) {
            return false;
        }
        ConnectionManager manager = this.connectionManager;
        synchronized (manager.connectionStates) {
            AccountPackageKey key = (AccountPackageKey) msg.obj;
            ConnectionState connectionState = (ConnectionState) manager.connectionStates.get(key);
            // Only a connection still in state 3 is handled; one that has already connected or
            // been released is ignored.
            if (connectionState != null && connectionState.state == 3) {
                String keyText = String.valueOf(key);
                // 47 is the exact length of the fixed prefix appended next, so the builder holds
                // the whole message without growing.
                StringBuilder sb = new StringBuilder(keyText.length() + 47);
                sb.append("Timeout waiting for ServiceConnection callback ");
                sb.append(keyText);
                // A new exception is logged only to record the stack trace at the moment of the
                // timeout.
                Exception exception = new Exception();
                Log.e("GmsClientSupervisor", sb.toString(), exception);
                ComponentName componentName = connectionState.componentName;
                if (componentName == null) {
                    key.getClass();
                    componentName = null;
                }
                // Without a known component, a name is built from the key's package with the class
                // "unknown"; checkNotNull throws if that package is null.
                if (componentName == null) {
                    String packageName = key.packageName;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(packageName);
                    componentName = new ComponentName(packageName, "unknown");
                }
                connectionState.onServiceDisconnected(componentName);
            }
        }
        return true;
    }
}
