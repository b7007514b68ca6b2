package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.android.purebilibili.feature.video.ui.overlay.PortraitTopBarLayoutPolicy;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;

import kotlin.jvm.functions.Function2;

/**
 * Function2 that calls one of two portrait top bar composables, chosen by the index given at
 * construction.
 */
public final class OverlayLambda implements Function2 {
    public final int index;
    public final PortraitTopBarLayoutPolicy policy;
    public final ImageVector vector;

    public OverlayLambda(PortraitTopBarLayoutPolicy policy, ImageVector vector, int index) {
        this.index = index;
        this.policy = policy;
        this.vector = vector;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int index = this.index;
        ImageVector vector = this.vector;
        PortraitTopBarLayoutPolicy policy = this.policy;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        // Index 0 draws the icon; every other value, not just 1, falls through to the button.
        switch (index) {
            case 0:
                return VideoPlayerOverlayKt.restartPortraitTopBarIcon(policy, vector, composer, changed);
            default:
                return VideoPlayerOverlayKt.restartPortraitTopBarButton(policy, vector, composer, changed);
        }
    }
}
