/*
 * Draw callback for a shadow shape. Inside a saved canvas state, it clips to the outline and fills
 * it with the shadow node's paint. It then draws the same outline again, shifted by the stored
 * offsets, with ShadowPaints.paint, and restores the canvas.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class ShadowOutlineDrawer implements Function1 {
    public final InnerShadowNode shadow;
    public final float offsetX;
    public final float offsetY;
    public final Outline outline;
    public final Path path;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        Canvas canvas = drawScope.getDrawContext().getCanvas();
        // save pairs with restore at the end, so the clip and translation do not carry over to
        // later drawing on this canvas.
        canvas.save();
        OutlineClipper.clipOutline(canvas, outline, path);
        OutlineKt.drawOutline(canvas, outline, this.shadow.paint);
        canvas.translate(offsetX, offsetY);
        OutlineKt.drawOutline(canvas, outline, ShadowPaints.paint);
        canvas.translate(-offsetX, -offsetY);
        canvas.restore();
        return kotlin.Unit.INSTANCE;
    }

    public ShadowOutlineDrawer(Outline outline, Path path, InnerShadowNode shadow, float offsetX, float offsetY) {
        this.outline = outline;
        this.path = path;
        this.shadow = shadow;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
