/*
 * Holds every argument of one ScreenContent call and replays that call when invoked with a
 * Composer and a changed mask. Four flags, a title and ten callbacks are passed through unchanged.
 * Only the two changed masks are recomputed, and the default mask is passed as stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentCall implements Function2 {
    public final Function0 $onBackClick;
    public final Function0 $onKeyClick;
    public final Function0 $onLoadMore;
    public final Function0 $onMoreClick;
    public final Function0 $onRetry;
    public final Function0 $onSubmit;
    public final Function0 $onTranslateClick;
    public final Function0 $onUnPinClick;
    public final Function0 $onUpClick;
    public final Function0 $scrollToContent;
    public final boolean $shouldScrollToKey;
    public final boolean $showBackToTop;
    public final boolean $showTranslateButton;
    public final boolean $isPinned;
    public final String title;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * The parameter order matches the ScreenContent argument order in invoke; since all callbacks
     * share the Function0 type, reordering one side without the other swaps callbacks without a
     * compile error.
     */
    public ScreenContentCall(boolean showBackToTop, boolean shouldScrollToKey, boolean showTranslateButton, boolean isPinned, String title, Function0 onSubmit, Function0 scrollToContent, Function0 onKeyClick, Function0 onUnPinClick, Function0 onLoadMore, Function0 onRetry, Function0 onUpClick, Function0 onTranslateClick, Function0 onMoreClick, Function0 onBackClick, int changed, int changed1, int defaults) {
        this.$showBackToTop = showBackToTop;
        this.$shouldScrollToKey = shouldScrollToKey;
        this.$showTranslateButton = showTranslateButton;
        this.$isPinned = isPinned;
        this.title = title;
        this.$onSubmit = onSubmit;
        this.$scrollToContent = scrollToContent;
        this.$onKeyClick = onKeyClick;
        this.$onUnPinClick = onUnPinClick;
        this.$onLoadMore = onLoadMore;
        this.$onRetry = onRetry;
        this.$onUpClick = onUpClick;
        this.$onTranslateClick = onTranslateClick;
        this.$onMoreClick = onMoreClick;
        this.$onBackClick = onBackClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the first stored mask before normalizing, e.g. 0b110 becomes 0b111. The
        // second mask is normalized without that bit, and the default mask is passed unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        CommentReplyKt.ScreenContent(this.$showBackToTop, this.$shouldScrollToKey, this.$showTranslateButton, this.$isPinned, this.title, this.$onSubmit, this.$scrollToContent, this.$onKeyClick, this.$onUnPinClick, this.$onLoadMore, this.$onRetry, this.$onUpClick, this.$onTranslateClick, this.$onMoreClick, this.$onBackClick, composer, updateChangedFlags, updateChangedFlags1, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
