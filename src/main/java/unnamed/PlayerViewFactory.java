/*
 * Builds, updates and tears down PlayerView instances around one ExoPlayer, as a single-argument
 * function whose `kind` picks the behaviour. The kinds fall into groups: some take a Context and
 * return a new view configured in one of several ways, some rebind an existing view to the player,
 * some take a DisposableEffectScope and return a PlayerReleaseEffect, and one takes a Long and
 * seeks the player. The argument type expected depends on the kind, and passing the wrong one
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.android.purebilibili.MainActivity;
import com.android.purebilibili.feature.video.ui.overlay.MiniPlayerOverlayKt;

import kotlin.jvm.functions.Function1;

public final class PlayerViewFactory implements Function1 {
    public final int kind;
    public final ExoPlayer player;

    public PlayerViewFactory(ExoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ExoPlayer player = this.player;
        switch (kind) {
            case 0:
                {
                    ((DisposableEffectScope) obj).getClass();
                    // Kinds 0, 10 and 11 all return a PlayerReleaseEffect for the same player,
                    // differing only in the second constructor argument (0, 1 or 2). The scope is
                    // only null-checked.
                    return new PlayerReleaseEffect(player, 0);
                }
            case 1:
                {
                    Context context = (Context) obj;
                    // getClass() here throws NullPointerException on a null Context before any
                    // view is built; the same pattern guards the other factory branches.
                    context.getClass();
                    PlayerView view = new PlayerView(context);
                    view.setPlayer(player);
                    view.setUseController(true);
                    // Only this variant shows the player controller, and only this variant sets
                    // layout params filling the parent in both directions.
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    return view;
                }
            case 2:
                {
                    PlayerView view = (PlayerView) obj;
                    view.getClass();
                    // Kinds 2 and 5 behave the same: they rebind the given view to this player and
                    // return Unit, which lets a reused view follow a player change.
                    view.setPlayer(player);
                    return unit;
                }
            case 3:
                {
                    Context context = (Context) obj;
                    context.getClass();
                    PlayerView view = new PlayerView(context);
                    view.setPlayer(player);
                    view.setUseController(false);
                    // Like the default branch, uses resize mode 4. In addition, it sets the
                    // shutter background colour to 0.
                    view.setResizeMode(4);
                    view.setShutterBackgroundColor(0);
                    return view;
                }
            case 4:
                {
                    Context context = (Context) obj;
                    context.getClass();
                    PlayerView view = new PlayerView(context);
                    view.setPlayer(player);
                    view.setUseController(false);
                    // Hides the controller but calls setShowBuffering with 1, so this variant
                    // differs from the others in its buffering indicator setting.
                    view.setShowBuffering(1);
                    return view;
                }
            case 5:
                {
                    PlayerView view = (PlayerView) obj;
                    view.getClass();
                    view.setPlayer(player);
                    return unit;
                }
            case 6:
                // Kinds 6 and 7 delegate view creation and player attachment to the mini-player
                // overlay helpers, returning whatever they return.
                return MiniPlayerOverlayKt.createPlayerView(player, (Context) obj);
            case 7:
                return MiniPlayerOverlayKt.attachPlayer(player, (PlayerView) obj);
            case 8:
                {
                    Context context = (Context) obj;
                    context.getClass();
                    PlayerView view = new PlayerView(context);
                    view.setPlayer(player);
                    view.setUseController(false);
                    // Keeps the screen on while this view is attached, which no other variant
                    // requests.
                    view.setKeepScreenOn(true);
                    return view;
                }
            case 9:
                // obj must be a Long position here. The player and that value are passed to
                // PlayerPositionUtil.seekTo.
                PlayerPositionUtil.seekTo(player, (Long) obj);
                return unit;
            case 10:
                {
                    ((DisposableEffectScope) obj).getClass();
                    return new PlayerReleaseEffect(player, 1);
                }
            case 11:
                {
                    ((DisposableEffectScope) obj).getClass();
                    return new PlayerReleaseEffect(player, 2);
                }
            // Any kind not listed above, including 12 and higher, builds a controller-less view
            // with resize mode 4 and no shutter change.
            default:
                {
                    Context context = (Context) obj;
                    context.getClass();
                    PlayerView view = new PlayerView(context);
                    view.setPlayer(player);
                    view.setUseController(false);
                    view.setResizeMode(4);
                    return view;
                }
        }
    }
}
