/*
 * Holds one full set of arguments for a composable call and replays that call when invoked with a
 * Composer and an int, so the same call can be run again later with identical inputs. The variant
 * picks the target: 0 sends the stored values to AppBarKt.O, 1 sends them to AppBarKt.t, and any
 * other value sends them to DatePickerDialog_androidKt.c. The Object fields are shared by the two
 * argument sets and are cast back only inside invoke, so each constructor must be paired with the
 * variants whose arguments it stores.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda6 implements Function2 {
    /**
     * The first constructor fixes this at 2, and the second takes it from the caller. Only 0 and 1
     * match the app bar arguments the second constructor stores: any other value routes them to
     * the dialog branch, where the casts to Function0, Shape, DatePickerColors and
     * DialogProperties fail.
     */
    public final int variant;
    // The Object fields hold app bar arguments for variants 0 and 1 and date picker dialog arguments otherwise.
    public final Object insetsOrDismiss;
    public final Function2 titleSlot;
    public final Modifier modifier;
    public final Function2 iconSlot;
    public final Object colorsOrShape;
    public final float dimension;
    public final Object behaviorOrColors;
    public final Object paddingOrProperties;
    public final Function3 contentSlot;
    /**
     * changed and defaults are forwarded untouched to whichever target runs, and this class never
     * reads them itself.
     */
    public final int changed;
    public final int defaults;

    public ComposableLambda6(Function0 dismiss, Function2 titleSlot, Modifier modifier, Function2 iconSlot, Shape shape, float dimension, DatePickerColors colors, DialogProperties properties, Function3 contentSlot, int changed, int defaults) {
        this.variant = 2;
        this.insetsOrDismiss = dismiss;
        this.titleSlot = titleSlot;
        this.modifier = modifier;
        this.iconSlot = iconSlot;
        this.colorsOrShape = shape;
        this.dimension = dimension;
        this.behaviorOrColors = colors;
        this.paddingOrProperties = properties;
        this.contentSlot = contentSlot;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return AppBarKt.O(this.titleSlot, this.modifier, this.iconSlot, this.contentSlot, this.dimension, (WindowInsets) this.insetsOrDismiss, (TopAppBarColors) this.colorsOrShape, (TopAppBarScrollBehavior) this.behaviorOrColors, (PaddingValues) this.paddingOrProperties, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AppBarKt.t(this.titleSlot, this.modifier, this.iconSlot, this.contentSlot, this.dimension, (WindowInsets) this.insetsOrDismiss, (TopAppBarColors) this.colorsOrShape, (TopAppBarScrollBehavior) this.behaviorOrColors, (PaddingValues) this.paddingOrProperties, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The dialog target takes its arguments in a different order from the app bar
                // targets: the Function0 comes first and the Function3 comes after the shape,
                // colors and properties.
                return DatePickerDialog_androidKt.c((Function0) this.insetsOrDismiss, this.titleSlot, this.modifier, this.iconSlot, (Shape) this.colorsOrShape, this.dimension, (DatePickerColors) this.behaviorOrColors, (DialogProperties) this.paddingOrProperties, this.contentSlot, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public ComposableLambda6(Function2 titleSlot, Modifier modifier, Function2 iconSlot, Function3 contentSlot, float dimension, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, PaddingValues paddingValues, int changed, int defaults, int variant) {
        this.variant = variant;
        this.titleSlot = titleSlot;
        this.modifier = modifier;
        this.iconSlot = iconSlot;
        this.contentSlot = contentSlot;
        this.dimension = dimension;
        this.insetsOrDismiss = windowInsets;
        this.colorsOrShape = topAppBarColors;
        this.behaviorOrColors = topAppBarScrollBehavior;
        this.paddingOrProperties = paddingValues;
        this.changed = changed;
        this.defaults = defaults;
    }
}
