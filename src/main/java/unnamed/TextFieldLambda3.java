/*
 * Restart lambda that stores every argument of one text field call plus three flag words, and
 * replays that call when invoked with a Composer and an Integer. Variant 0 replays
 * OutlinedTextFieldKt.g, and any other variant replays TextFieldKt.c. Both receive the same fields
 * in the same order, so one class serves both kinds of field. Nothing is computed here: the fields
 * are final and forwarded as is on each replay.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda3 implements Function2 {
    public final int variant;
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * The three flag words from the original call site are passed unchanged on every replay,
     * unlike in the scaffold lambda, which adjusts its words first.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final Modifier modifier;

    /**
     * Parameters follow the target calls' order with variant last: i and i2 become maxLines and
     * minLines, and i3 to i5 become the flag words. Swapping any of these int arguments still
     * compiles but changes behaviour.
     */
    public TextFieldLambda3(String str, Function1 function1, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean z3, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z4, int i, int i2, MutableInteractionSource mutableInteractionSource, Shape shape, TextFieldColors textFieldColors, int i3, int i4, int i5, int i6) {
        this.variant = i6;
        this.value = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyle;
        this.label = function2;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.isError = z3;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = z4;
        this.maxLines = i;
        this.minLines = i2;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.colors = textFieldColors;
        this.flagsA = i3;
        this.flagsB = i4;
        this.flagsC = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Integer second argument throws ClassCastException here, before any target is
        // called. The unboxed value becomes the final argument of the target call.
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Field order must match g's parameter list exactly. Several neighbours share a
                // type (four Function2 slots, four booleans, the int pairs), so a misordering
                // compiles silently.
                return OutlinedTextFieldKt.g(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.flagsA, this.flagsB, this.flagsC, (Composer) obj, iIntValue);
            default:
                // Every variant other than 0 goes to c, with arguments in the same order as the
                // outlined call.
                return TextFieldKt.c(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.flagsA, this.flagsB, this.flagsC, (Composer) obj, iIntValue);
        }
    }
}
