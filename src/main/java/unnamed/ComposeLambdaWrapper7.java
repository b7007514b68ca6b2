/*
 * Recomposition callback that captures the arguments of one of two composable calls and replays
 * them when invoked with a Composer and a changed mask. The constructor chosen sets mode, and the
 * shared fields hold different types per mode: mode 0 stores a List, Function0 and Function1 for
 * SearchListSection, and mode 1 stores a Modifier, TimePickerState and TimePickerColors for
 * TimePickerKt.A.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.feature.search.SearchScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper7 implements Function2 {
    public final Object first;
    public final int index;
    public final Object second;
    public final int flags;
    public final Object third;
    public final boolean enabled;
    public final int count;
    /**
     * Set to 0 by the List constructor and to 1 by the Modifier constructor; the casts in invoke
     * rely on it matching the types stored in first, second and third.
     */
    public final int mode;

    public ComposeLambdaWrapper7(List first, boolean enabled, int index, Function0 second, Function1 third, int flags, int count) {
        super();
        this.mode = 0;
        this.first = first;
        this.enabled = enabled;
        this.index = index;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.count = count;
    }

    public ComposeLambdaWrapper7(Modifier first, int index, TimePickerState second, int flags, TimePickerColors third, boolean enabled, int count) {
        super();
        this.mode = 1;
        this.first = first;
        this.index = index;
        this.second = second;
        this.flags = flags;
        this.third = third;
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.mode) {
            case 0:
                return SearchScreenKt.SearchListSection(((List)this.first), this.enabled, this.index, ((Function0)this.second), ((Function1)this.third), this.flags, this.count, ((Composer)composer), ((int)(((Integer)changed))));
            default:
                return TimePickerKt.A(((Modifier)this.first), this.index, ((TimePickerState)this.second), this.flags, ((TimePickerColors)this.third), this.enabled, this.count, ((Composer)composer), ((int)(((Integer)changed))));
        }
    }
}
