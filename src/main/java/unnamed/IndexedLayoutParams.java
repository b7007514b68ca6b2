/*
 * Layout params that add an index and a gravity to the base params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class IndexedLayoutParams extends BaseLayoutParams {
    public int index;
    public int gravity;

    public IndexedLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets index to -1; the other constructors leave index and gravity
        // at the Java default of 0.
        this.index = -1;
        this.gravity = 0;
    }

    public IndexedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public IndexedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
