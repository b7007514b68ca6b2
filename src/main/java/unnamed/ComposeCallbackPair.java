/*
 * Holds two Function2 slots and one Function3 so that one of several Material tab-row, date-picker
 * or time-picker routines can be called later through a single Function2. The kind field selects
 * the routine and also how the two invoke arguments are read. Kinds 3 and 4 treat them as a
 * SubcomposeMeasureScope and Constraints. Every other kind treats them as a Composer and a boxed
 * Integer of change flags. All three stored functions are passed through unchanged in the same
 * order, whichever kind is used.
 */
package unnamed;

import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.material3.TabRowKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeCallbackPair implements Function2 {
    public final Function2 content;
    public final Function2 placeholder;
    public final Function3 footer;
    public final int kind;

    /**
     * The two constructors assign the same three fields and differ only in parameter order, so a
     * call site picks one by where its Function3 argument sits.
     */
    public ComposeCallbackPair(Function2 content, Function2 placeholder, Function3 footer, int kind) {
        this.kind = kind;
        this.content = content;
        this.placeholder = placeholder;
        this.footer = footer;
    }

    public ComposeCallbackPair(Function3 footer, Function2 content, Function2 placeholder, int kind) {
        this.kind = kind;
        this.footer = footer;
        this.content = content;
        this.placeholder = placeholder;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Mapping: kind 0 goes to the Material3 date picker dialog, 1 and 2 to Material3
        // TabRowKt.f and TabRowKt.l, 3 to the older material TabRowKt.l, 4 to Material3
        // TabRowKt.d, 5 to material TabRowKt.c, and any other value to the Material3 time picker
        // dialog.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                return DatePickerDialog_androidKt.a(content, placeholder, footer, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                return TabRowKt.f(content, placeholder, footer, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                return TabRowKt.l(content, placeholder, footer, composer, changed);
            }
            case 3: {
                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) first;
                Constraints constraints = (Constraints) second;
                // This call, like case 5, uses the androidx.compose.material package rather than
                // material3, despite the shared TabRowKt name.
                return androidx.compose.material.TabRowKt.l(content, placeholder, footer, scope, constraints);
            }
            case 4: {
                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) first;
                Constraints constraints = (Constraints) second;
                return TabRowKt.d(content, placeholder, footer, scope, constraints);
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                return androidx.compose.material.TabRowKt.c(content, placeholder, footer, composer, changed);
            }
            default: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                return TimePickerDialogKt.c(content, placeholder, footer, composer, changed);
            }
        }
    }
}
