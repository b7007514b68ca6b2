/*
 * Copies ExoPlayer events into Compose state for the playing flag, position, speed and display
 * aspect ratio. Playing, play-when-ready and playback-state changes each refresh the position
 * through PlayerStateSync.updatePosition. Playback parameters update the speed. Video size changes
 * compute a width-to-height ratio, which a preferred ratio given at construction can override.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerStateListener2 implements Player.Listener {
    /**
     * Preferred ratio; null, or a value not above 0, means there is none.
     */
    public final Float aspectRatio;
    public final ExoPlayer player;
    public final MutableFloatState speedState;
    public final MutableFloatState aspectRatioState;
    public final MutableState isPlayingState;
    public final MutableState positionState;

    public PlayerStateListener2(MutableState mutableState, ExoPlayer player, MutableState mutableState2, MutableFloatState mutableFloatState, Float f, MutableFloatState mutableFloatState2) {
        this.isPlayingState = mutableState;
        this.player = player;
        this.positionState = mutableState2;
        this.speedState = mutableFloatState;
        this.aspectRatio = f;
        this.aspectRatioState = mutableFloatState2;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // The playing flag is stored before the position refresh.
        this.isPlayingState.setValue(Boolean.valueOf(isPlaying));
        PlayerStateSync.updatePosition(this.player, this.positionState);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PlayerStateSync.updatePosition(this.player, this.positionState);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        this.speedState.setFloatValue(playbackParameters.speed);
    }

    @Override
    public final void onPlaybackStateChanged(int playState) {
        PlayerStateSync.updatePosition(this.player, this.positionState);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        float ratio;
        int width = videoSize.width;
        // Sizes with a zero or negative side are ignored, so the ratio state keeps its previous
        // value.
        if (width <= 0 || videoSize.height <= 0) {
            return;
        }
        Float preferred = this.aspectRatio;
        if (preferred == null || !(preferred.floatValue() > 0.0f)) {
            preferred = null;
        }
        int height = videoSize.height;
        if (width <= 0 || height <= 0) {
            ratio = preferred != null ? preferred.floatValue() : 0.5625f;
        } else {
            // e.g. 1920 by 1080 gives about 1.778.
            ratio = (float) width / height;
            if (preferred != null) {
                float floatValue = preferred.floatValue();
                // Use the preferred ratio when its orientation differs from the video's
                if ((floatValue < 1.0f) != (ratio < 1.0f)) {
                    ratio = preferred.floatValue();
                }
            }
        }
        this.aspectRatioState.setFloatValue(ratio);
    }
}
