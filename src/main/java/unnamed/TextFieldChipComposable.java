/*
 * A (Composer, Int) lambda that captures the whole argument list of one of three calls and replays
 * it on invoke. Mode 0 calls BasicTextFieldKt.r for a text field, mode 1 calls ChipKt.b and mode 2
 * calls ChipKt.J. Each constructor fixes its mode and spreads its parameters over one shared set
 * of fields, so what a field holds depends on mode. The field names fit the text field layout
 * only. invoke casts each field back to the type its constructor stored. It then appends the
 * composer and the unboxed int after the three ints bitsA, bitsB and bitsC.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ChipShapes;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldChipComposable implements Function2 {
    /**
     * In mode 0 the four extras hold a Brush, an OutputTransformation, a TextFieldDecorator and a
     * ScrollState. In modes 1 and 2 they hold a SelectableChipElevation, a BorderStroke, an
     * Arrangement.Horizontal and PaddingValues, in that order.
     */
    public final Object extraA;
    public final Object extraB;
    public final Object extraC;
    public final Object extraD;
    /**
     * In mode 0 this is the first boolean parameter and is passed third to r. In the chip modes it
     * is the first argument.
     */
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final int mode;
    /**
     * Mode 0 stores a TextFieldState here. Modes 1 and 2 store a Function0, passed as the second
     * argument.
     */
    public final Object state;
    public final Modifier modifier;
    /**
     * This is always the second boolean parameter of its constructor, passed right after modifier.
     */
    public final boolean selected;
    /**
     * Mode 0 stores an InputTransformation, mode 1 the first extra Function2 and mode 2 the
     * ChipShapes.
     */
    public final Object inputTransformation;
    /**
     * Mode 0 stores TextStyle, KeyboardOptions and KeyboardActionHandler in these three fields.
     * Mode 1 stores two Function2 values and then a Shape. Mode 2 stores three Function2 values.
     */
    public final Object textStyle;
    public final Object keyboardOptions;
    public final Object keyboardActions;
    /**
     * Mode 0 stores a TextFieldLineLimits; the chip modes store a SelectableChipColors.
     */
    public final Object lineLimits;
    /**
     * Every mode stores a Function2 here. It is the tenth argument in mode 0 and the third in the
     * chip modes.
     */
    public final Function2 content;
    /**
     * All three ints are forwarded unchanged just before the composer.
     */
    public final int bitsA;
    public final int bitsB;
    public final int bitsC;

    /**
     * The parameter order matches the argument order of r, so invoke only needs to cast the fields
     * back.
     */
    public TextFieldChipComposable(TextFieldState textFieldState, Modifier modifier, boolean z, boolean z2, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, TextFieldLineLimits textFieldLineLimits, Function2 function2, MutableInteractionSource mutableInteractionSource, Brush brush, OutputTransformation outputTransformation, TextFieldDecorator textFieldDecorator, ScrollState scrollState, int i, int i2, int i3) {
        this.mode = 0;
        this.state = textFieldState;
        this.modifier = modifier;
        this.enabled = z;
        this.selected = z2;
        this.inputTransformation = inputTransformation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActionHandler;
        this.lineLimits = textFieldLineLimits;
        this.content = function2;
        this.interactionSource = mutableInteractionSource;
        this.extraA = brush;
        this.extraB = outputTransformation;
        this.extraC = textFieldDecorator;
        this.extraD = scrollState;
        this.bitsA = i;
        this.bitsB = i2;
        this.bitsC = i3;
    }

    /**
     * function22 to function24 fill inputTransformation, textStyle and keyboardOptions. The Shape
     * goes into keyboardActions and is passed ninth.
     */
    public TextFieldChipComposable(boolean z, Function0 function0, Function2 function2, Modifier modifier, boolean z2, Function2 function22, Function2 function23, Function2 function24, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, Arrangement.Horizontal horizontal, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.mode = 1;
        this.enabled = z;
        this.state = function0;
        this.content = function2;
        this.modifier = modifier;
        this.selected = z2;
        this.inputTransformation = function22;
        this.textStyle = function23;
        this.keyboardOptions = function24;
        this.keyboardActions = shape;
        this.lineLimits = selectableChipColors;
        this.extraA = selectableChipElevation;
        this.extraB = borderStroke;
        this.extraC = horizontal;
        this.extraD = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.bitsA = i;
        this.bitsB = i2;
        this.bitsC = i3;
    }

    /**
     * The ChipShapes takes inputTransformation, so function22 to function24 shift one field along,
     * into textStyle, keyboardOptions and keyboardActions.
     */
    public TextFieldChipComposable(boolean z, Function0 function0, Function2 function2, ChipShapes chipShapes, Modifier modifier, boolean z2, Function2 function22, Function2 function23, Function2 function24, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, Arrangement.Horizontal horizontal, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.mode = 2;
        this.enabled = z;
        this.state = function0;
        this.content = function2;
        this.inputTransformation = chipShapes;
        this.modifier = modifier;
        this.selected = z2;
        this.textStyle = function22;
        this.keyboardOptions = function23;
        this.keyboardActions = function24;
        this.lineLimits = selectableChipColors;
        this.extraA = selectableChipElevation;
        this.extraB = borderStroke;
        this.extraC = horizontal;
        this.extraD = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.bitsA = i;
        this.bitsB = i2;
        this.bitsC = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The constructors set mode only to 0, 1 or 2, so the code after the two checks serves
        // mode 2.
        int i = this.mode;
        if (i == 0) {
            // obj must be a Composer and obj2 a Number, or the casts throw ClassCastException.
            return BasicTextFieldKt.r((TextFieldState) this.state, this.modifier, this.enabled, this.selected, (InputTransformation) this.inputTransformation, (TextStyle) this.textStyle, (KeyboardOptions) this.keyboardOptions, (KeyboardActionHandler) this.keyboardActions, (TextFieldLineLimits) this.lineLimits, this.content, this.interactionSource, (Brush) this.extraA, (OutputTransformation) this.extraB, (TextFieldDecorator) this.extraC, (ScrollState) this.extraD, this.bitsA, this.bitsB, this.bitsC, (Composer) obj, ((Number) obj2).intValue());
        }
        if (i == 1) {
            return ChipKt.b(this.enabled, (Function0) this.state, this.content, this.modifier, this.selected, (Function2) this.inputTransformation, (Function2) this.textStyle, (Function2) this.keyboardOptions, (Shape) this.keyboardActions, (SelectableChipColors) this.lineLimits, (SelectableChipElevation) this.extraA, (BorderStroke) this.extraB, (Arrangement.Horizontal) this.extraC, (PaddingValues) this.extraD, this.interactionSource, this.bitsA, this.bitsB, this.bitsC, (Composer) obj, ((Number) obj2).intValue());
        }
        // In ChipKt.J the ChipShapes is the fourth argument, before modifier. In mode 1, modifier
        // is fourth and the Shape comes ninth.
        boolean z = this.enabled;
        Function0 function0 = (Function0) this.state;
        Function2 function2 = this.content;
        ChipShapes chipShapes = (ChipShapes) this.inputTransformation;
        Modifier modifier = this.modifier;
        boolean z2 = this.selected;
        Function2 function22 = (Function2) this.textStyle;
        Function2 function23 = (Function2) this.keyboardOptions;
        Function2 function24 = (Function2) this.keyboardActions;
        SelectableChipColors selectableChipColors = (SelectableChipColors) this.lineLimits;
        SelectableChipElevation selectableChipElevation = (SelectableChipElevation) this.extraA;
        BorderStroke borderStroke = (BorderStroke) this.extraB;
        Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.extraC;
        PaddingValues paddingValues = (PaddingValues) this.extraD;
        MutableInteractionSource mutableInteractionSource = this.interactionSource;
        return ChipKt.J(z, function0, function2, chipShapes, modifier, z2, function22, function23, function24, selectableChipColors, selectableChipElevation, borderStroke, horizontal, paddingValues, mutableInteractionSource, this.bitsA, this.bitsB, this.bitsC, (Composer) obj, ((Number) obj2).intValue());
    }
}
