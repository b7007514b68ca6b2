/*
 * Moves and fades a view held through an ImageStyleHolder as a progress fraction changes:
 * setTranslation shifts it from beyond one edge toward its resting place, and setAlpha2 sets its
 * opacity. side picks the edge and axis, and a non-zero color paints a ColorDrawable background.
 * Each value is cached in state and pushed to the view only when it changes and state.painter is
 * non-null, with the painter's content cast to View.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

/**
 * Slides a view in from one side and fades it according to the progress it receives.
 */
public final class SlideTransition {

    /**
     * Cached view properties; the field names do not match their use here: alpha holds the X
     * offset, translationX the Y offset and translationY the opacity.
     */
    public final ImageStyleHolder state = new ImageStyleHolder();
    /**
     * Only 1, 2, 4 or 8 get past the constructor; setTranslation relies on that and has no default
     * branch.
     */
    public final int side;
    public boolean initialized;
    public Placement currentOffset;
    public Placement endOffset;

    public final ColorDrawable background;
    public int color;
    public ViewRef viewHolder;

    static {
        new PathInterpolator(0.0F, 0.0F, 0.0F, 1.0F);
        new PathInterpolator(0.6F, 0.0F, 1.0F, 1.0F);
        new PathInterpolator(0.0F, 0.0F, 0.2F, 1.0F);
        new PathInterpolator(0.4F, 0.0F, 1.0F, 1.0F);
    }

    /**
     * The caches start with width and height -1, both offsets 0 and opacity 1, held in
     * translationY. Any side other than 1, 2, 4 or 8 goes to ErrorReporter.fail and then throw
     * null, so construction never finishes for it.
     */
    public SlideTransition(int side, int color) {
        this.state.width = -1;
        this.state.height = -1;
        this.state.placeholder = Placement.DEFAULT;
        this.state.visible = false;
        this.state.background = null;
        this.state.alpha = 0.0F;
        this.state.translationX = 0.0F;
        this.state.translationY = 1.0F;
        this.currentOffset = Placement.DEFAULT;
        this.endOffset = Placement.DEFAULT;
        this.viewHolder = null;
        if (side != 1 && side != 2 && side != 4 && side != 8) {
            String message = lr7.i(side, "Unexpected side: ");
            ErrorReporter.fail(message);
            throw null;
        } else {
            this.side = side;
            this.background = new ColorDrawable();
            this.color = 0;
            this.initialized = true;
            // A color of 0 leaves the drawable without a color and state.background null; any
            // other color is set on the drawable, stored in state and applied to the view when a
            // painter exists.
            if (color != 0) {
                this.color = color;
                this.background.setColor(color);
                this.state.background = this.background;
                View view;
                if (this.state.painter != null) {
                    view = (View) this.state.painter.content;
                    view.setBackground(this.background);
                }

            }
        }
    }

    /**
     * fraction, scaled by 1, becomes the opacity cached in state.translationY; an unchanged value
     * skips the View.setAlpha call.
     */
    public final void setAlpha2(float fraction) {
        float value = 1.0F * fraction;
        if (this.state.translationY != value) {
            ImageStyleHolder holder = this.state;
            holder.translationY = value;
            View view;
            if (holder.painter != null) {
                view = (View) holder.painter.content;
                view.setAlpha(value);
            }

        }
    }

    /**
     * The offset is (1 - progress) times the width or height: negative for side 1 (from the left)
     * and side 2 (from above), positive for side 4 (from the right) and side 8 (from below). For
     * example, side 1 with width 400 at progress 0.25 gives -300, and progress 1 gives 0, the
     * resting position.
     */
    public final void setTranslation(float fraction) {
        float progress = 1.0F * fraction;
        float one;
        float offset;
        switch(this.side) {
            case 1:
                // fraction is reused to hold the width here; the incoming value survives only in
                // progress.
                fraction = this.state.width;
                one = 1.0F;
                offset = -1.0F * (one - progress) * fraction;
                // X offsets for sides 1 and 4 are cached in state.alpha and compared first, so the
                // view is touched only on a change.
                if (this.state.alpha != offset) {
                    this.state.alpha = offset;
                    if (this.state.painter != null) {
                        ((View) this.state.painter.content).setTranslationX(offset);
                    }
                }
                break;
            case 2:
                fraction = this.state.height;
                offset = -1.0F;
                one = 1.0F;
                offset = offset * (one - progress) * fraction;
                // Y offsets for sides 2 and 8 are cached in state.translationX.
                if (this.state.translationX != offset) {
                    this.state.translationX = offset;
                    if (this.state.painter != null) {
                        ((View) this.state.painter.content).setTranslationY(offset);
                    }
                }
                break;
            case 4:
                fraction = this.state.width;
                offset = (1.0F - progress) * fraction;
                if (this.state.alpha != offset) {
                    this.state.alpha = offset;
                    if (this.state.painter != null) {
                        ((View) this.state.painter.content).setTranslationX(offset);
                    }
                }
                break;
            case 8:
                fraction = this.state.height;
                // At progress 0 the view sits one full height below its resting place.
                offset = (1.0F - progress) * fraction;
                if (this.state.translationX != offset) {
                    this.state.translationX = offset;
                    if (this.state.painter != null) {
                        ((View) this.state.painter.content).setTranslationY(offset);
                    }
                }
        }

    }
}
