/*
 * Placement callback that captures a measured Placeable together with the pull-to-refresh state,
 * refreshing flag, two offsets and shape. When invoked, it passes all of them along with the
 * PlacementScope to PullToRefreshDefaults.l. The values are fixed at construction, so a change to
 * any of them needs a new instance.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PullToRefreshPlacement implements Function1 {
    public final Placeable placeable;
    public final PullToRefreshState state;
    public final boolean refreshing;
    public final float offsetX;
    public final float offsetY;
    public final Shape shape;

    public PullToRefreshPlacement(Placeable placeable, PullToRefreshState state, boolean refreshing, float offsetX, float offsetY, Shape shape) {
        this.placeable = placeable;
        this.state = state;
        this.refreshing = refreshing;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Placeable.PlacementScope, and whatever l returns is passed back
        // unchanged.
        return PullToRefreshDefaults.l(this.placeable, this.state, this.refreshing, this.offsetX, this.offsetY, this.shape, (Placeable.PlacementScope) obj);
    }
}
