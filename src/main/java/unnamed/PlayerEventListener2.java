/*
 * Forwards ExoPlayer events to PlayerStateSync so that the Compose states for playing, error,
 * buffering and ready follow the player, and logs each event under the BangumiPlayer tag. Four
 * callbacks pass all four states and a reason string to refreshPlaybackState. The first-frame
 * callback instead calls updatePlaybackState without isPlayingState and with a true flag. The
 * player and the state objects come from the constructor and are shared with its caller.
 */
package unnamed;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerEventListener2 implements Player.Listener {
    public final ExoPlayer player;
    public final State isPlayingState;
    /**
     * The only MutableState here; the other states are read-only handles passed through to
     * PlayerStateSync.
     */
    public final MutableState errorState;
    public final State bufferingState;
    public final State readyState;

    public PlayerEventListener2(ExoPlayer player, State isPlayingState, MutableState errorState,
            State bufferingState, State readyState) {
        this.player = player;
        this.isPlayingState = isPlayingState;
        this.errorState = errorState;
        this.bufferingState = bufferingState;
        this.readyState = readyState;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        String state;
        // Maps the Player state constants to names for the reason string and the log, and any
        // other value becomes UNKNOWN.
        switch (playbackState) {
            case Player.STATE_IDLE:
                state = "IDLE";
                break;
            case Player.STATE_BUFFERING:
                state = "BUFFERING";
                break;
            case Player.STATE_READY:
                state = "READY";
                break;
            case Player.STATE_ENDED:
                state = "ENDED";
                break;
            default:
                state = "UNKNOWN";
                break;
        }
        PlayerStateSync.refreshPlaybackState(player, isPlayingState, errorState, bufferingState, readyState,
                "playback state ".concat(state));
        // The log line also reads player.isPlaying() at the moment of the callback.
        Log.d("BangumiPlayer",
                "\ud83c\udfac \u64ad\u653e\u72b6\u6001\u53d8\u5316: " + state + ", isPlaying=" + player.isPlaying());
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        PlayerStateSync.refreshPlaybackState(player, isPlayingState, errorState, bufferingState, readyState,
                "isPlaying=" + isPlaying);
        Log.d("BangumiPlayer", "\u25b6\ufe0f \u64ad\u653e\u72b6\u6001: isPlaying=" + isPlaying);
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Both the reason string and the error log carry getErrorCodeName, and the log also
        // attaches the exception itself.
        PlayerStateSync.refreshPlaybackState(player, isPlayingState, errorState, bufferingState, readyState,
                TextConcat.concat("player error ", error.getErrorCodeName()));
        Log.e("BangumiPlayer",
                PathShapes2.concat4("\u274c \u64ad\u653e\u9519\u8bef: ", error.getErrorCodeName(), " - ",
                        error.getMessage()),
                error);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
        // Media3 passes null here when an error is cleared, and that case triggers neither a
        // refresh nor a log.
        if (error != null) {
            PlayerStateSync.refreshPlaybackState(player, isPlayingState, errorState, bufferingState, readyState,
                    TextConcat.concat("player error changed ", error.getErrorCodeName()));
            Log.w("BangumiPlayer",
                    "\u26a0\ufe0f \u64ad\u653e\u5668\u9519\u8bef\u53d8\u5316: " + error.getErrorCodeName());
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        // Calls updatePlaybackState with true rather than refreshPlaybackState, and isPlayingState
        // is not passed.
        PlayerStateSync.updatePlaybackState(player, errorState, bufferingState, readyState,
                "first frame rendered", true);
        Log.d("BangumiPlayer", "\ud83c\udfac \u9996\u5e27\u5df2\u6e32\u67d3");
    }
}
