/*
 * Callback that receives a named event, its source and a Bundle payload.
 */
package unnamed;

import android.os.Bundle;

public interface BundleEventListener {
    void onEvent(String source, String event, Bundle bundle);
}
