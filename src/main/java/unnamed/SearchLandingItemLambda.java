/*
 * Supplies the body of one lazy-list item that draws a keyword section through
 * LazyListRenderer.keywordSection. invoke receives the item scope, a Composer and the changed
 * flags, skips the work when Compose reports nothing to redraw, and otherwise wraps the section in
 * optional tracing. The captured keywords, the hotSearchColumns value from the layout config, the
 * expanded flag and four callbacks are forwarded unchanged, while the title and the true flag are
 * fixed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Captures the arguments for one keyword section; kind picks which of two bodies runs.
 */
public final class SearchLandingItemLambda implements Function3 {
    public final int kind;
    public final LandingLayoutConfig layoutConfig;
    public final List keywords;
    public final boolean expanded;
    public final Function0 onRefresh;
    public final Function1 onKeywordClick;
    public final Function0 onToggleExpanded;
    public final Function0 onMore;

    public SearchLandingItemLambda(LandingLayoutConfig layoutConfig, List keywords, boolean expanded, Function0 onRefresh, Function1 onKeywordClick, Function0 onToggleExpanded, Function0 onMore, int kind) {
        this.kind = kind;
        this.layoutConfig = layoutConfig;
        this.keywords = keywords;
        this.expanded = expanded;
        this.onRefresh = onRefresh;
        this.onKeywordClick = onKeywordClick;
        this.onToggleExpanded = onToggleExpanded;
        this.onMore = onMore;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        LandingLayoutConfig landingLayoutConfig = this.layoutConfig;
        // Both branches make the same keywordSection call with the same arguments; they differ
        // only in the trace key and trace label.
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Throws NullPointerException for a null scope before any drawing; the scope is
                // otherwise unused.
                item.getClass();
                // 17 masks bits 0 and 4: changed 16 gives 16, so the first argument is false,
                // while 17 or 0 give true; the low bit is passed as the second argument.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Trace events are only opened when tracing is active, and each start is
                    // matched by an end after the section is drawn.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-455999112, changed, -1, "com.android.purebilibili.feature.search.SearchLandingContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchLandingUi.kt:157)");
                    }
                    LazyListRenderer.keywordSection("大家都在搜", this.keywords, landingLayoutConfig.hotSearchColumns, this.expanded, true, this.onRefresh, this.onKeywordClick, this.onToggleExpanded, this.onMore, composer, 24582, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When execution is declined, the composer skips the rest of this group so
                    // earlier output is kept.
                    composer.skipToGroupEnd();
                }
                break;
            default:
                LazyItemScope item2 = (LazyItemScope) scope;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                item2.getClass();
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1672692253, changed2, -1, "com.android.purebilibili.feature.search.SearchLandingContent.<anonymous>.<anonymous>.<anonymous> (SearchLandingUi.kt:220)");
                    }
                    LazyListRenderer.keywordSection("大家都在搜", this.keywords, landingLayoutConfig.hotSearchColumns, this.expanded, true, this.onRefresh, this.onKeywordClick, this.onToggleExpanded, this.onMore, composer2, 24582, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unitValue;
    }
}
