/*
 * Builds a NetworkState snapshot from a ConnectivityManager: connected, validated, metered and not
 * roaming, plus the blocked value passed in.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateReader {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("NetworkStateTracker");

    /**
     * Any SecurityException falls back to a default state; isBlocked is passed through unchanged.
     */
    public static final NetworkState readNetworkState(ConnectivityManager connectivityManager, boolean isBlocked) {
        String tag = TAG;
        // getClass() throws a NullPointerException at once when the manager is null.
        connectivityManager.getClass();
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            boolean isValidated;
            // The validation lookup has its own try, so a SecurityException there only clears
            // isValidated and keeps the other readings.
            try {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                isValidated = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            } catch (SecurityException e) {
                androidx.work.Logger.get().error(tag, "Unable to validate active network", e);
                isValidated = false;
            }
            boolean isMetered = connectivityManager.isActiveNetworkMetered();
            // With no active network info, isConnected and isNotRoaming are both false.
            boolean isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
            return new NetworkState(isConnected, isValidated, isMetered, isNotRoaming, isBlocked);
        } catch (SecurityException e) {
            androidx.work.Logger.get().error(tag, "Unable to get active network state", e);
            // The fallback reports not connected, not validated and not metered, with not-roaming
            // set to true.
            return new NetworkState(false, false, false, true, isBlocked);
        }
    }
}
