/*
 * Provides two composable pieces for showing episodes inside a lazy list: a horizontally scrolling
 * strip of episode chips, and a header row with the episode count. Each is a class that holds a
 * BangumiDetail and a selection callback and is invoked as a LazyItemScope extension, so it must
 * be called from within a lazy list item. Both report a choice by passing an episode's id to
 * onSelect. The header converts a picker index to that id first, and it offers the picker only for
 * long lists.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.data.model.response.BangumiDetail

/**
 * 移动端剧集选择
 */
class MobileBangumiEpisodes(
    private val detail: BangumiDetail,
    private val onSelect: (Int) -> Unit
) {
    /**
     * Lays out every entry of detail.episodes in a LazyRow keyed by episode id, so ids must be
     * unique in the list, because LazyRow rejects duplicate keys.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(
                items = detail.episodes,
                key = { it.id }
            ) { ep ->
                Surface(
                    onClick = { onSelect(ep.id) },
                    shape = MaterialTheme.shapes.small,
                    color = MaterialTheme.colorScheme.surfaceVariant
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Falls back to title when showTitle is null. With one line and no
                        // overflow set, a long title is clipped rather than ellipsized.
                        Text(
                            text = ep.showTitle ?: ep.title,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1
                        )
                        // The subtitle is cut with an ellipsis after one line, at a smaller size,
                        // in the muted variant color.
                        Text(
                            text = ep.longTitle,
                            fontSize = 10.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
        }
    }
}

/**
 * 播放页选集标题栏，剧集较多时提供跳转选择
 */
class BangumiPlayerEpisodeHeader(
    private val detail: BangumiDetail,
    private val onSelect: (Int) -> Unit
) {
    /**
     * Emits a divider, then a row with the count label at the start and, for long lists, a jump
     * chip at the end.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The number shown is the size of detail.episodes; for 120 episodes, 120 appears in
            // parentheses after the fixed label.
            Text(
                text = "\u9009\u96c6 (${detail.episodes.size})",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // Long series get a picker dialog instead of scrolling through every episode
            if (detail.episodes.size > 50) {
                // The picker flag is declared inside the if block, so it is remembered only while
                // the list has more than 50 episodes. At exactly 50, no chip or dialog appears.
                var showEpisodePicker by remember { mutableStateOf(false) }
                // Tapping the chip only sets the flag. The dialog is composed below while the flag
                // is true.
                Surface(
                    onClick = { showEpisodePicker = true },
                    shape = appShape(ShapeRole.Sheet),
                    color = MaterialTheme.colorScheme.surfaceVariant
                ) {
                    Text(
                        text = "\u8df3\u8f6c",
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                        fontSize = 12.sp
                    )
                }
                if (showEpisodePicker) {
                    // The dialog receives the episode count and returns a position, which is
                    // mapped back into detail.episodes, so it must lie in 0 until size. For
                    // example, index 0 selects the first episode's id.
                    EpisodePickerDialog(
                        detail.episodes.size,
                        { index ->
                            onSelect(detail.episodes[index].id)
                            // Closes the dialog after the choice is reported. Dismissing through
                            // the second callback closes it without selecting anything.
                            showEpisodePicker = false
                        },
                        { showEpisodePicker = false }
                    )
                }
            }
        }
    }
}
