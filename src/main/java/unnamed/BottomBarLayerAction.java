/*
 * Captures four layer parameters and, when invoked with a GraphicsLayerScope, passes them with
 * that scope to BottomBarKt.bottomBarLayer and returns its result.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import kotlin.jvm.functions.Function1;

public final class BottomBarLayerAction implements Function1 {
    public final float fraction;

    public final boolean visible;

    public final float startValue;

    public final float endValue;

    /**
     * visible is the last constructor argument but is stored second; the three floats come first.
     */
    public BottomBarLayerAction(float fraction, float startValue, float endValue, boolean visible) {
        this.fraction = fraction;
        this.visible = visible;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object obj) {
        return BottomBarKt.bottomBarLayer(this.fraction, this.visible, this.startValue, this.endValue, (GraphicsLayerScope) obj);
    }
}
