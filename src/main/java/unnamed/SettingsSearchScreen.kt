/*
 * Renders a settings search page whose query lives in local state. Each change to the query
 * recomputes a ranked result list from SearchIndex entries. Entries are scored by scoreEntry and
 * sorted by score descending, then by section and by title, and the list is capped at 20. A blank
 * normalized query gives no results. The search bar writes the query, and choosing a result passes
 * its SearchIndex route to onNavigateToSearchResult.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.android.purebilibili.R
import com.android.purebilibili.feature.settings.SettingsViewModel
import dev.chrisbanes.haze.HazeState

@Composable
fun SettingsSearchScreen(
    settingsViewModel: SettingsViewModel,
    onBack: () -> Unit,
    onNavigate: (route: String) -> Unit,
    onNavigateToSearchResult: (String) -> Unit,
    hazeState: HazeState
) {
    var query by remember { mutableStateOf("") }

    // Keyed on query, so the ranking reruns only when the text changes, not on every
    // recomposition.
    val results = remember(query) {
        val normalizedQuery = SearchIndex.normalize(query)
        if (normalizedQuery.isBlank()) {
            emptyList()
        } else {
            SearchIndex.entries
                .mapNotNull { entry ->
                    scoreEntry(entry, normalizedQuery)?.let { score ->
                        score to entry
                    }
                }
                .sortedWith(compareByDescending<Pair<Int, SettingsSearchEntry>> { it.first }
                    .thenBy { it.second.section }
                    .thenBy { it.second.title })
                .map { it.second }
                .take(20)
        }
    }
    // The navigation bar's bottom inset is passed to the scaffold as content padding.
    val contentPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

    SettingsPageScaffold(
        title = stringResource(R.string.settings_search_results_title),
        onBack = onBack,
        subtitle = stringResource(R.string.common_back),
        contentPadding = contentPadding,
        barPlacement = SettingsBarPlacement.Column,
        header = {
            SettingsSearchBarSection(
                query = query,
                onQueryChange = { query = it }
            )
        },
        extraContent = {
            SettingsSearchResultsSection(
                results = results,
                onOpenResult = { onNavigateToSearchResult(SearchIndex.routeOf(it)) }
            )
        }
    )
}

/**
 * Ranks an entry against the normalized query; prefix hits beat substring hits,
 * and null means the entry does not match at all.
 */
private fun scoreEntry(
    entry: SettingsSearchEntry,
    query: String
): Int? {
    val normalizedTitle = SearchIndex.normalize(entry.title)
    val normalizedDescription = SearchIndex.normalize(entry.subtitle)
    val normalizedGroup = SearchIndex.normalize(entry.section)
    val normalizedTokens = entry.aliases.map(SearchIndex::normalize)

    // The first true rule wins, so for a normalized title starting with the query the result is
    // 160 even when aliases also match; if only an alias starts with it, the result is 140.
    return when {
        normalizedTitle.startsWith(query) -> 160
        normalizedTokens.any { it.startsWith(query) } -> 140
        normalizedTitle.contains(query) -> 120
        normalizedTokens.any { it.contains(query) } -> 100
        // These two rules compare raw title and alias text with spaces removed, not the normalized
        // forms, against the normalized query.
        entry.title.replace(" ", "") == query -> 90
        entry.aliases.any { it.replace(" ", "") == query } -> 80
        normalizedDescription.contains(query) -> 70
        normalizedGroup.contains(query) -> 50
        else -> null
    }
}
