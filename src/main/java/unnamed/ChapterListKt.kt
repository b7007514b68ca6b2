/*
 * Renders a chapter picker overlay for a video player. ChapterListPanel takes the chapter list and
 * the playback position, works out which chapter holds that position, scrolls the list to it and
 * draws each row with ChapterListItem, marking that row as current. Tapping a row reports the
 * chapter and then closes the panel, while tapping anywhere outside the panel card just closes it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.data.model.response.ViewPoint
import kotlinx.coroutines.launch

/**
 * 章节列表项卡片
 */
@Composable
fun ChapterListItem(
    point: ViewPoint,
    isCurrent: Boolean,
    onClick: () -> Unit
) {
    val itemColors = MaterialTheme.colorScheme
    // The current row gets a faint primary tint at 10% alpha, and other rows stay transparent so
    // the dark card shows through.
    val backgroundColor = if (isCurrent) itemColors.primary.copy(alpha = 0.1f) else Color.Transparent

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(backgroundColor)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the text column take all the width the label doesn't need, so long
        // titles ellipsize instead of pushing the current marker off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = point.content,
                fontSize = 13.sp,
                fontWeight = if (isCurrent) FontWeight.Medium else FontWeight.Normal,
                color = if (isCurrent) itemColors.primary else Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The range is shown from point.from and point.to, while the panel matches the
            // playback position against fromMs.
            Text(
                text = "${AppHelper.formatDuration(point.from)} - ${AppHelper.formatDuration(point.to)}",
                fontSize = 10.sp,
                color = Color.White.copy(alpha = 0.4f)
            )
        }
        if (isCurrent) {
            Text(
                text = "正在播放",
                fontSize = 10.sp,
                color = itemColors.primary,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

@Composable
fun ChapterListPanel(
    viewPoints: List<ViewPoint>,
    currentPositionMs: Long,
    onChapterClick: (ViewPoint) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This is keyed on both position and list, so the current index is recomputed whenever either
    // changes. For example, with fromMs values 0, 60000 and 120000 and a position of 90000,
    // indices 0 and 1 qualify and 1 is chosen.
    val itemPerms = remember(currentPositionMs, viewPoints) {
        // 找到当前播放位置所在的章节
        val curIndex = viewPoints.indexOfLast { currentPositionMs >= it.fromMs }
        // Falls back to 0 when no chapter starts at or before the position, or when the list is
        // empty, so the first row is then highlighted.
        if (curIndex < 0) 0 else curIndex
    }

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // This source is only handed to the card's swallowing clickable below.
    val chapterState = remember { MutableInteractionSource() }

    // The full-screen box turns any tap outside the card into a dismiss.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onDismiss),
        contentAlignment = Alignment.TopStart
    ) {
        // 章节面板（左下角）
        Surface(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 16.dp, bottom = 60.dp)
                .width(280.dp)
                .heightIn(max = 200.dp)
                .clickable(
                    interactionSource = chapterState,
                    indication = null
                ) {
                    // 拦截点击，避免关闭面板
                },
            shape = RoundedCornerShape(12.dp),
            color = Color(0xE6222222),
            shadowElevation = 8.dp
        ) {
            // 章节列表内容
            LaunchedEffect(itemPerms) {
                // Reruns whenever the current chapter index changes, bringing that row into view.
                // The scroll is launched in the composition's scope rather than the effect's own.
                coroutineScope.launch { listState.scrollToItem(itemPerms) }
            }
            LazyColumn(state = listState) {
                // Each row's position in the list is compared with the computed index. A tap
                // reports the chapter first and then dismisses.
                itemsIndexed(viewPoints) { index, point ->
                    ChapterListItem(
                        point = point,
                        isCurrent = index == itemPerms,
                        onClick = {
                            onChapterClick(point)
                            onDismiss()
                        }
                    )
                }
            }
        }
    }
}
