/*
 * Turns a TextDragObserver into a one-argument pointer-input callback. Mode 0 passes an Offset to
 * LongPressTextDragObserverKt.c, mode 1 passes a PointerInputChange to SelectionGesturesKt.b, and
 * any other mode passes a PointerInputChange to SelectionGesturesKt.d. Each returns the callee's
 * result, and an argument of the wrong type for the mode fails in the cast.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class TextDragLambda implements Function1 {
    public final int mode;
    public final TextDragObserver observer;

    public TextDragLambda(TextDragObserver textDragObserver, int mode) {
        this.mode = mode;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return LongPressTextDragObserverKt.c(this.observer, (Offset) obj);
            case 1:
                return SelectionGesturesKt.b(this.observer, (PointerInputChange) obj);
            default:
                return SelectionGesturesKt.d(this.observer, (PointerInputChange) obj);
        }
    }
}
