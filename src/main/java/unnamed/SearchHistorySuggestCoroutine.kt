/*
 * Loads search suggestions for one keyword after a 300 ms pause and writes them into the view
 * model's _uiState, and separately stores the keyword as search history. Suggestion results are
 * applied only while the keyword still equals the current query in _uiState, so a slow reply for
 * older input does not overwrite newer results. saveSearchHistory skips the insert in privacy mode
 * and logs any failure except cancellation.
 */
package unnamed

import android.app.Application
import android.util.Log
import com.android.purebilibili.core.database.entity.SearchHistory
import com.android.purebilibili.data.model.response.SearchSuggestTag
import com.android.purebilibili.feature.search.SearchViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class SearchHistorySuggestCoroutine(
    private val viewModel: SearchViewModel,
    private val keyword: String
) {

    suspend fun fetchSuggestions() {
        // Debounce typing before requesting suggestions
        delay(300L)
        val result = SearchRepository.fetchSuggestions(keyword)

        result.onSuccess { tags ->
            if (keyword != viewModel._uiState.value.query) return

            viewModel._uiState.update { current ->
                current.copy(suggestions = tags.map { it.toSuggestionItem() }.take(8))
            }
        }

        // A failed fetch clears suggestions, again only for the current query.
        if (result.exceptionOrNull() != null && keyword == viewModel._uiState.value.query) {
            viewModel._uiState.update { current -> current.copy(suggestions = emptyList()) }
        }
    }

    suspend fun saveSearchHistory() {
        try {
            if (!SettingsManager.isPrivacyModeEnabled(viewModel.getApplication<Application>())) {
                viewModel.searchDao.insert(SearchHistory(keyword, System.currentTimeMillis()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("SearchVM", "Failed to save search history", e)
            // The file log gets the full stack trace only when level "E" is enabled.
            if (LogLevelFilter.isEnabled("E")) {
                LogWriter.write("E", "SearchVM", "Failed to save search history\n${e.stackTraceToString()}")
            }
        }
    }

    private fun SearchSuggestTag.toSuggestionItem(): SearchSuggestionItem {
        // Query falls back from term to value to name with tags stripped and entities unescaped,
        // e.g. "<em>a</em> &amp; b" gives "a & b".
        val resolvedQuery = term.takeIf { it.isNotBlank() }
            ?: value.takeIf { it.isNotBlank() }
            ?: name.replace(Regex("<.*?>"), "")
                .replace("&quot;", "\"")
                .replace("&amp;", "&")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .trim()

        // The display name keeps the raw name, tags included, falling back to the cleaned query
        // only when the name is blank.
        val resolvedDisplayName = name.takeIf { it.isNotBlank() } ?: resolvedQuery
        return SearchSuggestionItem(
            query = resolvedQuery,
            displayName = resolvedDisplayName
        )
    }
}
