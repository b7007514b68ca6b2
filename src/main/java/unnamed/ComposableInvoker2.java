/*
 * Deferred composable call: each instance captures the arguments of one of six Compose functions,
 * and invoke, given a Composer and an Integer of changed flags, casts them back and makes that
 * call. kind selects the function, and arg0, arg1 and arg2 hold different types per kind, so each
 * constructor fixes both kind and the slot layout invoke expects. changedFlags and
 * changedFlagsHigh are passed through as trailing ints in most branches.
 */
package unnamed;

import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.LoadingIndicatorKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker2 implements Function2 {
    /**
     * Selects the branch in invoke; values outside 0 to 4 fall to the default branch.
     */
    public final int kind;
    /**
     * Untyped slot whose type depends on kind, as the casts in invoke show; arg1 and arg2 work the
     * same way.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int changedFlags;
    public final int changedFlagsHigh;
    public final long longArg;

    /**
     * Kind 5 layout: text style in arg0, font size in arg1 and content lambda in arg2, read by the
     * default branch.
     */
    public ComposableInvoker2(long longArg, TextStyle arg0, Float arg1, Function2 arg2, int changedFlags, int changedFlagsHigh) {
        this.kind = 5;
        this.longArg = longArg;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
    }

    // Generic constructor
    public ComposableInvoker2(Object arg0, String arg1, Modifier arg2, long longArg, int changedFlags, int changedFlagsHigh, int kind) {
        // Stores the caller's kind; invoke reads this layout, an image in arg0, description in
        // arg1 and modifier in arg2, for kinds 0 and 1.
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.longArg = longArg;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
    }

    /**
     * Kind 4 layout: label text in arg1, click callback in arg0 and row content in arg2;
     * changedFlags is forwarded as LabeledRow's second argument.
     */
    public ComposableInvoker2(String arg1, int changedFlags, Function0 arg0, long longArg, Function3 arg2, int changedFlagsHigh) {
        this.kind = 4;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
        this.arg0 = arg0;
        this.longArg = longArg;
        this.arg2 = arg2;
        this.changedFlagsHigh = changedFlagsHigh;
    }

    /**
     * Kind 3 layout: dismiss callback in arg0, sheet properties in arg1 and sheet content in arg2.
     */
    public ComposableInvoker2(Function0 arg0, long longArg, ModalBottomSheetProperties arg1, Function2 arg2, int changedFlags, int changedFlagsHigh) {
        this.kind = 3;
        this.arg0 = arg0;
        this.longArg = longArg;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
    }

    /**
     * Kind 2 layout: click callback in arg0, a List in arg1 and the modifier in arg2.
     */
    public ComposableInvoker2(Function0 arg0, Modifier arg2, long longArg, List arg1, int changedFlags, int changedFlagsHigh) {
        this.kind = 2;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.longArg = longArg;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                ImageVector imageVector = (ImageVector) this.arg0;
                String contentDescription = (String) this.arg1;
                Modifier modifier = (Modifier) this.arg2;
                Composer composer1 = (Composer) composer;
                int changed1 = ((Integer) changed).intValue();
                return IconKt.c(imageVector, contentDescription, modifier, longArg, this.changedFlags, this.changedFlagsHigh, composer1, changed1);
            }

            case 1: {
                ImageBitmap imageBitmap = (ImageBitmap) this.arg0;
                String contentDescription = (String) this.arg1;
                Modifier modifier = (Modifier) this.arg2;
                Composer composer1 = (Composer) composer;
                int changed1 = ((Integer) changed).intValue();
                return IconKt.d(imageBitmap, contentDescription, modifier, longArg, this.changedFlags, this.changedFlagsHigh, composer1, changed1);
            }

            case 2: {
                Function0 onClick = (Function0) this.arg0;
                Modifier modifier = (Modifier) this.arg2;
                List progress = (List) this.arg1;
                Composer composer1 = (Composer) composer;
                int changed1 = ((Integer) changed).intValue();
                return LoadingIndicatorKt.b(onClick, modifier, longArg, progress, this.changedFlags, this.changedFlagsHigh, composer1, changed1);
            }

            case 3: {
                Function0 onDismissRequest = (Function0) this.arg0;
                ModalBottomSheetProperties properties = (ModalBottomSheetProperties) this.arg1;
                Function2 content = (Function2) this.arg2;
                Composer composer1 = (Composer) composer;
                int changed1 = ((Integer) changed).intValue();
                return ModalBottomSheet_androidKt.c(onDismissRequest, longArg, properties, content, this.changedFlags, this.changedFlagsHigh, composer1, changed1);
            }

            case 4: {
                String text = (String) this.arg1;
                Function0 onClick = (Function0) this.arg0;

                Function3 content = (Function3) this.arg2;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                // Kind 4 ignores the incoming changed value beyond checking it is non-null, and
                // derives the flags from changedFlagsHigh with its lowest bit set, normalized by
                // updateChangedFlags.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsHigh | 1);
                ListSpec.LabeledRow(text, this.changedFlags, onClick, longArg, content, composer1, changed1);
                // Returns Unit to satisfy Function2, while the other branches return the callee's
                // result.
                return kotlin.Unit.INSTANCE;
            }

            // Catches kind 5 and any unmatched kind, casting arg1 to Float, so a mismatched layout
            // fails with ClassCastException.
            default: { // case 5
                TextStyle textStyle = (TextStyle) this.arg0;
                Float fontSize = (Float) this.arg1;
                Function2 content = (Function2) this.arg2;
                Composer composer1 = (Composer) composer;
                int changed1 = ((Integer) changed).intValue();
                return TextFieldImplKt.d(longArg, textStyle, fontSize, content, this.changedFlags, this.changedFlagsHigh, composer1, changed1);
            }
        }
    }
}
