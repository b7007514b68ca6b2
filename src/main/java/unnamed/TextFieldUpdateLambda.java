/*
 * Replays one InputFieldComposables.InputField call from values captured at the first call. It
 * works as a Function2 that receives only a Composer and an int. The three changed masks are
 * stored separately and each goes through updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldUpdateLambda implements Function2 {
    /**
     * The eighteen fields map one-to-one, in order, onto InputField's leading parameters, and
     * invoke passes them without change.
     */
    public final GestureViewModel state;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * Three plain ints sent in order between keyboardActions and callback. Their order must match
     * InputField's parameter order.
     */
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final Function1 callback;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final FieldAppearance appearance;
    public final PaddingValues contentPadding;
    public final ToggleState toggleState;
    /**
     * Each mask covers a different group of InputField's parameters, so each must stay in its own
     * position.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public TextFieldUpdateLambda(GestureViewModel state, Modifier modifier, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int firstValue, int secondValue, int thirdValue, Function1 callback, MutableInteractionSource interactionSource, Shape shape, FieldAppearance appearance, PaddingValues contentPadding, ToggleState toggleState, int changed, int changed1, int changed2) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.callback = callback;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.appearance = appearance;
        this.contentPadding = contentPadding;
        this.toggleState = toggleState;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming int obj2 is ignored. The masks come only from the stored values.
        Composer $composer = (Composer) obj;
        // Only the first mask gets bit 0 set: a stored 4 enters updateChangedFlags as 5, while
        // changed1 and changed2 enter as stored.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int $dirty2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        InputFieldComposables.InputField(this.state, this.modifier, this.enabled, this.textStyle, this.keyboardOptions, this.keyboardActions, this.firstValue, this.secondValue, this.thirdValue, this.callback, this.interactionSource, this.shape, this.appearance, this.contentPadding, this.toggleState, $composer, $dirty, $dirty1, $dirty2);
        // Unit is returned whatever InputField does, because the callee's result is not kept.
        return kotlin.Unit.INSTANCE;
    }
}
