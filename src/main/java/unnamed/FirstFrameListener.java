/*
 * A player listener that sets a Compose MutableState to true when the player reports its first
 * rendered frame, so readers of that state recompose.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

public final class FirstFrameListener implements Player.Listener {
    public final MutableState firstFrameRendered;

    public FirstFrameListener(MutableState firstFrameRendered) {
        this.firstFrameRendered = firstFrameRendered;
    }

    public void onRenderedFirstFrame() {
        this.firstFrameRendered.setValue(Boolean.TRUE);
    }
}
