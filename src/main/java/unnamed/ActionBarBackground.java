/*
 * Paints an action bar container's background by delegating to drawables that the container holds,
 * and answers outline requests the same way. When the container's r flag is set, only q is drawn;
 * otherwise o is drawn first and p is drawn on top of it when s is set. The outline comes from q
 * or o under the same r test, so the outline follows whichever main drawable is painted.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    public final ActionBarContainer actionBarContainer;

    public ActionBarBackground(ActionBarContainer actionBarContainer) {
        this.actionBarContainer = actionBarContainer;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.actionBarContainer;
        // With r set, o and p are skipped even when q is null, and in that case nothing is drawn
        // at all.
        if (actionBarContainer.r) {
            Drawable drawable = actionBarContainer.q;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = actionBarContainer.o;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        // p is drawn after o, so it paints over it, and it needs both a non-null drawable and a
        // true s.
        Drawable drawable3 = actionBarContainer.p;
        if (drawable3 != null && actionBarContainer.s) {
            drawable3.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // Returning 0 gives PixelFormat.UNKNOWN under the Drawable opacity contract, so no opacity
        // is promised for the layered result.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.actionBarContainer;
        // p never contributes to the outline, and when the chosen drawable is null the outline
        // object is left as it was passed in.
        if (!actionBarContainer.r) {
            Drawable drawable = actionBarContainer.o;
            if (drawable != null) {
                drawable.getOutline(outline);
                return;
            }
            return;
        }
        Drawable drawable2 = actionBarContainer.q;
        if (drawable2 != null) {
            drawable2.getOutline(outline);
        }
    }

    /**
     * Alpha and colour filter are ignored here, so the delegated drawables keep their own
     * settings.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
