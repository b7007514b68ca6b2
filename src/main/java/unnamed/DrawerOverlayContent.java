/*
 * Adapts one of two end-drawer composables from VideoPlayerOverlayKt into a two-argument function
 * that takes a Composer and an int. The layout policy is captured at construction, and the kind
 * value picks which composable runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.android.purebilibili.feature.video.ui.overlay.LandscapeEndDrawerLayoutPolicy;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;

import kotlin.jvm.functions.Function2;

public final class DrawerOverlayContent implements Function2 {
    public final int kind;
    public final LandscapeEndDrawerLayoutPolicy policy;

    public DrawerOverlayContent(final LandscapeEndDrawerLayoutPolicy policy, final int kind) {
        super();
        this.kind = kind;
        this.policy = policy;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Only kind 0 reaches endDrawerContent; every other kind, negative ones included, falls to
        // endDrawerOverlay.
        switch (this.kind) {
            case 0: {
                return VideoPlayerOverlayKt.endDrawerContent(this.policy, (Composer) o, (int) o2);
            }
            default: {
                return VideoPlayerOverlayKt.endDrawerOverlay(this.policy, (Composer) o, (int) o2);
            }
        }
    }
}
