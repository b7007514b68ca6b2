/*
 * Stores every argument of one CinemaCurtainHelper.playerScreen call so that Compose can call it
 * again when its scope restarts. These arguments include the callbacks, display strings, list
 * items, view model and state holders. invoke only casts its first argument to a Composer and
 * replays the call, using the stored values and three recomputed changed-flag words. Every field
 * is final and is set once by the constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenComposable implements Function2 {
    public final ContentTabState navigator;

    public final UiState pageState;

    public final PlayerViewModel viewModel;

    public final Function0 onBackClick;

    public final Function0 onRetry;

    public final String title;

    public final String subtitle;

    public final Function0 onFullscreen;

    public final Function0 onPlayPause;

    public final boolean isPlaying;

    public final Function0 onMore;

    public final Integer badgeCount;

    public final List items;

    public final ControlsState controls;

    public final boolean isLoading;

    public final boolean isMuted;

    public final String label;

    public final Function1 onTitleClick;

    public final String tag;

    public final Function1 onAction;

    public final int count;

    public final Function1 onItemClick;

    public final boolean isVisible;

    public final PlayMode style;

    public final Function0 onDismiss;

    /**
     * A nested composable slot, handed to playerScreen unchanged.
     */
    public final Function2 content;

    public final float alpha;

    public final boolean isEnabled;

    public final int paddingA;

    /**
     * flagsA, flagsB and flagsC are the three changed-flag words of the captured call, and invoke
     * converts each again with updateChangedFlags.
     */
    public final int flagsA;

    public final int flagsB;

    public final int flagsC;

    /**
     * Arguments arrive in the same order that invoke passes them to playerScreen. Adding a
     * parameter there needs a field, a constructor slot and the matching position in that call.
     */
    public PlayerScreenComposable(ContentTabState navigator, UiState pageState, PlayerViewModel viewModel, Function0 onBackClick, Function0 onRetry, String title, String subtitle, Function0 onFullscreen, Function0 onPlayPause, boolean isPlaying, Function0 onMore, Integer badgeCount, List items, ControlsState controls, boolean isLoading, boolean isMuted, String label, Function1 onTitleClick, String tag, Function1 onAction, int count, Function1 onItemClick, boolean isVisible, PlayMode style, Function0 onDismiss, Function2 content, float alpha, boolean isEnabled, int paddingA, int flagsA, int flagsB, int flagsC) {
        this.navigator = navigator;
        this.pageState = pageState;
        this.viewModel = viewModel;
        this.onBackClick = onBackClick;
        this.onRetry = onRetry;
        this.title = title;
        this.subtitle = subtitle;
        this.onFullscreen = onFullscreen;
        this.onPlayPause = onPlayPause;
        this.isPlaying = isPlaying;
        this.onMore = onMore;
        this.badgeCount = badgeCount;
        this.items = items;
        this.controls = controls;
        this.isLoading = isLoading;
        this.isMuted = isMuted;
        this.label = label;
        this.onTitleClick = onTitleClick;
        this.tag = tag;
        this.onAction = onAction;
        this.count = count;
        this.onItemClick = onItemClick;
        this.isVisible = isVisible;
        this.style = style;
        this.onDismiss = onDismiss;
        this.content = content;
        this.alpha = alpha;
        this.isEnabled = isEnabled;
        this.paddingA = paddingA;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Only the first word gets the lowest bit set, which asks Compose to force the re-run; the
        // other two pass through updateChangedFlags as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flagsC);
        // paddingA is passed just before the composer and the three flag words, in the order shown
        // by this call.
        CinemaCurtainHelper.playerScreen(this.navigator, this.pageState, this.viewModel, this.onBackClick, this.onRetry, this.title, this.subtitle, this.onFullscreen, this.onPlayPause, this.isPlaying, this.onMore, this.badgeCount, this.items, this.controls, this.isLoading, this.isMuted, this.label, this.onTitleClick, this.tag, this.onAction, this.count, this.onItemClick, this.isVisible, this.style, this.onDismiss, this.content, this.alpha, this.isEnabled, this.paddingA, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return kotlin.Unit.INSTANCE;
    }
}
