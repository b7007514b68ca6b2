/*
 * Recomposition callback for a video overlay that captures every overlay argument plus the changed
 * and default flags. Two constructors set mode. The first, which takes the booleans first, sets 0,
 * and invoke then calls OverlayContent.Overlay itself. The second sets 1, and invoke hands
 * everything, including the composer and its changed value, to
 * VideoPlayerOverlayKt.recomposeOverlay and returns that call's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayComposableLambda implements Function2 {
    public final int mode;
    public final String title;
    public final Function0 onBack;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final boolean showControls;
    public final Function0 onToggle;
    public final boolean locked;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructors differ only in parameter order; this order is the one that yields mode 0.
     */
    public OverlayComposableLambda(boolean showControls, boolean locked, String title, Function0 onBack, Function0 onPlay, Function0 onPause, Function0 onNext, Function0 onPrevious, Function0 onToggle, Modifier modifier, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.showControls = showControls;
        this.locked = locked;
        this.title = title;
        this.onBack = onBack;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public OverlayComposableLambda(String title, Function0 onBack, Function0 onPlay, Function0 onPause, Function0 onNext, Function0 onPrevious, boolean showControls, Function0 onToggle, boolean locked, Modifier modifier, int changedFlags, int defaultFlags) {
        this.mode = 1;
        this.title = title;
        this.onBack = onBack;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.showControls = showControls;
        this.onToggle = onToggle;
        this.locked = locked;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object objOverlay;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // The stored changedFlags get bit 1 set and go through updateChangedFlags; the
                // changed value passed to invoke is not used in this branch.
                OverlayContent.Overlay(this.title, this.onBack, this.onPlay, this.onPause, this.onNext, this.onPrevious, this.showControls, this.onToggle, this.locked, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            default:
                // This branch passes the raw changedFlags and the incoming changed value, and it
                // returns recomposeOverlay's result instead of Unit.
                objOverlay = VideoPlayerOverlayKt.recomposeOverlay(this.title, this.onBack, this.onPlay, this.onPause, this.onNext, this.onPrevious, this.showControls, this.onToggle, this.locked, this.modifier, this.changedFlags, this.defaultFlags, composer, changed);
                return objOverlay;
        }
    }
}
