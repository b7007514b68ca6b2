/*
 * Two callbacks over one ColorPickerState, chosen by variant. Variant 0 handles pointer drags by
 * passing the pointer's position to the state as a drag. Any other variant draws the picker's disc
 * as two filled circles, a base layer with an overlay on top.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

public final class PointerCircleLambda implements Function2 {
    public final int variant;
    public final ColorPickerState state;

    public PointerCircleLambda(ColorPickerState colorPickerState, int i) {

        this.variant = i;
        this.state = colorPickerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.variant) {
            case 0:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                Offset offset = (Offset) obj2;
                ColorPickerState colorPickerState = this.state;
                // getClass serves only to force a NullPointerException on a null pointer change.
                pointerInputChange.getClass();
                colorPickerState.onPositionChanged(pointerInputChange.getPosition_F1C5BW0(), true, CanvasScope.Drag);
                return kotlin.Unit.INSTANCE;
            default:
                Canvas canvas = (Canvas) obj;
                Size size = (Size) obj2;
                canvas.getClass();
                // The geometry comes from state.size rather than from the Size argument.
                long size2 = this.state.size;
                Paint paint = CirclePaints.basePaint;
                long center_uvyYCjk = SizeKt.getCenter_uvyYCjk(size2);
                // The disc is centered and as wide as the shorter side: a 300x200 size gives
                // center (150, 100) and radius 100.
                float fMinDimension_impl = Size.getMinDimension_impl(size2) * 0.5f;
                Brush brush = CirclePaints.baseBrush;
                Paint paint2 = CirclePaints.basePaint;
                // Each brush writes its shader into its paint for the current size at full alpha
                // before drawing.
                brush.applyTo_Pq9zytI(size2, paint2, 1.0f);
                ShaderBrush shaderBrush = CirclePaints.overlayBrush;
                Paint paint3 = CirclePaints.overlayPaint;
                shaderBrush.applyTo_Pq9zytI(size2, paint3, 1.0f);
                // The base circle is drawn first so the overlay paints over it.
                canvas.drawCircle_9KIMszo(center_uvyYCjk, fMinDimension_impl, paint2);
                canvas.drawCircle_9KIMszo(center_uvyYCjk, fMinDimension_impl, paint3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
