/*
 * Receives a loaded Typeface, optionally reweights it, stores it in a shared TypefaceHolder and
 * applies it to a TextView that is still reachable through a weak reference. A failed load is
 * ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontRetrievalCallback extends FontLoadCallback {
    public final TypefaceHolder holder;
    public final int flags;
    public final WeakReference viewRef;
    public final int fontWeight;

    public FontRetrievalCallback(TypefaceHolder typefaceHolder, int i, int i2, WeakReference weakReference) {
        this.holder = typefaceHolder;
        this.fontWeight = i;
        this.flags = i2;
        this.viewRef = weakReference;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // Reweighting runs on API 28 or later, and a weight of -1 keeps the typeface as delivered;
        // whether bit value 2 of flags is set becomes the boolean third argument.
        if (Build.VERSION.SDK_INT >= 28 && this.fontWeight != -1) {
            typeface = TypefaceUtil.createWithWeight(typeface, this.fontWeight, (this.flags & 2) != 0);
        }
        TypefaceHolder typefaceHolder = this.holder;
        // Nothing is stored or applied unless the holder has applyPending set.
        if (typefaceHolder.applyPending) {
            typefaceHolder.typeface = typeface;
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                // An attached view gets the change posted to its UI thread queue; a detached view
                // is updated directly.
                if (textView.isAttachedToWindow()) {
                    textView.post(new DispatchTask2(this.holder.style, 0, textView, typeface));
                } else {
                    textView.setTypeface(typeface, this.holder.style);
                }
            }
        }
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
    }
}
