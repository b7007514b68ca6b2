/*
 * Body for a Compose DisposableEffect, chosen by mode. Mode 1 hands the player, the releaser and
 * the scope to observeFullscreenPlayer and returns its result. Mode 0, and any other value, binds
 * the player to the releaser and returns a CompletedResult, coded 0 or 5.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.feature.video.ui.overlay.FullscreenPlayerOverlayKt;

import kotlin.jvm.functions.Function1;

public final class FullscreenPlayerEffect implements Function1 {
    public final int mode;
    public final ExoPlayer player;
    public final DanmakuManager playerReleaser;

    /**
     * The two-argument form fixes mode 1, the observe path.
     */
    public FullscreenPlayerEffect(DanmakuManager playerReleaser, ExoPlayer exoPlayer) {
        mode = 1;
        this.player = exoPlayer;
        this.playerReleaser = playerReleaser;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        switch (mode) {
            case 0:
                playerReleaser.bindPlayer(player);
                return new CompletedResult(0);
            case 1:
                return FullscreenPlayerOverlayKt.observeFullscreenPlayer(player, playerReleaser, scope);
            // Covers every mode except 0 and 1, so an unexpected mode still binds the player.
            default:
                playerReleaser.bindPlayer(player);
                return new CompletedResult(5);
        }
    }

    /**
     * Lets the caller pick the mode; note the argument order matches the two-argument form.
     */
    public FullscreenPlayerEffect(DanmakuManager playerReleaser, ExoPlayer exoPlayer, int i) {
        mode = i;
        this.playerReleaser = playerReleaser;
        this.player = exoPlayer;
    }
}
