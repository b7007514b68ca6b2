/*
 * Loads one collection's archives for the space being shown. Season archives are used when
 * outerKind is 0 and series archives otherwise. The list is stored under collectionId in the
 * matching map of the Success UI state. An empty result, a changed mid, or a state that is not
 * Success leaves the UI state untouched.
 */
package unnamed

import com.android.purebilibili.data.model.response.SeasonArchiveItem
import com.android.purebilibili.data.model.response.SeriesArchiveItem
import com.android.purebilibili.feature.space.SpaceViewModel

suspend fun fetchSpaceArchivesContinuation(
    viewModel: SpaceViewModel,
    collectionId: Long,
    outerKind: Int
) {
    val mid = viewModel.currentMid
    val archives = (if (outerKind == 0) {
        viewModel.fetchSeasonArchives(mid, collectionId)
    } else {
        viewModel.fetchSeriesArchives(mid, collectionId)
    }) ?: emptyList()

    if (archives.isEmpty()) return
    // Drop the result if another space was opened while loading
    if (mid != viewModel.currentMid) return

    val current = viewModel._uiState.value as? SpaceUiState.Success ?: return

    val cacheMap = if (outerKind == 0) current.seasonArchives else current.seriesArchives
    // Adding the pair replaces any earlier list kept for the same collectionId.
    val updatedMap = cacheMap + (collectionId to archives)

    val newState = if (outerKind == 0) {
        @Suppress("UNCHECKED_CAST")
        current.copy(seasonArchives = updatedMap as Map<Long, List<SeasonArchiveItem>>)
    } else {
        @Suppress("UNCHECKED_CAST")
        current.copy(seriesArchives = updatedMap as Map<Long, List<SeriesArchiveItem>>)
    }

    viewModel._uiState.value = newState
}
