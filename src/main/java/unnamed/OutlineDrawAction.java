/*
 * Draw callback that translates the scope by twice the outline width plus the offset. It draws the
 * outline once with the shadow paint, then again with ClipOutline.OUTLINE shifted back by the
 * offset, and finally undoes the translation.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class OutlineDrawAction implements Function1 {
   public final float offsetX;
   public final float offsetY;
   public final Outline outline;
   public final float outlineWidth;
   public final ShadowParams shadow;

   @Override
   public final Object invoke(Object drawScope) {
      Outline outlineShape = this.outline;
      ShadowParams shadowLayer = this.shadow;
      DrawScope scope = (DrawScope)drawScope;
      // For example, width 3 with offsetX 4 translates x by 6 + 4 = 10.
      float offsetPx = this.outlineWidth * 2.0f;
      float renderedOffsetX = offsetPx + this.offsetX;
      float renderedOffsetY = offsetPx + this.offsetY;
      BuilderAppender.translate(scope, renderedOffsetX, renderedOffsetY);
      try {
         Canvas canvas = scope.getDrawContext().getCanvas();
         OutlineKt.drawOutline(canvas, outlineShape, shadowLayer.shadowOutline);
         // Shifting back by the offset puts the second draw at only offsetPx, which is 6 in that
         // example, so the shadow sits offset from it.
         canvas.translate(-this.offsetX, -this.offsetY);
         OutlineKt.drawOutline(canvas, outlineShape, ClipOutline.OUTLINE);
         // Restores the canvas to the translated origin before the final undo.
         canvas.translate(this.offsetX, this.offsetY);
      } finally {
         // Runs in finally, so the translation is undone even if drawing throws. The negated
         // amounts cancel the earlier translate.
         scope.getDrawContext().getTransform().translate(-renderedOffsetX, -renderedOffsetY);
      }
      return kotlin.Unit.INSTANCE;
   }

   public OutlineDrawAction(float outlineWidth, float offsetX, float offsetY, Outline outline, ShadowParams shadow) {
      this.outlineWidth = outlineWidth;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.outline = outline;
      this.shadow = shadow;
   }
}
