/*
 * Contract for results that can report a Google Play services Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface HasStatus {
    Status getStatus();
}
