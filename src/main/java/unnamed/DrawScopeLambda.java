/*
 * A DrawScope callback that draws a decoration with two floats and a packed colour. classId 0
 * draws the video action section's decoration, and any other value draws the player overlay's.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.section.VideoActionSectionKt;

import kotlin.jvm.functions.Function1;

public final class DrawScopeLambda implements Function1 {
    public final int classId;
    public final float firstValue;
    public final float secondValue;
    public final long color;

    /**
     * The constructor takes the two floats first, but each drawing call receives them as first
     * value, colour, second value.
     */
    public DrawScopeLambda(float f, float f2, long j, int i) {
        this.classId = i;
        this.firstValue = f;
        this.color = j;
        this.secondValue = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                float f = this.secondValue;
                return VideoActionSectionKt.drawActionSectionDecoration(this.firstValue, this.color, f, (DrawScope) obj);
            default:
                float f2 = this.secondValue;
                return VideoPlayerOverlayKt.drawOverlayDecoration(this.firstValue, this.color, f2, (DrawScope) obj);
        }
    }
}
