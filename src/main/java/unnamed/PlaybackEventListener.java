/*
 * Callback receiving a named playback event with its stage, a metrics bundle and a time.
 */
package unnamed;

import android.os.Bundle;

public interface PlaybackEventListener {
    void onEvent(String eventName, String stage, Bundle metrics, long timeMs);
}
