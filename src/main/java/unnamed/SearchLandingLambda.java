/*
 * A three-argument composable lambda, run in a lazy list item scope, that renders
 * SearchLandingContent's items with the captured list and callbacks. The two variants make the
 * same render call and differ only in their trace key and label, so both draw the same content.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchLandingLambda implements Function3 {
    /**
     * 0 selects the first trace key, and any other value selects the second.
     */
    public final int variant;
    public final List items;
    public final Function1 onItemClick;
    public final Function0 onAction;
    public final Function1 onItemAction;

    public SearchLandingLambda(List items, Function1 onItemClick, Function0 onAction, Function1 onItemAction, int variant) {
        this.variant = variant;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Unboxing here throws NullPointerException if changedArg is null, and ClassCastException
        // if it is not an Integer.
        int changed = (Integer) changedArg;
        switch (variant) {
            case 0: {
                scope.getClass();
                // The first argument is false only when bit 16 is set and bit 0 is clear. Changed
                // 16 gives 16 & 17 = 16 and allows a skip, while 17 gives 17 and forces execution.
                // When the call is skipped, skipToGroupEnd moves the composer past the group.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-903102635, changed, -1,
                                "com.android.purebilibili.feature.search.SearchLandingContent.<anonymous>.<anonymous>.<anonymous> (SearchLandingUi.kt:245)");
                    }
                    // Passes 0 as the changed flags, so the renderer gets no change information
                    // for its arguments from this caller.
                    SearchLandingContent.renderItems(this.items, this.onItemClick, this.onAction, this.onItemAction, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2080509777, changed, -1,
                                "com.android.purebilibili.feature.search.SearchLandingContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchLandingUi.kt:196)");
                    }
                    SearchLandingContent.renderItems(this.items, this.onItemClick, this.onAction, this.onItemAction, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
