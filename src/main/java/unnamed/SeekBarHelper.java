package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.android.purebilibili.R;

/**
 * The tick marks of a {@link CustomSeekBar}: the drawable its tickMark attribute names, drawn once
 * for every step of the bar (max + 1 marks from the left padding to the right one) on the track's
 * centre line. A bar without the attribute, or with fewer than two steps, draws none.
 */
public final class SeekBarHelper {
    public final SeekBar view;
    public Drawable drawable;

    public SeekBarHelper(SeekBar view) {
        this.view = view;
    }

    public void init(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        Drawable tickMark = a.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
        a.recycle();
        if (tickMark != null) {
            tickMark.setCallback(view);
            tickMark.setLayoutDirection(view.getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(view.getDrawableState());
            }
        }
        drawable = tickMark;
        view.invalidate();
    }

    public void draw(Canvas canvas) {
        Drawable tickMark = drawable;
        int steps = view.getMax();
        if (tickMark == null || steps <= 1) {
            return;
        }
        // A drawable without an intrinsic size is drawn 2 px square.
        int halfWidth = Math.max(tickMark.getIntrinsicWidth(), 2) / 2;
        int halfHeight = Math.max(tickMark.getIntrinsicHeight(), 2) / 2;
        tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) steps;
        int saved = canvas.save();
        canvas.translate(view.getPaddingLeft(), view.getHeight() / 2f);
        for (int i = 0; i <= steps; i++) {
            tickMark.draw(canvas);
            canvas.translate(spacing, 0f);
        }
        canvas.restoreToCount(saved);
    }
}
