/*
 * Builds suspendable jobs for a user space screen and for a message session. The three
 * SpaceViewModel extensions follow one path. Each writes a loading state with an empty list, makes
 * sure the WBI keys are loaded and fetches the first page with the cached keys. Before writing a
 * result, each passes its generation, tid, order and keyword to isSameSortQuery along with the
 * view model's current values, so a reply can be dropped once a newer query has taken over.
 * sessionControlInfoTask instead makes up to four requests in turn and merges their answers into
 * one SessionControlInfo.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.data.model.response.VideoSortOrder
import com.android.purebilibili.feature.space.SpaceViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the block that reloads the space video list from the first page. It starts from the
 * shown state, or from [fallbackState] when no state is shown yet.
 */
fun SpaceViewModel.loadSpaceVideos(
    fallbackState: SpaceUiState,
    generation: Long,
    tid: Int,
    order: VideoSortOrder,
    keyword: String
): suspend CoroutineScope.() -> Unit = load@{
    // Runs before any suspension, so an empty list and spinner show at once; the shown state is
    // used when it is a SpaceUiState, otherwise fallbackState, and hasMoreVideos is reset for the
    // new query.
    _uiState.value = ((_uiState.value as? SpaceUiState) ?: fallbackState).copy(
        videos = emptyList(),
        isVideoLoading = true,
        hasMoreVideos = true
    )

    try {
        // fetchInitialSpaceVideos takes cachedImgKey and cachedSubKey, so the keys are ensured
        // first; when this reports false, no request is made.
        if (!ensureWbiKeysLoaded()) {
            // A newer query has started in the meantime
            if (!PurebiliUtils.isSameSortQuery(
                    currentMid,
                    currentMid,
                    generation,
                    activeVideoListGeneration,
                    tid,
                    currentTid,
                    order,
                    currentOrder,
                    keyword,
                    currentKeyword
                )
            ) {
                return@load
            }
            // The state is read again after the suspension instead of reusing the one written
            // above, since it may have changed meanwhile; if it is no longer a SpaceUiState the
            // block ends without writing.
            val ko = _uiState.value as? SpaceUiState ?: return@load
            // Unlike the other two builders, this also sets hasMoreVideos to false, leaving an
            // empty, finished list.
            _uiState.value = ko.copy(isVideoLoading = false, hasMoreVideos = false)
            return@load
        }

        // After this suspension the same check runs again, so a reply that arrives once the
        // generation, tid, order or keyword has moved on is discarded.
        val result = fetchInitialSpaceVideos(currentMid, cachedImgKey, cachedSubKey, tid, order, keyword)
        if (!PurebiliUtils.isSameSortQuery(
                currentMid,
                currentMid,
                generation,
                activeVideoListGeneration,
                tid,
                currentTid,
                order,
                currentOrder,
                keyword,
                currentKeyword
            )
        ) {
            return@load
        }

        val ko = _uiState.value as? SpaceUiState ?: return@load
        if (result != null) {
            val (data, page) = result
            // currentPage keeps the page number returned with the data and is the page handed to
            // nextVideoPage below.
            currentPage = page

            // hasMoreVideos is true only when nextVideoPage returns a page for this order,
            // currentPage, total data.page.count and pageSize; a null answer marks the list as
            // complete.
            _uiState.value = ko.copy(
                videos = data.list.vlist,
                videoCount = data.page.count,
                isVideoLoading = false,
                hasMoreVideos = PurebiliUtils.nextVideoPage(order, currentPage, data.page.count, pageSize) != null
            )
        } else {
            _uiState.value = ko.copy(isVideoLoading = false, hasMoreVideos = false)
        }
    } catch (e: Exception) {
        // Errors are caught, not rethrown; the spinner is cleared only when this call still
        // matches the current query, so an outdated failure leaves a newer load alone.
        if (PurebiliUtils.isSameSortQuery(
                currentMid,
                currentMid,
                generation,
                activeVideoListGeneration,
                tid,
                currentTid,
                order,
                currentOrder,
                keyword,
                currentKeyword
            )
        ) {
            val ko = _uiState.value as? SpaceUiState ?: return@load
            _uiState.value = ko.copy(isVideoLoading = false)
        }
    }
}

/**
 * Builds the block that loads the first page of the space videos of category [tid].
 */
fun SpaceViewModel.selectCategoryTask(
    state: SpaceUiState,
    tid: Int,
    generation: Long,
    order: VideoSortOrder,
    keyword: String
): suspend CoroutineScope.() -> Unit = select@{
    // Starts from the passed state and records tid as selectedTid before the fetch, so the chosen
    // category shows at once.
    _uiState.value = state.copy(
        videos = emptyList(),
        isVideoLoading = true,
        selectedTid = tid
    )

    try {
        if (!ensureWbiKeysLoaded()) {
            if (!PurebiliUtils.isSameSortQuery(
                    currentMid,
                    currentMid,
                    generation,
                    activeVideoListGeneration,
                    tid,
                    currentTid,
                    order,
                    currentOrder,
                    keyword,
                    currentKeyword
                )
            ) {
                return@select
            }
            val ko = _uiState.value as? SpaceUiState ?: return@select
            // Without keys only the spinner is cleared; hasMoreVideos keeps the value carried by
            // state.
            _uiState.value = ko.copy(isVideoLoading = false)
            return@select
        }

        val result = fetchInitialSpaceVideos(currentMid, cachedImgKey, cachedSubKey, tid, order, keyword)
        if (!PurebiliUtils.isSameSortQuery(
                currentMid,
                currentMid,
                generation,
                activeVideoListGeneration,
                tid,
                currentTid,
                order,
                currentOrder,
                keyword,
                currentKeyword
            )
        ) {
            return@select
        }

        val ko = _uiState.value as? SpaceUiState ?: return@select
        if (result != null) {
            val (data, page) = result
            currentPage = page
            Log.d("SpaceVM", " selectCategory success: ${data.list.vlist.size} videos")

            _uiState.value = ko.copy(
                videos = data.list.vlist,
                videoCount = data.page.count,
                isVideoLoading = false,
                hasMoreVideos = PurebiliUtils.nextVideoPage(currentOrder, currentPage, data.page.count, pageSize) != null
            )
        } else {
            Log.e("SpaceVM", " selectCategory failed: result is null")
            // Unlike loadSpaceVideos, a null result leaves hasMoreVideos unchanged.
            _uiState.value = ko.copy(isVideoLoading = false)
        }
    } catch (e: Exception) {
        // Logged before the query check, so failures of outdated requests are logged too.
        Log.e("SpaceVM", " selectCategory error: ${e.message}", e)
        if (PurebiliUtils.isSameSortQuery(
                currentMid,
                currentMid,
                generation,
                activeVideoListGeneration,
                tid,
                currentTid,
                order,
                currentOrder,
                keyword,
                currentKeyword
            )
        ) {
            val ko = _uiState.value as? SpaceUiState ?: return@select
            _uiState.value = ko.copy(isVideoLoading = false)
        }
    }
}

/**
 * Builds the block that loads the first page of the space videos sorted by [order].
 */
fun SpaceViewModel.changeVideoOrderTask(
    state: SpaceUiState,
    order: VideoSortOrder,
    generation: Long,
    tid: Int,
    keyword: String
): suspend CoroutineScope.() -> Unit = sort@{
    // The new order is stored as spaceVideoOrderLabel right away, so the chosen sort shows while
    // the first page loads.
    _uiState.value = state.copy(
        videos = emptyList(),
        isVideoLoading = true,
        spaceVideoOrderLabel = order
    )

    try {
        if (!ensureWbiKeysLoaded()) {
            if (!PurebiliUtils.isSameSortQuery(
                    currentMid,
                    currentMid,
                    generation,
                    activeVideoListGeneration,
                    tid,
                    currentTid,
                    order,
                    currentOrder,
                    keyword,
                    currentKeyword
                )
            ) {
                return@sort
            }
            val ko = _uiState.value as? SpaceUiState ?: return@sort
            _uiState.value = ko.copy(isVideoLoading = false)
            return@sort
        }

        val result = fetchInitialSpaceVideos(currentMid, cachedImgKey, cachedSubKey, tid, order, keyword)
        if (!PurebiliUtils.isSameSortQuery(
                currentMid,
                currentMid,
                generation,
                activeVideoListGeneration,
                tid,
                currentTid,
                order,
                currentOrder,
                keyword,
                currentKeyword
            )
        ) {
            return@sort
        }

        val ko = _uiState.value as? SpaceUiState ?: return@sort
        if (result != null) {
            val (data, page) = result
            currentPage = page

            _uiState.value = ko.copy(
                videos = data.list.vlist,
                videoCount = data.page.count,
                isVideoLoading = false,
                hasMoreVideos = PurebiliUtils.nextVideoPage(order, currentPage, data.page.count, pageSize) != null
            )
        } else {
            _uiState.value = ko.copy(isVideoLoading = false)
        }
    } catch (e: Exception) {
        if (PurebiliUtils.isSameSortQuery(
                currentMid,
                currentMid,
                generation,
                activeVideoListGeneration,
                tid,
                currentTid,
                order,
                currentOrder,
                keyword,
                currentKeyword
            )
        ) {
            val ko = _uiState.value as? SpaceUiState ?: return@sort
            _uiState.value = ko.copy(isVideoLoading = false)
        }
    }
}

/**
 * Builds the block that collects the control settings (limits, do-not-disturb, push, intercept)
 * of the session with [talkerId]. Each request that fails is treated as missing data.
 */
fun sessionControlInfoTask(
    talkerId: Long,
    sessionType: Int
): suspend CoroutineScope.() -> Result<SessionControlInfo> = {
    try {
        // Each request sits in its own runCatching and is kept only when its code is 0, so an
        // error or non-zero code turns that piece into null while the rest still loads.
        val session = runCatching {
            MessageRepository.api.getSessionDetail(talkerId, sessionType).takeIf { it.code == 0 }?.data
        }.getOrNull()

        val userMid = UserSession.mid
        // Do-not-disturb needs the signed-in mid; with none, or one of zero or less, the request
        // is skipped. talkerId fills the second argument for type 1 and the third for type 2;
        // other types pass both as null.
        val dnd = if (userMid == null || userMid <= 0L) {
            null
        } else {
            runCatching {
                MessageRepository.api.getMsgDnd(
                    userMid,
                    if (sessionType == 1) talkerId else null,
                    if (sessionType == 2) talkerId else null
                ).takeIf { it.code == 0 }?.data
            }.getOrNull()
        }

        // Group sessions (type 2) use the group settings, all others the user settings
        val dndSetting = if (sessionType == 2) {
            dnd?.group_settings?.firstOrNull { it.id == talkerId }
        } else {
            dnd?.uid_settings?.firstOrNull { it.id == talkerId }
        }
        // A non-null dnd answer decides alone: no matching entry gives false, not the session
        // value. Only when dnd is null does the session's is_dnd apply, e.g. dnd null and is_dnd 1
        // gives true; both null gives null.
        val isDnd = (if (dnd != null) dndSetting?.setting == 1 else null)
            ?: session?.let { it.is_dnd == 1 }

        // Limit and push settings are fetched only for type 1 sessions; for other types their
        // fields stay null.
        val limit = if (sessionType != 1) {
            null
        } else {
            runCatching {
                MessageRepository.api.getSessionLimit(talkerId).takeIf { it.code == 0 }?.data
            }.getOrNull()
        }

        val push = if (sessionType != 1) {
            null
        } else {
            runCatching {
                MessageRepository.api.getSessionPushSetting(talkerId).takeIf { it.code == 0 }?.data
            }.getOrNull()
        }

        // Each field is null when its source is missing, except the show-push flag, which compares
        // a nullable value with 1 and so is false when push is null.
        Result.success(
            SessionControlInfo(
                limit?.let { it.is_limit == 1 },
                limit?.let { it.report_limit == 1 },
                isDnd,
                push?.let { it.push_setting == 1 },
                push?.show_push_setting == 1,
                push?.follow_status,
                session?.let { it.is_intercept == 1 }
            )
        )
    } catch (e: Exception) {
        // Since each request handles its own failure, only errors outside the runCatching blocks
        // reach here and become Result.failure.
        Log.e("MessageRepo", "getSessionControlInfo exception: ${e.message}", e)
        Result.failure(e)
    }
}
