package unnamed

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

    // An empty or null result leaves the state untouched, keeping any archives already cached for
    // this collection.
    if (archives.isEmpty()) return
    // Drop the result if another space was opened while loading
    if (mid != viewModel.currentMid) return

    // Nothing is written unless the UI state is a SpaceUiState.
    val current = viewModel._uiState.value as? SpaceUiState ?: return

    val cacheMap = if (outerKind == 0) current.seasonArchives else current.seriesArchives
    // Adding to the map replaces any earlier entry for collectionId.
    val updatedMap = cacheMap + (collectionId to archives)

    val newState = if (outerKind == 0) {
        current.copy(seasonArchives = updatedMap)
    } else {
        current.copy(seriesArchives = updatedMap)
    }

    viewModel._uiState.value = newState
}
