/*
 * Captures every argument of a state-based Compose text field call so it can be replayed later as
 * a two-argument function of a Composer and an int. The variant fixed at construction selects the
 * target: 0 forwards to OutlinedTextFieldKt.k, and any other value forwards to TextFieldKt.e. Both
 * targets receive the same captured values in the same order, with the composer and int from
 * invoke appended last. The object holds no mutable state, so invoking it repeatedly replays
 * identical arguments.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda
implements Function2 {
    /**
     * Read only in invoke. 0 picks OutlinedTextFieldKt, and every other value, negatives included,
     * picks TextFieldKt.
     */
    public final int variant;
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final InputTransformation inputTransformation;
    public final OutputTransformation outputTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler onKeyboardAction;
    public final TextFieldLineLimits lineLimits;
    public final ScrollState scrollState;
    public final Shape shape;
    public final TextFieldColors colors;
    public final MutableInteractionSource interactionSource;
    /**
     * changed, changed1 and defaults are never read here. They are forwarded in this order, after
     * interactionSource and before the composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * variant is the last parameter and comes after the three ints. The other parameters match the
     * order in which invoke forwards the fields, so a reordering here must be mirrored there.
     */
    public TextFieldContentLambda(TextFieldState textFieldState, Modifier modifier, boolean bl, boolean bl2, TextStyle textStyle, Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean bl3, InputTransformation inputTransformation, OutputTransformation outputTransformation, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, TextFieldLineLimits textFieldLineLimits, ScrollState scrollState, Shape shape, TextFieldColors textFieldColors, MutableInteractionSource mutableInteractionSource, int n, int n2, int n3, int variant) {
        this.variant = variant;
        this.state = textFieldState;
        this.modifier = modifier;
        this.enabled = bl;
        this.readOnly = bl2;
        this.textStyle = textStyle;
        this.label = function2;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.isError = bl3;
        this.inputTransformation = inputTransformation;
        this.outputTransformation = outputTransformation;
        this.keyboardOptions = keyboardOptions;
        this.onKeyboardAction = keyboardActionHandler;
        this.lineLimits = textFieldLineLimits;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = textFieldColors;
        this.interactionSource = mutableInteractionSource;
        this.changed = n;
        this.changed1 = n2;
        this.defaults = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    int n = (Integer) object2;
                    // Returns whatever the called function returns, without inspecting it.
                    return OutlinedTextFieldKt.k(this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.inputTransformation, this.outputTransformation, this.keyboardOptions, this.onKeyboardAction, this.lineLimits, this.scrollState, this.shape, this.colors, this.interactionSource, this.changed, this.changed1, this.defaults, composer, n);
                }
            // Catches every non-zero variant, so no value of variant can leave the switch without
            // a call.
            default:
                {
                    Composer composer = (Composer) object;
                    int n = (Integer) object2;
                    return TextFieldKt.e(this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.inputTransformation, this.outputTransformation, this.keyboardOptions, this.onKeyboardAction, this.lineLimits, this.scrollState, this.shape, this.colors, this.interactionSource, this.changed, this.changed1, this.defaults, composer, n);
                }
        }
    }
}
