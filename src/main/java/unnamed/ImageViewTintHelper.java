/*
 * Reads image and tint attributes from XML onto the wrapped ImageView, and later re-tints its
 * current drawable from stored tint info. loadFromAttributes sets the drawable, tint list and tint
 * mode from one styled-attribute lookup and then recycles it. applySupportImageTint tints only
 * after a caller has assigned tintInfo.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewTintHelper {
    public final ImageView imageView;

    /**
     * Stays null until a caller assigns it; while it is null, applySupportImageTint only prepares
     * the drawable.
     */
    public ImageTintInfo tintInfo;
    public int tintMode = 0;

    public ImageViewTintHelper(ImageView imageView) {
        this.imageView = imageView;
    }


    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView imageView = this.imageView;
        Context context = imageView.getContext();
        int[] styleable = StyleableAttrs.imageView;

        StyledAttributes styledAttributes = StyledAttributes.obtain(context, attrs, styleable, defStyleAttr);
        TypedArray typedArray = (TypedArray) styledAttributes.array;
        ViewAttributeApplier.saveAttributeData(imageView, imageView.getContext(), styleable, attrs, (TypedArray) styledAttributes.array, defStyleAttr);
        try {
            Drawable drawable = this.imageView.getDrawable();
            // The resource id at index 1 is loaded only when the view has no drawable yet, and -1
            // marks the attribute as absent.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1 && (drawable = AppCompatDrawableLoader.getDrawable(this.imageView.getContext(), resourceId)) != null) {
                    this.imageView.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                DrawableHelper.prepareDrawable(drawable);
            }
            // Tint list and tint mode are set only when their attributes are present; otherwise
            // the view keeps its current values.
            if (typedArray.hasValue(2)) {
                this.imageView.setImageTintList(styledAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                this.imageView.setImageTintMode(DrawableHelper.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycled in finally, so the attributes are released even if loading throws.
            styledAttributes.recycle();
        }
    }

    public final void applySupportImageTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableHelper.prepareDrawable(drawable);
        }
        if (drawable != null) {
            ImageTintInfo tintInfo = this.tintInfo;
            if (tintInfo != null) {
                DrawableTinter.tintDrawable(drawable, tintInfo, imageView.getDrawableState());
            }
        }
    }
}
