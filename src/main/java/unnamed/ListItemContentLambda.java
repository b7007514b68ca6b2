/*
 * Defers a composable call that takes a width, a modifier, content and two int values. Kind 0
 * passes them to ListItemKt.e and kind 1 to TimePickerKt.y, adding the composer and the unboxed
 * changed value given at invoke.
 */
package unnamed;

import androidx.compose.material.ListItemKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ListItemContentLambda implements Function2 {
    public final int kind;
    public final float width;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    public final int changedDefault;

    /**
     * The two constructors take the same values and differ only in whether width or modifier comes
     * first; that order alone decides kind 0 or 1.
     */
    public ListItemContentLambda(float width, Modifier modifier, Function2 content, int changed, int changedDefault) {
        this.kind = 0;
        this.width = width;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    public ListItemContentLambda(Modifier modifier, float width, Function2 content, int changed, int changedDefault) {
        this.kind = 1;
        this.modifier = modifier;
        this.width = width;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // changed and changedDefault are the values captured at construction; intValue is
                // the one supplied by this call.
                return ListItemKt.e(this.width, this.modifier, this.content, this.changed, this.changedDefault, composer, intValue);
            default:
                Composer otherComposer = (Composer) composerArg;
                int otherChanged = ((Integer) changedArg).intValue();
                return TimePickerKt.y(this.width, this.modifier, this.content, this.changed, this.changedDefault, otherComposer, otherChanged);
        }
    }
}
