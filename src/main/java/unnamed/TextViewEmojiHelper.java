/*
 * Forwards E, F and k to a vp2 built around the given TextView, each gated on ip2.d(); when that
 * returns false, E does nothing and k hands back the same filter array.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class TextViewEmojiHelper extends wv1 {
    public final vp2 helper;

    public TextViewEmojiHelper(TextView textView) {
        this.helper = new vp2(textView);
    }

    @Override
    public final void E(boolean z) {
        if(!ip2.d()) {
            return;
        }
        this.helper.E(z);
    }

    @Override
    public final void F(boolean z) {
        if(!ip2.d()) {
            // With the gate off, F still stores its flag in h.
            this.helper.h = z;
            return;
        }
        this.helper.F(z);
    }

    @Override
    public final InputFilter[] k(InputFilter[] filters) {
        return ip2.d() ? this.helper.k(filters) : filters;
    }
}
