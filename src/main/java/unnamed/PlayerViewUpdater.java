/*
 * Callback pair for hosting a media3 PlayerView in Compose: kind 0 builds a new view from a
 * Context, and any other kind refreshes an existing view. Both paths publish the view into
 * viewState and apply the player, the screen-on flag and the fit resize mode.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;

public final class PlayerViewUpdater implements Function1 {
    public final ExoPlayer player;
    public final MutableState viewState;
    public final boolean keepScreenOn;
    public final int kind;

    public PlayerViewUpdater(ExoPlayer player, boolean keepScreenOn, MutableState viewState, int kind) {
        this.kind = kind;
        this.player = player;
        this.keepScreenOn = keepScreenOn;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Factory path: hides the controller, keeps the last frame on player reset, uses a
                // transparent shutter and always shows buffering.
                Context context = (Context) obj;
                context.getClass();
                PlayerView playerView = new PlayerView(context);
                this.viewState.setValue(playerView);
                playerView.setPlayer(this.player);
                playerView.setUseController(false);
                playerView.setKeepScreenOn(this.keepScreenOn);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                playerView.setKeepContentOnPlayerReset(true);
                playerView.setShutterBackgroundColor(0);
                playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS);
                return playerView;
            default:
                PlayerView view = (PlayerView) obj;
                view.getClass();
                this.viewState.setValue(view);
                // The update path reassigns the player and resize mode only when they differ, but
                // sets keep-screen-on every time.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(view.getPlayer(), this.player)) {
                    view.setPlayer(this.player);
                }
                view.setKeepScreenOn(this.keepScreenOn);
                if (view.getResizeMode() != AspectRatioFrameLayout.RESIZE_MODE_FIT) {
                    view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
