/*
 * Shows the nested-reply sheet only when the UI state is marked visible and has a root reply. In
 * that case it wraps SubReplySheetContent in a modal bottom sheet and passes the callbacks and
 * display options through.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.android.purebilibili.data.model.response.ReplyItem

/**
 * 楼中楼回复展开弹窗组件
 */
@Composable
fun SubReplySheet(
    state: SubReplyUiState,
    visible: Boolean = false,
    onDismiss: () -> Unit,
    onItemClick: (() -> Unit)? = null,
    onLoadMore: () -> Unit,
    sheetHeight: Float = 1.0f,
    scrimAlpha: Float = 0.32f,
    itemContent: (@Composable LazyItemScope.(ReplyItem) -> Unit)? = null,
    onReplyClick: ((ReplyItem) -> Unit)? = null,
    totalCount: Long = 0,
    onFooterClick: ((ReplyItem) -> Unit)? = null,
    expandedIds: Set<Long> = emptySet(),
    showHeader: Boolean = true
) {
    // Whether the sheet shows depends on state.visible. The visible parameter does not control
    // this and is only forwarded to the content.
    if (state.visible && state.rootReply != null) {
        val rootReply = state.rootReply  // 捕获稳定引用
        // sheetHeight is the fraction of the maximum height the sheet fills, where 1.0 means all
        // of it. scrimAlpha sets the opacity of the black scrim and is 0.32 by default.
        IOSModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = Modifier.fillMaxHeight(sheetHeight),
            scrimColor = Color.Black.copy(alpha = scrimAlpha)
        ) {
            // onItemClick is passed on as onToggleExpand. rootReply is the local value that is
            // non-null after the check, not the state field.
            SubReplySheetContent(
                rootReply = rootReply,
                state = state,
                onDismiss = onDismiss,
                onLoadMore = onLoadMore,
                onToggleExpand = onItemClick,
                visible = visible,
                itemContent = itemContent,
                onReplyClick = onReplyClick,
                totalCount = totalCount,
                onFooterClick = onFooterClick,
                expandedIds = expandedIds,
                showHeader = showHeader
            )
        }
    }
}
