/*
 * Runs a horizontal drag detector on a pointer input scope and forwards its events to the stored
 * callbacks. onDragStart fires on start, onDragEnd fires on both end and cancel, and each drag is
 * handed to an adapter built from the bitmap holder, item content, color picker state and onDrag.
 * The call suspends for as long as the detector runs.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HorizontalDragHandler implements PointerInputEventHandler {

    public final Function0 onDragStart;

    public final Function0 onDragEnd;

    public final BitmapHolder bitmapHolder;
    public final kotlin.jvm.functions.Function4 itemContent;
    public final ColorPickerState colorPickerState;
    public final Function2 onDrag;

    public HorizontalDragHandler(Function0 onDragStart, Function0 onDragEnd, BitmapHolder bitmapHolder, kotlin.jvm.functions.Function4 itemContent, ColorPickerState colorPickerState, Function2 onDrag) {
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.bitmapHolder = bitmapHolder;
        this.itemContent = itemContent;
        this.colorPickerState = colorPickerState;
        this.onDrag = onDrag;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // The end callback serves both drag end and drag cancel
        Object objDetectHorizontalDragGestures = DragGestureDetectorKt.detectHorizontalDragGestures(pointerInputScope, new LambdaAdapter(24, this.onDragStart), new BoxClickAction(28, this.onDragEnd), new BoxClickAction(29, this.onDragEnd), new ComposeContentLambda7(this.bitmapHolder, this.itemContent, this.colorPickerState, this.onDrag, 29), continuation);
        // A suspended result is passed back as it is, so the coroutine machinery can resume it
        // later; any completed result is replaced by Unit.
        return objDetectHorizontalDragGestures == CoroutineSingletons.COROUTINE_SUSPENDED ? objDetectHorizontalDragGestures : Unit.INSTANCE;
    }
}
