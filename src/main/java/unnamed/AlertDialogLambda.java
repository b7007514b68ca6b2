/*
 * Packs the arguments of one of two composable calls into a Function2, so the call can run later
 * with a Composer and an Integer of changed flags. The constructor that is used fixes mode. The
 * one that takes a MutableInteractionSource and a FloatingActionButtonElevation sets 1, and the
 * one that takes a Function2 and DialogProperties sets 0. invoke unboxes the Integer and passes
 * every stored field on, in constructor order. Mode 0 calls AndroidAlertDialog_androidKt.a and any
 * other mode calls FloatingActionButtonKt.b; invoke returns that call's result.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.AndroidAlertDialog_androidKt;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogLambda implements Function2 {
    /**
     * Set only by the constructors. 0 picks the dialog call and any other value picks the
     * floating-action-button call.
     */
    public final int mode;
    public final Function0 onDismissRequest;
    public final Function2 confirmButton;
    public final Modifier modifier;
    public final Function2 dismissButton;
    /**
     * Holds a Function2 in mode 0 and a MutableInteractionSource in mode 1. invoke casts it back
     * by mode, so the value must always match the mode.
     */
    public final Object extraArg;
    public final Shape shape;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * Holds DialogProperties in mode 0 and FloatingActionButtonElevation in mode 1, and is cast
     * back by mode just like extraArg.
     */
    public final Object properties;
    public final int flagsA;
    public final int flagsB;

    /**
     * Mode 1 takes confirmButton before onDismissRequest, the reverse of the mode 0 constructor,
     * which is the order FloatingActionButtonKt.b receives them in.
     */
    public AlertDialogLambda(Function2 confirmButton, Function0 onDismissRequest, Modifier modifier, Function2 dismissButton, MutableInteractionSource extraArg, Shape shape, long primaryColor, long secondaryColor, FloatingActionButtonElevation properties, int flagsA, int flagsB) {
        this.mode = 1;
        this.confirmButton = confirmButton;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.extraArg = extraArg;
        this.shape = shape;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.properties = properties;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    public AlertDialogLambda(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 extraArg, Shape shape, long primaryColor, long secondaryColor, DialogProperties properties, int flagsA, int flagsB) {
        this.mode = 0;
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.extraArg = extraArg;
        this.shape = shape;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.properties = properties;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The Integer is unboxed here, so a null or non-Integer second argument throws
                // before the call.
                return AndroidAlertDialog_androidKt.a(this.onDismissRequest, this.confirmButton, this.modifier, this.dismissButton, (Function2) this.extraArg, this.shape, this.primaryColor, this.secondaryColor, (DialogProperties) this.properties, this.flagsA, this.flagsB, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return FloatingActionButtonKt.b(this.confirmButton, this.onDismissRequest, this.modifier, this.dismissButton, (MutableInteractionSource) this.extraArg, this.shape, this.primaryColor, this.secondaryColor, (FloatingActionButtonElevation) this.properties, this.flagsA, this.flagsB, composer2, intValue2);
        }
    }
}
