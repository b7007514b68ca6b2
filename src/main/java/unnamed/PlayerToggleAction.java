/*
 * Runs one of four player actions chosen by variant: toggle play and pause, toggle with a restart
 * from the start once playback has ended, play, or read the position.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;

public final class PlayerToggleAction implements Function0 {
    public final int variant;
    public final ExoPlayer $player;

    /**
     * Any variant other than 0, 1 or 2 makes invoke return the current position instead of Unit.
     */
    public PlayerToggleAction(ExoPlayer exoPlayer, int variant) {
        this.variant = variant;
        this.$player = exoPlayer;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ExoPlayer exoPlayer = this.$player;
        switch (variant) {
            case 0:
                // Pauses while playing, otherwise plays; an ended player gets play() with no seek
                // back.
                if (exoPlayer.isPlaying()) {
                    exoPlayer.pause();
                } else {
                    exoPlayer.play();
                }
                return unitValue;
            case 1:
                int playbackState = exoPlayer.getPlaybackState();
                // Seeking to 0 first makes play() restart rather than stay at the end.
                if (playbackState == Player.STATE_ENDED) {
                    exoPlayer.seekTo(0L);
                    exoPlayer.play();
                } else if (exoPlayer.isPlaying()) {
                    exoPlayer.pause();
                } else {
                    exoPlayer.play();
                }
                return unitValue;
            case 2:
                exoPlayer.play();
                return unitValue;
            default:
                // Negative positions are clamped to 0 and the result is boxed as a Long, e.g. -5
                // gives 0.
                long currentPosition = exoPlayer.getCurrentPosition();
                return Long.valueOf(currentPosition >= 0 ? currentPosition : 0L);
        }
    }
}
