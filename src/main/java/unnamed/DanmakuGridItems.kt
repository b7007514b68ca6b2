/*
 * Builds the rows of a lazy grid of danmaku entries from hoisted Compose states. invoke reads the
 * current list, emits one cell per entry and, when showMoreState is true, appends a single notice
 * item after them. The selection and text states are passed down to each cell unread.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class DanmakuGridItems(
    private val danmakuState: State<List<VideoPlayerActivity.Danmu>>,
    private val columnCount: Int,
    private val settings: DanmakuFilterSettings,
    private val actions: DanmakuFilterSheetActions,
    private val isLandscape: Boolean,
    private val isDark: Boolean,
    private val theme: DanmakuSheetTheme,
    private val selectedIndexState: State<Int?>,
    private val textState: State<String>,
    private val showMoreState: State<Boolean>,
) : Function1<LazyGridScope, Unit> {

    override fun invoke(scope: LazyGridScope) {
        // The list is read once, so the key, contentType and itemContent lambdas all index the
        // same snapshot.
        val d = danmakuState.value
        // Keys combine the id with the offset truncated to whole seconds, e.g. id 7 at 12345 ms
        // gives danmaku_7_12. VIP and normal entries get separate content types, so a cell is
        // reused only for an entry of the same kind.
        scope.items(
            count = d.size,
            key = { index -> "danmaku_${d[index].id}_${d[index].offsetTimeMs / 1000}" },
            contentType = { index -> if (d[index].isVip) "vip" else "normal" },
            itemContent = { index ->
                DanmakuGridCell(
                    danmakuList = d,
                    index = index,
                    columnCount = columnCount,
                    settings = settings,
                    actions = actions,
                    isLandscape = isLandscape,
                    isDark = isDark,
                    theme = theme,
                    selectedIndexState = selectedIndexState,
                    textState = textState,
                )
            },
        )
        if (showMoreState.value) {
            scope.item {
                Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
                    Text(text = "更多功能已迁移到右侧\"设置\"折叠面板", fontSize = 12.sp)
                }
            }
        }
    }
}
