/*
 * Three-argument composable content for a video player overlay inside an animated visibility
 * scope; it forwards the captured visual policy, the scope, the composer and the changed flags to
 * one of two overlay functions and returns what they return.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayVisualPolicy;

import kotlin.jvm.functions.Function3;

public final class VideoOverlayContentLambda implements Function3 {
    public final int actionId;
    public final VideoPlayerOverlayVisualPolicy policy;

    public VideoOverlayContentLambda(VideoPlayerOverlayVisualPolicy policy, int actionId) {
        this.actionId = actionId;
        this.policy = policy;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int id = this.actionId;
        // Arguments arrive untyped: a scope, a Composer and a boxed Integer of change flags; other
        // types fail the casts with ClassCastException.
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        VideoPlayerOverlayVisualPolicy videoPlayerOverlayVisualPolicy = this.policy;
        // actionId 0 selects the main content; any other value, not just 1, selects the extra
        // content.
        switch (id) {
            case 0:
                return VideoPlayerOverlayKt.animatedOverlayContent(videoPlayerOverlayVisualPolicy, animatedVisibilityScope, composer, changed);
            default:
                return VideoPlayerOverlayKt.animatedOverlayExtraContent(videoPlayerOverlayVisualPolicy, animatedVisibilityScope, composer, changed);
        }
    }
}
