/*
 * Draws interactive choice prompts over a video preview. InteractiveChoiceOverlay reads a
 * ChoiceOverlayState and picks one of two layouts. In mode 2, with a known preview size and at
 * least one choice carrying two points, each such choice becomes a pill placed at the scaled
 * midpoint of its points. Otherwise a bottom card lists every choice as a button. Both layouts
 * report a pick through onChoice with the choice and its default flag, and report cancellation
 * through onCancel. CoordinateModeHeader is a separate compact pill with a title, countdown and
 * cancel action.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 坐标模式顶部提示：标题、可选的倒计时（秒）和取消按钮。
 */
@Composable
fun CoordinateModeHeader(
    title: String,
    remainingMillis: Long?,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before the padding, so the rounded surface also covers the padded
    // area.
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.92f), RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(title, color = MaterialTheme.colorScheme.onSurface, fontSize = 13.sp)
        remainingMillis?.let {
            // Integer division truncates, and negative values clamp to 0: 1999 ms shows as 1s, 999
            // ms as 0s and -500 ms as 0s. A null value hides the countdown.
            val secs = (it / 1000L).coerceAtLeast(0L)
            Text("${secs}s", color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
        }
        TextButton(onClick = onCancel, modifier = Modifier.size(56.dp, 28.dp)) {
            Text("取消", fontSize = 12.sp)
        }
    }
}

@Composable
/**
 * 互动选项浮层。
 *
 * 坐标模式下在画面上按坐标摆放选项；
 * 其他情况在底部卡片中列出所有选项。
 */
fun InteractiveChoiceOverlay(
    state: ChoiceOverlayState,
    onChoice: (SavedCoordinateChoice, Boolean) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Nothing is composed when the state is hidden or has no choices, so neither layout can render
    // an empty prompt.
    if (!state.isVisible || state.choices.isEmpty()) return

    // 模式 2 且有预览尺寸、至少一个选项带坐标时，按坐标摆放
    val usePinchCards = state.mode == 2 &&
        state.previewWidth > 0 &&
        state.previewHeight > 0 &&
        state.choices.any { it.firstValue != null && it.secondValue != null }
    val alignment = if (usePinchCards) Alignment.Center else Alignment.BottomCenter

    // 整个覆盖层铺满屏幕背景。
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.28f))
            .padding(horizontal = 16.dp, vertical = 20.dp),
        contentAlignment = alignment
    ) {
        if (usePinchCards) {
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                val width = maxWidth
                val height = maxHeight
                state.choices.forEach { choice ->
                    val first = choice.firstValue
                    val second = choice.secondValue
                    // In coordinate mode a choice missing either point is skipped entirely, so it
                    // gets no button even though the list layout would show it.
                    if (first != null && second != null) {
                        // Takes the midpoint in preview space and scales it to the overlay. For
                        // example, points (100, 200) and (300, 400) with previewWidth 800 and
                        // maxWidth 400 dp give x = 200 / 800 × 400 dp = 100 dp.
                        val x = width * (((first.first + second.first) / 2f) / state.previewWidth.toFloat())
                        // Applies the same scaling vertically against previewHeight and maxHeight.
                        // usePinchCards already required a positive preview size, so this never
                        // divides by zero.
                        val y = height * (((first.second + second.second) / 2f) / state.previewHeight.toFloat())
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .offset(x = x - 24.dp, y = y - 14.dp)
                                .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.97f), RoundedCornerShape(999.dp))
                                .clickable(onClick = { onChoice(choice, choice.isDefault) })
                                .padding(horizontal = 14.dp, vertical = 8.dp)
                        ) {
                            Text(choice.label, fontSize = 12.sp)
                        }
                    }
                }
                // In coordinate mode, cancel is an icon pinned at the bottom centre, because there
                // is no card header to hold a text button.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 24.dp)
                ) {
                    IconButton(onClick = onCancel) {
                        Icon(Icons.Default.Close, contentDescription = "取消", tint = MaterialTheme.colorScheme.error)
                    }
                }
            }
            // Leaves the Box content early, so the list card below is not drawn as well in
            // coordinate mode.
            return@Box
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.97f), RoundedCornerShape(18.dp))
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Weight 1 gives the title the remaining row width and lets it wrap to two
                    // lines beside the countdown and cancel button.
                    Text(
                        state.title,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    state.remainingMillis?.let {
                        val secs = (it / 1000L).coerceAtLeast(0L)
                        Text("${secs}s", color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
                    }
                    TextButton(onClick = onCancel, modifier = Modifier.size(56.dp, 32.dp)) {
                        Text("取消", fontSize = 13.sp)
                    }
                }

                // Each choice becomes a full-width button, and a default choice gets the 默认
                // (default) suffix added to its label.
                state.choices.forEach { choice ->
                    val label = if (choice.isDefault) "${choice.label}（默认）" else choice.label
                    // Keyed on choice and onChoice, this click lambda is reused across
                    // recompositions until either key changes.
                    val handleClick = remember(choice, onChoice) { { onChoice(choice, choice.isDefault) } }
                    Button(
                        onClick = handleClick,
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.secondaryContainer,
                            contentColor = MaterialTheme.colorScheme.onSecondaryContainer
                        )
                    ) {
                        Text(label, fontSize = 14.sp)
                    }
                }
            }
        }
    }
}
