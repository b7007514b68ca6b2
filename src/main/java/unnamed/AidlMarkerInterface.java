/*
 * Empty interface extending IInterface that declares no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface AidlMarkerInterface extends IInterface {
}
