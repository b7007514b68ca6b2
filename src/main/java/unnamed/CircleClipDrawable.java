/*
 * Wraps another drawable and clips its drawing to a circle of fixed diameter centered in the
 * current bounds. Alpha and color filter go to the wrapped drawable, and opacity comes from it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CircleClipDrawable extends Drawable {
    public final Path clipPath;
    public final Drawable drawable;

    /**
     * The circle is built around the origin and shifted when bounds change.
     */
    public CircleClipDrawable(Drawable drawable, float diameter) {
        drawable.getClass();
        this.drawable = drawable;
        Path path = new Path();
        // Example: a diameter of 48 gives a radius of 24, so the path starts spanning -24 to 24 on
        // both axes.
        path.addCircle(0.0f, 0.0f, diameter / 2.0f, Path.Direction.CW);
        this.clipPath = path;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        // Clipping before delegating limits the wrapped drawable's pixels to the circle; the path
        // moves only in onBoundsChange, so until bounds are set it stays around the origin.
        canvas.clipPath(this.clipPath);
        this.drawable.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        return this.drawable.getOpacity();
    }

    /**
     * The wrapped drawable gets the same bounds, and the clip path is moved to their exact
     * center.
     */
    @Override
    public final void onBoundsChange(Rect rect) {
        rect.getClass();
        super.onBoundsChange(rect);
        this.drawable.setBounds(rect);
        float centerX = rect.exactCenterX();
        float centerY = rect.exactCenterY();
        RectF rectF = new RectF();
        this.clipPath.computeBounds(rectF, true);
        // The shift is measured from the path's current center, so repeated bounds changes
        // re-center it instead of adding up: bounds 0,0-100,100 move a path at -24..24 by 50,50,
        // and later bounds 0,0-200,100 move it by another 50,0.
        this.clipPath.offset(centerX - rectF.centerX(), centerY - rectF.centerY());
    }

    @Override
    public final void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }
}
