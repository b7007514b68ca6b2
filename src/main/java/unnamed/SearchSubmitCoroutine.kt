package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search bar's submit, which [SearchSubmitAction] starts (the keyboard's search action and the search button): the
 * trimmed query is searched through [onSearch] (its keyword and the submit's sequence, 0 for a new keyword and one more
 * each time the keyword searched last is submitted again); an empty query searches nothing. Before that the bar stops
 * suggesting (a suggestion still waiting out its debounce is dropped, the suggestion and history rows are cleared),
 * closes its dropdown, leaves its active state at once and hides the keyboard.
 */
class SearchSubmitCoroutine(
    private val onSearch: suspend (String, Int) -> Unit,
    private val keyboard: SoftwareKeyboardController?,
    private val loadingHistoryItems: SnapshotStateList<*>,
    private val searchSuggestions: SnapshotStateList<*>,
    private val query: MutableState<String>,
    private val searchActive: MutableState<Boolean>,
    private val dropdownExpanded: MutableState<Boolean>,
    private val activeSearchKeyword: MutableState<String>,
    private val collapseImmediatelySignal: MutableState<Boolean>,
    private val lastRequestedKeyword: MutableState<String>,
    private val loadingSearchSuggestions: MutableState<Boolean>,
    private val debounceVersion: MutableIntState,
    private val retrySequence: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val keyword = query.value.trim()
        if (keyword.isEmpty()) return
        debounceVersion.intValue += 1
        loadingSearchSuggestions.value = false
        searchSuggestions.clear()
        loadingHistoryItems.clear()
        dropdownExpanded.value = false
        searchActive.value = false
        collapseImmediatelySignal.value = true
        keyboard?.hide()
        retrySequence.intValue = if (keyword == activeSearchKeyword.value) retrySequence.intValue + 1 else 0
        activeSearchKeyword.value = keyword
        lastRequestedKeyword.value = keyword
        onSearch(keyword, retrySequence.intValue)
    }
}
