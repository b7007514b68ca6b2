/*
 * Network constraint check. observeNetworkState wraps a NetworkStateBlock built from the source
 * into an oz0, with EmptyCoroutineContext, -2 and suspend-on-overflow. isConstrained decides
 * whether a WorkSpec depends on the network.
 */
package unnamed;

import android.net.ConnectivityManager;

import androidx.work.impl.model.WorkSpec;

public final class NetworkConstraintController implements xr1 {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final oz0 observeNetworkState(NetworkStateSource networkStateSource) {
        networkStateSource.getClass();
        return new oz0(new NetworkStateBlock(networkStateSource, this, null, 13), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, -2, BufferOverflowMode.SUSPEND);
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        // A WorkSpec counts when j.a() is non-null, or when j.a is anything but NOT_REQUIRED.
        return workSpec.j.a() != null || workSpec.j.a != NetworkRequirement.NOT_REQUIRED;
    }
}
