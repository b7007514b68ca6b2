/*
 * Loads side data for one video (stats ids, note summary, preview frame data and the online viewer
 * count) and writes each result into the view model's shared UI state flow. Every write goes
 * through update with a guard that the state is still Loaded for the same bvid, plus aid or cid
 * where checked, so results that arrive after a video switch are dropped. The methods do not
 * depend on one another. pollOnlineCount keeps looping until its preference is off, so it needs
 * its own coroutine.
 */
package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import android.content.Context
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonArray

// ── 复杂异步加载 ──

internal class PlayerOverlayLoader(
    private val viewModel: PlayerViewModel,
    private val videoId: Long,
    private val bvid: String,
) {
    /**
     * On success, only aid and cid are copied into the state. On failure, the state is left
     * untouched.
     */
    suspend fun loadStats() {
        VideoRepository.fetchVideoStats(videoId).onSuccess { stats ->
            viewModel._uiState.update { state ->
                if (state is PlayerUiStateLoaded && state.info.bvid == bvid) {
                    state.copy(viewVideoAid = stats.aid, viewVideoCid = stats.cid)
                } else state
            }
        }
    }

    /**
     * Sets LOADING and clears any old error before the request, so the UI reflects the pending
     * fetch. The later writes check that aid equals videoId, so videoId is treated as the aid
     * here.
     */
    suspend fun loadNote() {
        viewModel._uiState.update { state ->
            if (state is PlayerUiStateLoaded && state.info.bvid == bvid) {
                state.copy(videoNoteState = state.videoNoteState.copy(status = VideoNoteStatus.LOADING, errorMessage = null))
            } else state
        }
        VideoNoteRepository.instance.loadNoteSummary(videoId).onSuccess { snapshot ->
            viewModel._uiState.update { state ->
                if (state is PlayerUiStateLoaded && state.info.bvid == bvid && state.info.aid == videoId) {
                    // A draft document exists only when there is a private note. A blank note
                    // title falls back to the video title. If the whole content is not a JSON
                    // array, the draft gets an empty block list.
                    val privateNote = snapshot.privateNote
                    // Builds a new VideoNoteUiState instead of copying the old one, so any field
                    // not set here takes the constructor's default.
                    state.copy(videoNoteState = VideoNoteUiState(
                        status = VideoNoteStatus.LOADED,
                        forbidNoteEntrance = snapshot.forbidNoteEntrance,
                        privateNoteId = snapshot.privateNoteId,
                        privateNoteTitle = privateNote?.title.orEmpty(),
                        privateNoteSummary = privateNote?.summary.orEmpty(),
                        draftDocument = privateNote?.let { note ->
                            VideoNoteEditorDocument(
                                title = note.title.ifBlank { state.info.title },
                                blocks = runCatching {
                                    // Unparseable blocks are skipped
                                    NoteJsonParser.json.parseToJsonElement(note.content).jsonArray
                                        .mapNotNull { element -> NoteJsonParser.parseBlock(element) }
                                }.getOrDefault(emptyList()),
                            )
                        },
                        publicTotal = snapshot.publicNoteTotal,
                        publicItems = snapshot.publicNotes.map { item ->
                            VideoNoteItemState(
                                cvid = item.cvid,
                                title = item.title,
                                summary = item.summary,
                                authorName = item.author?.name.orEmpty(),
                                webUrl = item.webUrl,
                                likeCount = item.likes,
                            )
                        },
                    ))
                } else state
            }
        }.onFailure { error ->
            viewModel._uiState.update { state ->
                if (state is PlayerUiStateLoaded && state.info.bvid == bvid && state.info.aid == videoId) {
                    // Copies the existing note state, so previously loaded items stay visible next
                    // to the error. A null error message falls back to the fixed text.
                    state.copy(videoNoteState = state.videoNoteState.copy(
                        status = VideoNoteStatus.ERROR,
                        errorMessage = error.message ?: "笔记加载失败",
                    ))
                } else state
            }
        }
    }

    suspend fun loadVideoshot() {
        try {
            // The cid is captured before the fetch so the guard below can drop data for a part
            // that changed meanwhile.
            val cid = viewModel.getCurrentCid()
            val data = withContext(Dispatchers.IO) {
                VideoshotFetcher(cid = cid, bvid = bvid)()
            }
            // Null or invalid data leaves the state unchanged.
            if (data != null && data.isValid) {
                viewModel._uiState.update { state ->
                    if (state is PlayerUiStateLoaded && state.info.bvid == bvid && state.info.cid == cid) {
                        state.copy(videoshotData = data)
                    } else state
                }
            }
        } catch (e: Exception) { e.message }
    }

    suspend fun pollOnlineCount() {
        while (true) {
            try {
                // The preference is read on every pass, so switching it off ends the loop at the
                // next tick. A missing appContext counts as disabled.
                val enabled = viewModel.appContext?.getSharedPreferences("video_overlay_cache", Context.MODE_PRIVATE)?.getBoolean("show_online_count", false) ?: false
                if (!enabled) {
                    // Clears the shown count before returning. This is the loop's only exit.
                    viewModel._uiState.update { state ->
                        if (state is PlayerUiStateLoaded) state.copy(onlineCount = "") else state
                    }
                    return
                }
                val isLowPerf = OverlaySettings.lowPerformanceMode
                val currentBvid = viewModel.getCurrentBvid()
                val currentCid = viewModel.getCurrentCid()
                // In low-performance mode, or before the current ids are usable, the request is
                // skipped but the loop still waits and repeats.
                if (!isLowPerf && currentBvid.isNotBlank() && currentCid > 0) {
                    val response = NetworkModule.api.getOnlineCount(bvid, videoId)
                    if (response.code == 0 && response.data != null) {
                        // For example, a total of 1234 becomes "1234人正在看".
                        val displayText = "${response.data.total}人正在看"
                        viewModel._uiState.update { state ->
                            if (state is PlayerUiStateLoaded) state.copy(onlineCount = displayText) else state
                        }
                    }
                }
            } catch (e: Exception) { e.message }
            // Waits 30 s normally or 90 s in low-performance mode, checking the mode again on each
            // pass.
            delay(if (OverlaySettings.lowPerformanceMode) 90_000L else 30_000L)
        }
    }
}
