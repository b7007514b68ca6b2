/*
 * Player callback chosen by variant: 0 takes a Long position, seeks to it and sets the volume back
 * to 1.0. Any other variant takes a Float speed and returns whatever applyPlaybackSpeed returns.
 */
package unnamed;

import androidx.media3.common.Player;

import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;

import kotlin.jvm.functions.Function1;

public final class PlayerSeekLambda implements Function1 {
    public final int variant;
    public final Player player;

    public PlayerSeekLambda(int i, Player player) {
        this.variant = i;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Player player = this.player;
        switch (i) {
            case 0:
                long position = ((Long) obj).longValue();
                // A null player turns the seek branch into a no-op, while the speed branch passes
                // null on to applyPlaybackSpeed.
                if (player != null) {
                    player.seekTo(position);
                }
                if (player == null) {
                    return kotlin.Unit.INSTANCE;
                }
                player.setVolume(1.0f);
                return kotlin.Unit.INSTANCE;
            default:
                return VideoPlayerOverlayKt.applyPlaybackSpeed(player, ((Float) obj).floatValue());
        }
    }
}
