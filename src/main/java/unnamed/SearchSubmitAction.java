package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Search submit action. Each call launches a new coroutine in the scope and returns Unit at once,
 * without waiting for the search to finish.
 */
public final class SearchSubmitAction implements Function0 {
    public final MutableState $activeSearchKeyword$delegate;
    public final MutableState $collapseImmediatelySignal$delegate;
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

    /**
     * Many parameters share the type MutableState or MutableIntState, so a swapped argument still
     * compiles. The positional order here decides which state each field holds.
     */
    public SearchSubmitAction(CoroutineScope coroutineScope, Function3 function3, SoftwareKeyboardController softwareKeyboardController, SnapshotStateList snapshotStateList, SnapshotStateList snapshotStateList2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableIntState mutableIntState, MutableIntState mutableIntState2) {
        this.$scope = coroutineScope;
        this.$onSearch = function3;
        this.$keyboard = softwareKeyboardController;
        this.$loadingHistoryItems = snapshotStateList;
        this.$searchSuggestions = snapshotStateList2;
        this.$query$delegate = mutableState;
        this.$searchActive$delegate = mutableState2;
        this.$dropdownExpanded$delegate = mutableState3;
        this.$activeSearchKeyword$delegate = mutableState4;
        this.$collapseImmediatelySignal$delegate = mutableState5;
        this.$lastRequestedKeyword$delegate = mutableState6;
        this.$loadingSearchSuggestions$delegate = mutableState7;
        this.$debounceVersion$delegate = mutableIntState;
        this.$retrySequence$delegate = mutableIntState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The states are handed on in the order SearchSubmitCoroutine expects, which differs from
        // the constructor order. Keep both lists in step when adding state.
        SearchSubmitCoroutine searchSubmitCoroutine = new SearchSubmitCoroutine(this.$onSearch, this.$keyboard, this.$loadingHistoryItems, this.$searchSuggestions, this.$query$delegate, this.$searchActive$delegate, this.$dropdownExpanded$delegate, this.$activeSearchKeyword$delegate, this.$collapseImmediatelySignal$delegate, this.$lastRequestedKeyword$delegate, this.$loadingSearchSuggestions$delegate, this.$debounceVersion$delegate, this.$retrySequence$delegate, null, 1);
        // The returned job is not kept, so repeated submits run as separate coroutines and none
        // cancels an earlier one.
        CoroutineBuilders.launch(this.$scope, null, null, searchSubmitCoroutine, 3);
        return kotlin.Unit.INSTANCE;
    }
}
