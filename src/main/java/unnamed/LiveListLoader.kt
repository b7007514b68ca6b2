/*
 * Fills a LiveListViewModel with live data. loadLiveRooms fetches the first page, maps each room
 * to a LiveRoomItem, and replaces liveRooms, with totalCount set to the mapped list's size. The
 * other two functions only delegate to the view model.
 */
package unnamed

import com.android.purebilibili.feature.live.LiveListViewModel

internal suspend fun loadLiveRooms(
    viewModel: LiveListViewModel
) {
    try {
        val result = BilibiliApiRepository.fetchFirstPage(1)
        // A failed Result or a thrown exception leaves the UI state untouched; exceptions are only
        // printed.
        result.onSuccess { rooms ->
            val items = rooms.map { room ->
                LiveRoomItem(room.viewerCount(), room.roomid, room.title, room.displayCover(), room.uname, room.face, room.areaName)
            }
            viewModel._uiState.value = viewModel._uiState.value.copy(
                liveRooms = items,
                totalCount = items.size
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal suspend fun loadLiveAreas(
    viewModel: LiveListViewModel
) {
    viewModel.loadAreaList()
}

internal suspend fun loadLiveRecommendations(
    viewModel: LiveListViewModel
) {
    viewModel.loadRecommendLive()
}
