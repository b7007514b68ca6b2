/*
 * Graphics-layer block for the bottom bar: invoked with a GraphicsLayerScope, it passes the
 * captured blur flag and visual state to one of two BottomBarKt functions and returns that
 * function's result.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import kotlin.jvm.functions.Function1;

public final class BottomBarLayerBlock implements Function1 {
    public final int kind;
    public final boolean flag;
    public final BottomBarVisualState state;

    public BottomBarLayerBlock(boolean disableBlur, BottomBarVisualState scope, int i) {
        kind = i;
        flag = disableBlur;
        state = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        boolean disableBlur = flag;
        BottomBarVisualState state = this.state;
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        // Any nonzero kind selects the indicator layer; only 0 applies the bar layer.
        if (i != 0) {
            return BottomBarKt.applyBottomBarIndicatorLayer(disableBlur, state, scope);
        } else {
            return BottomBarKt.applyBottomBarLayer(disableBlur, state, scope);
        }
    }
}
