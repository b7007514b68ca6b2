/*
 * Renders a fixed-height placeholder message inside a lazy staggered grid item, choosing its texts
 * from the tab index and login flag captured at construction. invoke follows the Compose calling
 * convention: it runs the body only when the changed flags require it and otherwise skips the
 * whole group.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

public final class DynamicListItemLambda implements Function3 {
    public final int tabIndex;
    public final boolean loggedIn;

    public DynamicListItemLambda(int tabIndex, boolean loggedIn) {
        this.tabIndex = tabIndex;
        this.loggedIn = loggedIn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyStaggeredGridItemScope item = (LazyStaggeredGridItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        item.getClass();
        // With bits 1 and 16 of changed, only the value 16 lets the composer skip; changed = 17 or
        // 0 always runs the body.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-373530215, changed, -1, "com.android.purebilibili.feature.dynamic.DynamicList.<anonymous>.<anonymous>.<anonymous> (DynamicScreen.kt:991)");
            }
            boolean loggedIn = this.loggedIn;
            int tabIndex = this.tabIndex;
            // Tab 4 while not logged in gets the pick-a-user text; every other combination gets
            // the login prompt.
            String str = (tabIndex == 4 && !loggedIn) ? "从左侧或顶部 UP 列表中选择一个用户" : "登录后查看关注 UP主 的动态";
            // The second text is set only for tab 4 while not logged in and is empty in every
            // other case.
            String str2 = (tabIndex != 4 || loggedIn) ? "" : "选择一个UP查看专属动态";
            Modifier modifier = SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(300.0F));
            // str2 goes in the first position and str in the third, so on tab 4 without login both
            // texts show.
            LoadingIndicator.MessageContent(str2, modifier, str, false, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
