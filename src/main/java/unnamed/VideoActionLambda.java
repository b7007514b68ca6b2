/*
 * Supplies the content of an animated-visibility block in the video action section as a
 * three-argument function. It unpacks the AnimatedVisibilityScope, the Composer and the
 * changed-flags Integer, then delegates to one of two label composables with the captured label,
 * active flag and alpha state.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;

import com.android.purebilibili.feature.video.ui.section.VideoActionSectionKt;

import kotlin.jvm.functions.Function3;

public final class VideoActionLambda implements Function3 {
    public final int kind;
    public final String label;
    public final boolean isActive;
    public final MutableFloatState alphaState;

    public VideoActionLambda(String label, boolean isActive, MutableFloatState alphaState) {
        // The first constructor sets kind 0 and renders labelContent; the second, told apart only
        // by parameter order, sets kind 1 and renders cooldownLabelContent.
        this.kind = 0;
        this.label = label;
        this.isActive = isActive;
        this.alphaState = alphaState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                return VideoActionSectionKt.labelContent(this.label, this.isActive, this.alphaState, scope, composer, changed);
            }
            default: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                return VideoActionSectionKt.cooldownLabelContent(this.label, this.isActive, this.alphaState, scope, composer, changed);
            }
        }
    }

    public VideoActionLambda(boolean isDanmakuShooting, String label, MutableFloatState cooldownAlpha) {
        this.kind = 1;
        // The shooting flag is stored in isActive, so both kinds read it through the same field.
        this.isActive = isDanmakuShooting;
        this.label = label;
        this.alphaState = cooldownAlpha;
    }
}
