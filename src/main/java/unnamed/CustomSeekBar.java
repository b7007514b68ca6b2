/*
 * A SeekBar that tints itself during construction and hands a second drawable, owned by a
 * SeekBarHelper, the state updates and drawing that the base class gives its own drawables. The
 * constructor tints first, then creates the helper and passes the attributes to init with the same
 * default style attribute as the super call. State changes, jumps to the current state and onDraw
 * each forward to the helper's drawable after the base class has done its part.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.android.purebilibili.R;

public class CustomSeekBar extends SeekBar {
    public final SeekBarHelper helper;

    public CustomSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        SeekBarTintHelper.applyTint(this, getContext());
        SeekBarHelper seekBarHelper = new SeekBarHelper(this);
        this.helper = seekBarHelper;
        seekBarHelper.init(attributeSet, R.attr.seekBarStyle);
    }

    @Override // android.widget.ProgressBar, android.view.View
    public void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper seekBarHelper = this.helper;
        View seekBar = seekBarHelper.view;
        Drawable drawable = seekBarHelper.drawable;
        // Redraws only when the helper's drawable exists, is stateful, and setState reports that
        // its look changed. Any other case returns without invalidating.
        if (drawable == null || !drawable.isStateful() || !drawable.setState(seekBar.getDrawableState())) {
            return;
        }
        seekBar.invalidateDrawable(drawable);
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.drawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper draws after super.onDraw, so its output lands on top of the standard track
        // and thumb.
        this.helper.draw(canvas);
    }
}
