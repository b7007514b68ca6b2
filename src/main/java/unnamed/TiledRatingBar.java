/*
 * Rating bar that applies tinting, passes its attributes to a helper, and widens itself to fit one
 * helper tile per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.android.purebilibili.R;

public final class TiledRatingBar extends RatingBar {
    public final Api helper;

    public TiledRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);
        TintHelper.applyTint(this, getContext());
        Api api = new Api(this);
        this.helper = api;
        api.initialize(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap tile = (Bitmap) this.helper.tileBitmap;
        // Without a tile, the default measurement stands. With one, the requested width is tile
        // width times stars, such as 16 × 5 = 80, resolved against the spec; height is unchanged.
        if (tile != null) {
            int width = tile.getWidth() * getNumStars();
            setMeasuredDimension(View.resolveSizeAndState(width, widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
