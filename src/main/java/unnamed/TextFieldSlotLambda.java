/*
 * Holds the full argument set of a text field call and forwards it as a Function3. The kind chosen
 * by the caller sends the call to OutlinedTextFieldKt when it is 0 and to TextFieldKt otherwise.
 * Both targets get the same twelve stored values followed by the three invoke arguments, so the
 * two variants differ only in the callee.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldSlotLambda implements Function3 {
    /**
     * Unlike the sibling slot classes, kind comes from the caller as the last constructor
     * argument, so any int is accepted. Only 0 selects the outlined variant.
     */
    public final int kind;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final boolean thirdFlag;
    /**
     * The four Function2 slots are forwarded in constructor order, so swapping two arguments at a
     * call site swaps where their content goes.
     */
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final Shape shape;
    public final TextFieldColors colors;

    public TextFieldSlotLambda(String text, boolean firstFlag, boolean secondFlag, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, boolean thirdFlag, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, Shape shape, TextFieldColors colors, int kind) {
        this.kind = kind;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.thirdFlag = thirdFlag;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.shape = shape;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return OutlinedTextFieldKt.l(this.text, this.firstFlag, this.secondFlag, this.visualTransformation, this.interactionSource, this.thirdFlag, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.shape, this.colors, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return TextFieldKt.i(this.text, this.firstFlag, this.secondFlag, this.visualTransformation, this.interactionSource, this.thirdFlag, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.shape, this.colors, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
