/*
 * Deferred call to HomeFeedSkeletonComponents.homeFeedSkeletonCard. The constructor captures every
 * argument, and invoke, given a Composer, replays them with the stored changed flags ORed with 1
 * and passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2 {
    public final float progress;
    public final boolean enabled;
    public final RefreshMode refreshMode;
    public final boolean highlighted;
    public final float alpha;
    public final Modifier modifier;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((Integer) obj2).getClass();
        HomeFeedSkeletonComponents.homeFeedSkeletonCard(this.progress, this.enabled, this.refreshMode, this.highlighted, this.alpha, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return unit;
    }

    public PanelContentLambda(float progress, boolean enabled, RefreshMode refreshMode, boolean highlighted, float alpha, Modifier modifier, int changed) {
        this.progress = progress;
        this.enabled = enabled;
        this.refreshMode = refreshMode;
        this.highlighted = highlighted;
        this.alpha = alpha;
        this.modifier = modifier;
        this.changed = changed;
    }
}
