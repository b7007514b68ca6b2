/*
 * Runs one of three inbox actions on the view model, chosen by index, by writing new copies
 * straight into its _uiState. Index 0 and the default branch share one flow: raise isLoading and
 * clear the error, await a MessageRepository call returning a Result, then refresh on success or
 * put the failure text into state. Index 1 sets isLoadingMore and hands the current state and
 * cursor to the view model's paging method.
 */
package unnamed

import com.android.purebilibili.feature.message.InboxViewModel

class InboxSessionTask(
    private val index: Int,
    private val viewModel: InboxViewModel
) {
    suspend fun run() {
        when (index) {
            0 -> {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = true,
                    error = null
                )
                val result = MessageRepository.clearDustbin()
                // On success this code leaves isLoading as it is, and only the failure path lowers
                // it here.
                if (result.isSuccess) {
                    viewModel.refresh()
                } else {
                    // The fallback text is used only when the exception has no message.
                    result.exceptionOrNull()?.let { error ->
                        viewModel._uiState.value = viewModel._uiState.value.copy(
                            isLoading = false,
                            error = error.message ?: "清空拦截会话失败"
                        )
                    }
                }
            }
            1 -> {
                // state is captured before isLoadingMore is set, so the snapshot passed on still
                // holds the earlier flag and the current cursor.
                val state = viewModel._uiState.value
                viewModel._uiState.value = viewModel._uiState.value.copy(isLoadingMore = true)
                viewModel.loadMoreSessionsFromCursor(state, state.cursor, 2)
            }
            else -> {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = true,
                    error = null
                )
                // Any index other than 0 and 1 lands here, and it mirrors index 0 with
                // markDustbinRead and its own fallback text.
                val result = MessageRepository.markDustbinRead()
                if (result.isSuccess) {
                    viewModel.refresh()
                } else {
                    result.exceptionOrNull()?.let { error ->
                        viewModel._uiState.value = viewModel._uiState.value.copy(
                            isLoading = false,
                            error = error.message ?: "拦截会话已读失败"
                        )
                    }
                }
            }
        }
    }
}
