/*
 * Captures every argument of DynamicScreenKt.DynamicScreen so the screen can be called again later
 * through a plain two-argument function taking a Composer. Invoking it passes the stored view
 * model, callbacks, haze state and flags back into DynamicScreen unchanged. The one exception is
 * that both flag words go through RecomposeScopeImplKt.updateChangedFlags first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;

import dev.chrisbanes.haze.HazeState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DynamicScreenContent3 implements Function2 {
    public final DynamicViewModel viewModel;
    public final boolean enabled;
    public final Function1 onItemClick;
    public final Function2 itemContent;
    public final Function1 onUserClick;
    public final Function1 onLinkClick;
    public final Function3 sheetContent;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function0 onLoadMore;
    public final HazeState hazeState;
    /**
     * Both changed words are stored exactly as given and only adjusted at invoke time, so the same
     * instance yields the same flags on every call.
     */
    public final int changed;
    public final int changed1;

    public DynamicScreenContent3(DynamicViewModel viewModel, boolean enabled, Function1 onItemClick, Function2 itemContent, Function1 onUserClick, Function1 onLinkClick, Function3 sheetContent, Function0 onBack, Function0 onRefresh, Function0 onLoadMore, HazeState hazeState, int changed, int changed1) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
        this.onUserClick = onUserClick;
        this.onLinkClick = onLinkClick;
        this.sheetContent = sheetContent;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.hazeState = hazeState;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the first word before conversion while the second word is converted as
        // stored, so a stored changed of 6 reaches updateChangedFlags as 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function1 onItemClick = this.onItemClick;
        Function1 onUserClick = this.onUserClick;
        DynamicScreenKt.DynamicScreen(this.viewModel, this.enabled, onItemClick, this.itemContent, onUserClick, this.onLinkClick, this.sheetContent, this.onBack, this.onRefresh, this.onLoadMore, this.hazeState, composer, updateChangedFlags, updateChangedFlags2);
        // Always returns Unit, never anything produced by DynamicScreen.
        return kotlin.Unit.INSTANCE;
    }
}
