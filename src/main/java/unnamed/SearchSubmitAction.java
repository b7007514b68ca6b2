/*
 * No-argument callback that submits a search by launching a coroutine in the captured scope. It
 * holds the search UI's shared state: the query text, active and dropdown flags, keyword records,
 * loading lists and flags, and the debounce-version and retry-sequence counters. It also holds the
 * keyboard controller and onSearch, and passes them all to a new SearchSubmitCoroutine on every
 * run.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SearchSubmitAction implements Function0 {
    public final MutableState $activeSearchKeyword$delegate;
    public final MutableState $collapseImmediatelySignal$delegate;
    /**
     * Both counters are MutableIntState holders shared with the caller, so the coroutine and the
     * surrounding UI read and write the same values.
     */
    public final MutableIntState $debounceVersion$delegate;
    public final MutableState $dropdownExpanded$delegate;
    public final SoftwareKeyboardController $keyboard;
    public final MutableState $lastRequestedKeyword$delegate;
    public final SnapshotStateList $loadingHistoryItems;
    public final MutableState $loadingSearchSuggestions$delegate;
    public final Function3 $onSearch;
    public final MutableState $query$delegate;
    public final MutableIntState $retrySequence$delegate;
    public final MutableState $searchActive$delegate;
    public final CoroutineScope $scope;
    public final SnapshotStateList $searchSuggestions;

    public SearchSubmitAction(CoroutineScope scope, Function3 onSearch, SoftwareKeyboardController keyboard, SnapshotStateList loadingHistoryItems, SnapshotStateList searchSuggestions, MutableState query, MutableState searchActive, MutableState dropdownExpanded, MutableState activeSearchKeyword, MutableState collapseImmediatelySignal, MutableState lastRequestedKeyword, MutableState loadingSearchSuggestions, MutableIntState debounceVersion, MutableIntState retrySequence) {
        this.$scope = scope;
        this.$onSearch = onSearch;
        this.$keyboard = keyboard;
        this.$loadingHistoryItems = loadingHistoryItems;
        this.$searchSuggestions = searchSuggestions;
        this.$query$delegate = query;
        this.$searchActive$delegate = searchActive;
        this.$dropdownExpanded$delegate = dropdownExpanded;
        this.$activeSearchKeyword$delegate = activeSearchKeyword;
        this.$collapseImmediatelySignal$delegate = collapseImmediatelySignal;
        this.$lastRequestedKeyword$delegate = lastRequestedKeyword;
        this.$loadingSearchSuggestions$delegate = loadingSearchSuggestions;
        this.$debounceVersion$delegate = debounceVersion;
        this.$retrySequence$delegate = retrySequence;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh coroutine object is built on each call, so submitting twice quickly launches two
        // coroutines over the same shared state. The trailing null and 1 are passed as given.
        SearchSubmitCoroutine searchSubmitCoroutine = new SearchSubmitCoroutine(this.$onSearch, this.$keyboard, this.$loadingHistoryItems, this.$searchSuggestions, this.$query$delegate, this.$searchActive$delegate, this.$dropdownExpanded$delegate, this.$activeSearchKeyword$delegate, this.$collapseImmediatelySignal$delegate, this.$lastRequestedKeyword$delegate, this.$loadingSearchSuggestions$delegate, this.$debounceVersion$delegate, this.$retrySequence$delegate, null, 1);
        // The coroutine runs as a child of the captured scope, so cancelling that scope cancels a
        // submit still in progress. invoke returns Unit right away.
        CoroutineBuilders.launch(this.$scope, null, null, searchSubmitCoroutine, 3);
        return kotlin.Unit.INSTANCE;
    }
}
