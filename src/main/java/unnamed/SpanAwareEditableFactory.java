/*
 * Produces SpanAwareEditable for the static spanClass, or the platform default Editable when it is
 * null.
 */
package unnamed;

import android.text.Editable;

public final class SpanAwareEditableFactory extends Editable.Factory {
    public static volatile SpanAwareEditableFactory instance;
    public static final Object lock = new Object();
    public static Class spanClass;

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence charSequence) {
        // Read once so the check and the use see one value.
        Class cls = spanClass;
        return cls != null ? new SpanAwareEditable(cls, charSequence) : super.newEditable(charSequence);
    }
}
