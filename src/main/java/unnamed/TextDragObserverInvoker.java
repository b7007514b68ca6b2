/*
 * Wraps a TextDragObserver as a no-argument call into LongPressTextDragObserverKt. kind 0 calls d
 * with the observer and any other kind calls b; the call's result is returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class TextDragObserverInvoker implements Function0<Object> {

    public final int kind;

    public final TextDragObserver observer;

    public TextDragObserverInvoker(final TextDragObserver textDragObserver, int i) {
        this.kind = i;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LongPressTextDragObserverKt.d(this.observer);
            default:
                return LongPressTextDragObserverKt.b(this.observer);
        }
    }
}
