/*
 * One-argument lambda that captures a float and routes it by kind. Kind 0 goes to
 * WideNavigationRailKt.m with a DraggableAnchorsConfig. Any other kind goes to applyGraphicsLayer
 * with a GraphicsLayerScope.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import kotlin.jvm.functions.Function1;

public final class SwitchingLambda implements Function1 {
    public final int kind;
    public final float offset;

    public SwitchingLambda(float f, int i) {
        this.kind = i;
        this.offset = f;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        float f = this.offset;
        // The argument must match the type the kind expects, or the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                return WideNavigationRailKt.m(f, (DraggableAnchorsConfig) obj);
            default:
                return VideoDetailScreenKt.applyGraphicsLayer(f, (GraphicsLayerScope) obj);
        }
    }
}
