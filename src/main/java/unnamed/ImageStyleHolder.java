/*
 * Mutable holder of display settings for one image: visibility, alpha, background, size, tilt,
 * motion and a content holder.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class ImageStyleHolder {
    public boolean visible;
    public float alpha;
    public ColorDrawable background;

    public int width;
    public fv3 motion;
    public float tiltX;
    public float tiltY;
    public ContentHolder imageHolder;
    public int height;
}
