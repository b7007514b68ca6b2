/*
 * Replays one of two date range picker composables with a stored state and colors. Kind 0 selects
 * one, and any other kind selects the other.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DateRangePickerContent implements Function2 {
    public final int kind;
    public final DateRangePickerState state;
    public final DatePickerColors colors;

    public DateRangePickerContent(DateRangePickerState dateRangePickerState, DatePickerColors datePickerColors, int i) {
        this.kind = i;
        this.state = dateRangePickerState;
        this.colors = datePickerColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The composer and the int flags come from the caller of invoke and are passed
                // through unchanged.
                return DateRangePickerKt.p(this.state, this.colors, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DateRangePickerKt.w(this.state, this.colors, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
