/*
 * Base class for Google Play services clients that carry a fixed scope set taken from a
 * SessionState. The constructor null-checks the connection listener and the result callback and
 * wraps each in an adapter object. It passes these adapters, with the session's package name, to
 * GmsClientConnection. getScopes then reports the stored set, while getAccount and getExecutor
 * supply null.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedGmsClient extends GmsClientConnection {
    public final Set scopes;

    public ScopedGmsClient(Context context, Looper looper, int i, SessionState sessionState, ConnectionListener connectionListener, ResultCallback2 resultCallback2, int reserved) {
        super(context, looper, AccountResolver.getInstance(context), ClientFeatures.DEFAULT, i, new TypedDelegate(NullChecks.requireNonNull(connectionListener), 7), new ResultAdapter(NullChecks.requireNonNull(resultCallback2), 2), (String) sessionState.packageName);
        Set<Scope> set = (Set) sessionState.scopes;
        for (Scope scope : set) {
            if (!set.contains(scope)) {
                ClientErrors.raise("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = set;
    }

    @Override
    public final Account getAccount() {
        return null;
    }

    @Override
    public final Executor getExecutor() {
        return null;
    }

    @Override // unnamed.GmsClientConnection
    public final Set getScopes() {
        return this.scopes;
    }
}
