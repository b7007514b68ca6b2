/*
 * Wraps two strings and a kind into a Function1. Given a SemanticsPropertyReceiver, it passes both
 * strings and the receiver to one of four Material3 date-input or date-range helpers and returns
 * that helper's result.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SemanticsDateAction implements Function1 {
    public final int kind;
    public final String first;
    public final String second;

    /**
     * The kind comes last in the arguments. Kinds 0 to 2 pick fixed helpers, and every other value
     * uses the DateRangePickerDefaults helper.
     */
    public SemanticsDateAction(String str, String str2, int i) {
        this.kind = i;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DateInputKt.d(this.first, this.second, (SemanticsPropertyReceiver) obj);
            case 1:
                return DateRangeInputKt.g(this.first, this.second, (SemanticsPropertyReceiver) obj);
            case 2:
                return DateRangeInputKt.e(this.first, this.second, (SemanticsPropertyReceiver) obj);
            default:
                return DateRangePickerDefaults.c(this.first, this.second, (SemanticsPropertyReceiver) obj);
        }
    }
}
