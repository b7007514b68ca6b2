/*
 * Captures ten arguments and a flags value, then on invoke(composer, changed) calls one of four
 * composable targets chosen by kind. Kind 0 re-invokes a ComposableLambdaImpl, kind 1 calls a
 * date-range picker helper, kind 2 renders the frosted side bar, and any other kind shows the
 * video preview dialog. The composer and changed values given to invoke are forwarded to the
 * chosen target along with the captured arguments.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.data.model.response.VideoItem;

import dev.chrisbanes.haze.HazeState;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 reaches the default branch.
     */
    public final int kind;
    /**
     * The expected type of each argN depends on kind, and invoke casts them for the chosen target,
     * so a wrong type for that kind fails there with ClassCastException.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    public final Object arg10;
    /**
     * Passed unchanged by kinds 0 and 1; kind 2 and the default branch pass
     * updateChangedFlags(flags | 1) instead.
     */
    public final int flags;

    public ComposeDispatchLambda(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, int flags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 return whatever the callee returns and pass obj2 straight through
                // as a boxed Integer.
                return ComposableLambdaImpl.i((ComposableLambdaImpl) arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, flags, (Composer) obj1, (Integer) obj2);
            case 1:
                return DateRangePickerKt.f((LazyListState) arg1, (Long) arg2, (Long) arg3, (Function2) arg4, (Function1) arg5, (CalendarModel) arg6, (YearRange) arg7, (DatePickerFormatter) arg8, (SelectableDates) arg9, (DatePickerColors) arg10, flags, (Composer) obj1, (Integer) obj2);
            case 2:
                // Bit 0 is set on flags before updateChangedFlags; the call's result is not used
                // and Unit is returned.
                FrostedSideBar.renderFrostedSideBar((ComposableFunction) arg1, (Function1) arg2, (Modifier) arg3, (Modifier) arg4, (HazeState) arg5, (Function0) arg6, (List) arg7, (Map) arg8, (SideBarOptions) arg9, (Function0) arg10, (Composer) obj1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                VideoPreviewDialogKt.VideoPreviewDialog((VideoItem) arg1, (Function0) arg2, (Function0) arg3, (Function0) arg4, (Function0) arg5, (Function0) arg6, (Function0) arg7, (Function0) arg8, (Function3) arg9, (HazeState) arg10, (Composer) obj1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
