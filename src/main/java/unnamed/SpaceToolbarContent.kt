/*
 * Composes the contribution toolbar inside a BoxWithConstraints scope. It picks the label for the
 * dropdown trigger and derives a SpaceContributionToolbarSpec from the available width, the option
 * count and the video kind. Both are passed, along with the unchanged state and callbacks, to
 * ContributionToolbarContent. That content goes to BoxWithConstraintsScopeWidget with full width
 * and 12dp horizontal padding, and both derived values are remembered until their keys change.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.VideoSortOrder
import kotlin.math.min
import kotlin.math.roundToInt

class SpaceToolbarContent(
    val options: List<SpaceSelection>,
    val selectedKey: String,
    val type: VideoKind,
    val expanded: MutableState<Boolean>,
    val toolbarMode: Int,
    val sortOrder: VideoSortOrder,
    val listener: SpaceLayoutMode,
    val onClick: () -> Unit,
    val onSelect: (String) -> Unit,
    val onDismiss: () -> Unit,
    val onSortChange: (VideoSortOrder) -> Unit,
) {
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        // Falls back from the option whose key is selected, to the first option of the current
        // type, then to the last option; with no options the label is empty.
        val triggerLabel = remember(options, selectedKey, type) {
            options.firstOrNull { it.key == selectedKey }?.title
                ?: options.firstOrNull { it.type == type }?.title
                ?: options.lastOrNull()?.title.orEmpty()
        }
        // Keyed on options.size rather than on the list, so an equal-sized replacement list keeps
        // the old spec unless another key changed.
        val spec = remember(boxWithConstraintsScope.maxWidth, type, options.size, triggerLabel) {
            val widthDp = boxWithConstraintsScope.maxWidth.value.toInt()
            val count = options.size
            val showLayoutToggleCandidate = type == VideoKind.VIDEO ||
                type == VideoKind.CHARGING_VIDEO
            // At 450dp with 2 options and type VIDEO, the inline toggle and inline sort are shown,
            // but compactSort stays false because it needs 480dp.
            val preferInline = widthDp >= 430 && count <= 2
            val preferCompactSort = widthDp >= 480 && count <= 2

            val normalizedTrigger = triggerLabel.trim()
            val baseWidth = when {
                normalizedTrigger.length <= 2 -> 88
                else -> 104
            }
            // maxWidth never drops below baseWidth, which is at most 104 and so under the 156 cap,
            // so the coerceIn below always gets a valid range: 360dp gives min(156, 162) = 156,
            // while 200dp gives max(90, 104) = 104.
            val maxWidth = min(156, (widthDp * 0.45f).roundToInt().coerceAtLeast(baseWidth))
            // 仅在标签含非 ASCII 字符时按文本估算宽度
            val estimated = if (normalizedTrigger.any { it.code > 0x7F }) {
                estimateLabelWidth(normalizedTrigger)
            } else {
                baseWidth
            }

            SpaceContributionToolbarSpec(
                dropdownWidth = estimated.coerceIn(baseWidth, maxWidth),
                showLayoutToggle = showLayoutToggleCandidate,
                compactSort = preferCompactSort && showLayoutToggleCandidate,
                showInlineLayoutToggle = showLayoutToggleCandidate && preferInline,
                showInlineSort = showLayoutToggleCandidate && preferInline
            )
        }
        val content: @Composable () -> Unit = {
            ContributionToolbarContent(
                spec = spec,
                triggerLabel = triggerLabel,
                expanded = expanded,
                toolbarMode = toolbarMode,
                sortOrder = sortOrder,
                listener = listener,
                onClick = onClick,
                onSelect = onSelect,
                onDismiss = onDismiss,
                options = options,
                selectedKey = selectedKey,
                type = type,
                onSortChange = onSortChange,
            )
        }
        BoxWithConstraintsScopeWidget(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            content = content
        )
    }
}
