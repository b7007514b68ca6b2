/*
 * Captures every argument of one ColorPickerSliderKt.Slider call so the call can be replayed
 * later. invoke takes a Composer and a boxed int, adjusts the two stored change masks through
 * RecomposeScopeImplKt.updateChangedFlags, and calls Slider with the stored values in the same
 * positional order, returning Unit. The boxed int is only checked for null and is otherwise
 * unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final Modifier modifier;
    public final ColorPickerState frameState;
    public final float widthFraction;
    public final float heightFraction;
    public final long colorBits;
    public final float strokeFraction;
    public final long shadowColorBits;
    public final float shadowFraction;
    public final Paint paint;
    public final Function2 leadingContent;
    public final Function1 onValueChange;
    public final SliderShape shape;
    public final Function2 trailingContent;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final int changedFlags;
    public final int changedFlags1;
    public final int extraFlags;

    /**
     * Arguments are stored field by field in parameter order. Several share a type (floats, longs,
     * Function0, Function1, Function2), so swapping two of them compiles silently; keep this order
     * aligned with Slider's parameters.
     */
    public ComposableCallWrapper(Modifier modifier, ColorPickerState colorPickerState, float f, float f2, long j, float f3, long j2, float f4, Paint dial, Function2 function2, Function1 function1, SliderShape sliderShape, Function2 function22, Function0 function0, Function0 function02, Function1 function12, Function1 function13, int i, int i2, int i3) {
        this.modifier = modifier;
        this.frameState = colorPickerState;
        this.widthFraction = f;
        this.heightFraction = f2;
        this.colorBits = j;
        this.strokeFraction = f3;
        this.shadowColorBits = j2;
        this.shadowFraction = f4;
        this.paint = dial;
        this.leadingContent = function2;
        this.onValueChange = function1;
        this.shape = sliderShape;
        this.trailingContent = function22;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onDismiss = function12;
        this.onSelect = function13;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Sets bit 0 of the first mask before the update; the second mask is updated unchanged,
        // and extraFlags is passed on as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int i = this.extraFlags;
        // The Composer comes from the first invoke argument and sits after the seventeen stored
        // values, followed by the three flag ints.
        ColorPickerSliderKt.Slider(this.modifier, this.frameState, this.widthFraction, this.heightFraction, this.colorBits, this.strokeFraction, this.shadowColorBits, this.shadowFraction, this.paint, this.leadingContent, this.onValueChange, this.shape, this.trailingContent, this.onClick, this.onLongClick, this.onDismiss, this.onSelect, (Composer) obj, updateChangedFlags, updateChangedFlags1, i);
        return kotlin.Unit.INSTANCE;
    }
}
