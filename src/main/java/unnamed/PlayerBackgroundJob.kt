/*
 * Runs one of three background tasks for the player, chosen by caseIndex: a heartbeat snapshot (0,
 * the default), loading video tags (1), or a comment mention search (any other value). The bvid
 * argument is the video id for the first two tasks and the search query for the third. Results are
 * written with update, so each change is applied to the latest state value.
 */
package unnamed

import com.android.purebilibili.data.repository.CommentRepository
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class PlayerBackgroundJob(
    private val viewModel: PlayerViewModel, private val bvid: String, private val caseIndex: Int = 0
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> viewModel.reportPlaybackHeartbeatSnapshot(true, bvid)

            1 -> try {
                val response = NetworkModule.api.getVideoTags(bvid)
                if (response.code == 0 && response.data != null) {
                    // Tags are attached only while the state is PlaySuccess; any other state is
                    // returned unchanged and the tags are dropped.
                    viewModel._uiState.update { current ->
                        if (current is PlaySuccess) {
                            return@update current.copy(videoTags = response.data)
                        }
                        current
                    }
                }
            } catch (e: Exception) {
                // Tag loading is optional; failures are ignored.
            }

            else -> {
                // Debounce non-blank queries before searching.
                if (bvid.isNotBlank()) {
                    // A blank query skips the wait and searches at once.
                    delay(250L)
                }
                val result = CommentRepository.searchMentionCandidates(bvid)
                result.onSuccess { list ->
                    viewModel._commentMentionSearchState.update { current ->
                        if (current.query == bvid) {
                            current.copy(items = list, isLoading = false, message = null)
                        } else {
                            current
                        }
                    }
                }.onFailure { error ->
                    viewModel._commentMentionSearchState.update { current ->
                        if (current.query == bvid) {
                            // On failure the list is cleared and loading ends, with the error's
                            // message or a fixed fallback text.
                            current.copy(
                                items = emptyList(),
                                isLoading = false,
                                message = error.message ?: "\u641c\u7d22@\u597d\u53cb\u5931\u8d25"
                            )
                        } else {
                            current
                        }
                    }
                }
            }
        }
    }
}
