/*
 * Holds every argument of one SearchLandingUiKt.landingContent call. When invoked with a Composer,
 * it repeats that call with the same values and with change masks rebuilt from the stored ones.
 * All fields are final, so each repeat sees exactly the captured lists, flags, callbacks and
 * modifier; fresh values need a new instance. invoke always returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContent3 implements Function2 {
    public final LazyListState $listState;
    public final boolean $showHeader;
    public final LandingLayoutConfig $layoutConfig;
    public final float $horizontalPaddingDp;
    public final float $spacingDp;
    public final List $historyItems;
    public final String $keywordTitle;
    public final List $keywords;
    public final List $suggestions;
    public final boolean $isSearching;
    public final boolean $showSuggestions;
    public final Function0 $onClearHistory;
    public final Function0 $onKeywordSelect;
    public final Function0 $onSearchSubmit;
    public final Function0 $onDismiss;
    public final Function0 $onRetry;
    public final Function1 $onSuggestionClick;
    public final Function0 $onToggleExpand;
    public final Function1 $onKeywordClick;
    public final Modifier $modifier;
    /**
     * The two masks are stored at capture time and passed back, in this order, as the last two
     * arguments of landingContent.
     */
    public final int $changed;
    public final int $changed1;

    /**
     * Parameter order here matches the order in which landingContent receives them in invoke, so
     * the two lists must be edited together.
     */
    public LazyListContent3(LazyListState lazyListState, boolean showHeader, LandingLayoutConfig landingLayoutConfig, float horizontalPaddingDp, float spacingDp, List historyItems, String keywordTitle, List keywords, List suggestions, boolean isSearching, boolean showSuggestions, Function0 onClearHistory, Function0 onKeywordSelect, Function0 onSearchSubmit, Function0 onDismiss, Function0 onRetry, Function1 onSuggestionClick, Function0 onToggleExpand, Function1 onKeywordClick, Modifier modifier, int changed, int changed1) {
        this.$listState = lazyListState;
        this.$showHeader = showHeader;
        this.$layoutConfig = landingLayoutConfig;
        this.$horizontalPaddingDp = horizontalPaddingDp;
        this.$spacingDp = spacingDp;
        this.$historyItems = historyItems;
        this.$keywordTitle = keywordTitle;
        this.$keywords = keywords;
        this.$suggestions = suggestions;
        this.$isSearching = isSearching;
        this.$showSuggestions = showSuggestions;
        this.$onClearHistory = onClearHistory;
        this.$onKeywordSelect = onKeywordSelect;
        this.$onSearchSubmit = onSearchSubmit;
        this.$onDismiss = onDismiss;
        this.$onRetry = onRetry;
        this.$onSuggestionClick = onSuggestionClick;
        this.$onToggleExpand = onToggleExpand;
        this.$onKeywordClick = onKeywordClick;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        int updateChangedFlags2;
        // The Integer second argument is only cast and null-checked on the next line; the masks
        // come from the stored fields instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set in the first mask before updateChangedFlags normalizes it, while the second
        // mask is normalized as stored. For a stored $changed of 6, the first call receives 7.
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // Arguments go out in constructor order, with the composer and both normalized masks last.
        SearchLandingUiKt.landingContent(this.$listState, this.$showHeader, this.$layoutConfig, this.$horizontalPaddingDp, this.$spacingDp, this.$historyItems, this.$keywordTitle, this.$keywords, this.$suggestions, this.$isSearching, this.$showSuggestions, this.$onClearHistory, this.$onKeywordSelect, this.$onSearchSubmit, this.$onDismiss, this.$onRetry, this.$onSuggestionClick, this.$onToggleExpand, this.$onKeywordClick, this.$modifier, composer, updateChangedFlags, updateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
