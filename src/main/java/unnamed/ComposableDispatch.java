/*
 * Captures the arguments of one composable call and replays them when invoked with a Composer and
 * a changed mask. The variant fixed at construction selects the callee. Most branches pass the
 * stored ints and the incoming mask straight through and return whatever the callee returns. The
 * CategoryScreen and ChipGroup branches instead derive a new mask from the stored flags and return
 * Unit. Six generic fields carry every argument, and what each holds depends on the variant, so
 * each constructor and its branch must agree on the slot used for every argument.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import com.android.purebilibili.feature.category.CategoryViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableDispatch implements Function2 {
    /**
     * 0, 1, 2, 8 and 10 are set by dedicated constructors; the constructor taking a variant
     * argument stores whatever it is given. Any value outside 0 to 9 runs the TextFieldDefaults
     * branch.
     */
    public final int variant;
    /**
     * Passed to every callee just before the flags, except CategoryScreen, where it comes first,
     * and ChipGroup, where it comes third.
     */
    public final int value;
    public final Object modifier;
    public final Object onClick;
    public final Object interactionSource;
    /**
     * The slot names fit the checkbox-style variants only; in variant 10, checked holds the
     * enabled argument and enabled holds isError.
     */
    public final boolean checked;
    public final boolean enabled;
    public final Object colors;
    /**
     * Passed unchanged to most callees beside the incoming mask; CategoryScreen and ChipGroup
     * instead get it with bit 0 set and normalized.
     */
    public final int flags;

    /**
     * Variant 2: modifier holds the title string, interactionSource the four-argument item content
     * function and colors the CategoryViewModel.
     */
    public ComposableDispatch(int value, String title, Function0 onClick, kotlin.jvm.functions.Function4 itemContentFunction, boolean checked, boolean enabled, CategoryViewModel categoryViewModel, int flags) {
        this.variant = 2;
        this.value = value;
        this.modifier = title;
        this.onClick = onClick;
        this.interactionSource = itemContentFunction;
        this.checked = checked;
        this.enabled = enabled;
        this.colors = categoryViewModel;
        this.flags = flags;
    }

    /**
     * Variant 10 uses the slots unusually: onClick holds the TextFieldDefaults instance, modifier
     * the InteractionSource, interactionSource the TextFieldColors and colors the Shape.
     */
    public ComposableDispatch(TextFieldDefaults textFieldDefaults, boolean enabled, boolean isError, InteractionSource interactionSource, TextFieldColors textFieldColors, Shape shape, int value, int flags) {
        this.variant = 10;
        this.onClick = textFieldDefaults;
        this.checked = enabled;
        this.enabled = isError;
        this.modifier = interactionSource;
        this.interactionSource = textFieldColors;
        this.colors = shape;
        this.value = value;
        this.flags = flags;
    }

    /**
     * The caller chooses the variant, and the branch it selects casts onClick, interactionSource
     * and colors to that branch's own types, so an object of the wrong kind fails with
     * ClassCastException only when invoke runs.
     */
    public ComposableDispatch(boolean checked, CallbackFunction onClick, Modifier modifier, boolean enabled, Object interactionSource, Object colors, int value, int flags, int variant) {
        this.variant = variant;
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.value = value;
        this.flags = flags;
    }

    /**
     * Variant 0: the content function sits in colors and the DialogProperties in
     * interactionSource.
     */
    public ComposableDispatch(Function0 onDismissRequest, Modifier modifier, DialogProperties dialogProperties, boolean checked, boolean enabled, Function3 content, int value, int flags) {
        this.variant = 0;
        this.onClick = onDismissRequest;
        this.modifier = modifier;
        this.interactionSource = dialogProperties;
        this.checked = checked;
        this.enabled = enabled;
        this.colors = content;
        this.value = value;
        this.flags = flags;
    }

    /**
     * Variant 1: the TooltipState sits in onClick, the MutableState in interactionSource and the
     * content function in colors.
     */
    public ComposableDispatch(boolean checked, TooltipState tooltipState, MutableState mutableState, boolean enabled, Modifier modifier, Function2 content, int value, int flags) {
        this.variant = 1;
        this.checked = checked;
        this.onClick = tooltipState;
        this.interactionSource = mutableState;
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = content;
        this.value = value;
        this.flags = flags;
    }

    /**
     * Variant 8 stores no Modifier: the two Function1 values go to modifier and interactionSource,
     * the two Function0 values to onClick and colors.
     */
    public ComposableDispatch(boolean checked, boolean enabled, int value, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int flags) {
        this.variant = 8;
        this.checked = checked;
        this.enabled = enabled;
        this.value = value;
        this.modifier = function1;
        this.interactionSource = function12;
        this.onClick = function0;
        this.colors = function02;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int flags = this.flags;
        Object colorsArg = this.colors;
        Object sourceArg = this.interactionSource;
        Object modifierArg = this.modifier;
        Object onClickArg = this.onClick;
        switch (variant) {
            case 0: {
                Function0 function = (Function0) onClickArg;
                Modifier modifier = (Modifier) modifierArg;
                DialogProperties properties = (DialogProperties) sourceArg;
                Function3 function1 = (Function3) colorsArg;
                Composer composer = (Composer) composerArg;
                // The incoming mask is unboxed and forwarded as the callee's last argument; the
                // callee's return value becomes invoke's result.
                int intValue = (Integer) changedArg;
                return BasicEdgeToEdgeDialog_androidKt.d(function, modifier, properties, checked, enabled, function1, value, this.flags, composer, intValue);
            }
            case 1: {
                TooltipState state = (TooltipState) onClickArg;
                MutableState state1 = (MutableState) sourceArg;
                Modifier modifier = (Modifier) modifierArg;
                Function2 function = (Function2) colorsArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return BasicTooltipKt.f(checked, state, state1, enabled, modifier, function, value, this.flags, composer, intValue);
            }
            case 2: {
                String title = (String) modifierArg;
                Function0 function = (Function0) onClickArg;
                kotlin.jvm.functions.Function4 itemContentFunction = (kotlin.jvm.functions.Function4) sourceArg;
                CategoryViewModel model = (CategoryViewModel) colorsArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CategoryScreenKt.CategoryScreen(value, title, function, itemContentFunction, checked, enabled, model, composer, updateChangedFlags);
                return unitValue;
            }
            case 3: {
                Function1 function = (Function1) onClickArg;
                Modifier modifier = (Modifier) modifierArg;
                MutableInteractionSource source = (MutableInteractionSource) sourceArg;
                CheckboxColors checkboxColors = (CheckboxColors) colorsArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return CheckboxKt.e(checked, function, modifier, enabled, source, checkboxColors, value, this.flags, composer, intValue);
            }
            case 4: {
                Function1 function = (Function1) onClickArg;
                Modifier modifier = (Modifier) modifierArg;
                // Unlike variant 3, this branch reads colors from interactionSource and the
                // interaction source from colors, matching the order in which this callee takes
                // them.
                androidx.compose.material3.CheckboxColors checkboxColors = (androidx.compose.material3.CheckboxColors) sourceArg;
                MutableInteractionSource source = (MutableInteractionSource) colorsArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return androidx.compose.material3.CheckboxKt.f(checked, function, modifier, enabled, checkboxColors, source, value, this.flags,
                        composer, intValue);
            }
            case 5: {
                Function1 function = (Function1) onClickArg;
                Modifier modifier = (Modifier) modifierArg;
                MutableInteractionSource source = (MutableInteractionSource) sourceArg;
                Function2 function1 = (Function2) colorsArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return IconButtonKt.a(checked, function, modifier, enabled, source, function1, value, this.flags, composer, intValue);
            }
            case 6: {
                Function0 function = (Function0) onClickArg;
                Modifier modifier = (Modifier) modifierArg;
                // Same swap as variant 4: colors sit in interactionSource, the interaction source
                // in colors.
                RadioButtonColors radioButtonColors = (RadioButtonColors) sourceArg;
                MutableInteractionSource source = (MutableInteractionSource) colorsArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return RadioButtonKt.a(checked, function, modifier, enabled, radioButtonColors, source, value, this.flags, composer, intValue);
            }
            case 7: {
                Function0 function = (Function0) onClickArg;
                Modifier modifier = (Modifier) modifierArg;
                MutableInteractionSource source = (MutableInteractionSource) sourceArg;
                // This branch keeps the unswapped slot order used by variants 3, 5 and 9.
                androidx.compose.material.RadioButtonColors radioButtonColors = (androidx.compose.material.RadioButtonColors) colorsArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return androidx.compose.material.RadioButtonKt.a(checked, function, modifier, enabled, source, radioButtonColors, value,
                        this.flags, composer, intValue);
            }
            case 8: {
                // Callbacks are unpacked from modifier, interactionSource, onClick and colors, in
                // the order ChipGroup takes them after the three scalars.
                Function1 function = (Function1) modifierArg;
                Function1 function1 = (Function1) sourceArg;
                Function0 function2 = (Function0) onClickArg;
                Function0 function3 = (Function0) colorsArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same mask handling as variant 2: the incoming value is ignored after unboxing.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChipGroupContent.ChipGroup(checked, enabled, value, function, function1, function2, function3, composer, updateChangedFlags);
                return unitValue;
            }
            case 9: {
                Function1 function = (Function1) onClickArg;
                Modifier modifier = (Modifier) modifierArg;
                MutableInteractionSource source = (MutableInteractionSource) sourceArg;
                SwitchColors switchColors = (SwitchColors) colorsArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return SwitchKt.d(checked, function, modifier, enabled, source, switchColors, value, this.flags, composer, intValue);
            }
            default: {
                // Reached for variant 10 and any other unmatched value; checked and enabled are
                // forwarded in the positions where the constructor received enabled and isError.
                TextFieldDefaults defaults = (TextFieldDefaults) onClickArg;
                InteractionSource source = (InteractionSource) modifierArg;
                TextFieldColors textFieldColors = (TextFieldColors) sourceArg;
                Shape shape = (Shape) colorsArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return TextFieldDefaults.f(defaults, checked, enabled, source, textFieldColors, shape, value, this.flags, composer, intValue);
            }
        }
    }
}
