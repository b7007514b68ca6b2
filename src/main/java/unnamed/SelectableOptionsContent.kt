/*
 * A callable composable object that draws one of two screens, picked by the private mode field.
 * Each public constructor fixes the mode and stores its arguments in the untyped shared fields
 * subject, items, extra and onSelect, and the matching private composable casts them back to their
 * real types. selectedIndex holds the current quality id in one mode and the selected count in the
 * other. checkedState holds the danmaku toggle or the selection-mode flag. Callers construct an
 * instance and then invoke it with any scope value, which the code never reads.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Checkmark
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Mode 0 renders the download quality dialog body; any other mode renders the
 * count header of the following list.
 */
@Suppress("UNCHECKED_CAST")
class SelectableOptionsContent private constructor(
    private val mode: Int,
    private val selectedIndex: Int,
    private val subject: Any?,
    private val items: List<Any?>,
    private val checkedState: MutableState<Boolean>,
    private val extra: Any?,
    private val onSelect: Any?,
) {

    /**
     * Sets mode 1 and stores selectedCount in selectedIndex, summary in subject, users in items,
     * selectionMode in checkedState, searchQuery in extra and groupId in onSelect.
     */
    constructor(
        selectedCount: Int,
        summary: FollowingSummary,
        users: List<Any?>,
        selectionMode: MutableState<Boolean>,
        searchQuery: MutableState<String>,
        groupId: MutableState<Long?>,
    ) : this(1, selectedCount, summary, users, selectionMode, searchQuery, groupId)

    /**
     * Sets mode 0 and stores currentQuality in selectedIndex, title in subject, qualities in
     * items, includeDanmaku in checkedState, onDismiss in extra and onQualitySelected in onSelect.
     */
    constructor(
        title: String,
        qualities: List<Any?>,
        onDismiss: Function0<Unit>,
        includeDanmaku: MutableState<Boolean>,
        currentQuality: Int,
        onQualitySelected: Function2<Int, Boolean, Unit>,
    ) : this(0, currentQuality, title, qualities, includeDanmaku, onDismiss, onQualitySelected)

    /**
     * Casts extra on every call, so it only holds in mode 0; in mode 1 extra is a MutableState and
     * the cast throws ClassCastException.
     */
    private fun onDismiss() = extra as Function0<Unit>

    @Composable
    operator fun invoke(scope: Any) {
        // Any mode other than 0 falls through to the header, so only the quality constructor
        // reaches the dialog.
        when (mode) {
            0 -> QualityDialogContent()
            else -> FollowingCountHeader()
        }
    }

    @Composable
    private fun QualityDialogContent() {
        val title = subject as String
        // The cast checks only List, not the element type, so a wrongly typed element fails later,
        // when forEach destructures it.
        val qualities = items as List<Pair<Int, String>>
        val onQualitySelected = onSelect as Function2<Int, Boolean, Unit>
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "\u9009\u62e9\u4e0b\u8f7d\u753b\u8d28",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                // onDismiss() returns the stored lambda and hands it to onClick; nothing is
                // dismissed while composing.
                IconButton(onClick = onDismiss(), content = DownloadQualityLambdas.closeIcon)
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The title is capped at two lines.
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The whole row flips checkedState, so tapping the label also toggles the checkbox;
            // both write the same state object.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { checkedState.value = !checkedState.value }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = checkedState.value,
                    onCheckedChange = { checkedState.value = it },
                )
                Text(
                    text = "\u540c\u65f6\u7f13\u5b58\u5f39\u5e55",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // A row is selected by matching its quality id, not its list position. With
            // currentQuality 80, the pair whose first value is 80 is highlighted wherever it sits,
            // and duplicate ids would highlight several rows.
            qualities.forEach { (id, description) ->
                val isSelected = id == selectedIndex
                // The badge appears when the description contains any of three substrings;
                // contains is case-sensitive, so "4k" would not match.
                val hasBadge = description.contains("4K") ||
                    description.contains("HDR") ||
                    description.contains("\u675c\u6bd4")
                // A click reports the row's id together with the current checkbox value; the row
                // does not close the dialog itself.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            if (isSelected) {
                                MaterialTheme.colorScheme.primaryContainer
                            } else {
                                // Unselected rows use surfaceVariant at 30% alpha.
                                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                            }
                        )
                        .clickable { onQualitySelected(id, checkedState.value) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = description,
                            color = if (isSelected) {
                                MaterialTheme.colorScheme.onPrimaryContainer
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            },
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        )
                        if (hasBadge) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Surface(
                                shape = RoundedCornerShape(4.dp),
                                color = MaterialTheme.colorScheme.tertiary,
                                content = DownloadQualityLambdas.badge,
                            )
                        }
                    }
                    // Only the selected row gets the trailing checkmark.
                    if (isSelected) {
                        Icon(
                            imageVector = CupertinoIcons.Default.Checkmark,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onPrimaryContainer,
                        )
                    }
                }
                // The gap follows every row, the last one included, and the spacer below adds to
                // it.
                Spacer(modifier = Modifier.height(8.dp))
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Cancel uses the same dismiss lambda as the close icon.
            OutlinedButton(
                onClick = onDismiss(),
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                content = DownloadQualityLambdas.cancelLabel,
            )
        }
    }

    @Composable
    private fun FollowingCountHeader() {
        val summary = subject as FollowingSummary
        val searchQuery = extra as MutableState<String>
        // In this mode onSelect holds the group state, not a callback.
        val groupId = onSelect as MutableState<Long?>
        // The default number is the selected count, and only the selection-mode branch keeps it.
        var number = selectedIndex
        var suffix = " \u4eba"
        val prefix: String
        // Selection count, overall total, current group size or search result count.
        if (checkedState.value) {
            // Selection mode wins over both the search and the group state.
            prefix = "\u5df2\u9009 "
        } else if (searchQuery.value.isEmpty() &&
            (groupId.value == null || groupId.value == Long.MIN_VALUE)
        ) {
            // A null groupId and Long.MIN_VALUE are both treated as having no group. For example,
            // an empty query with groupId Long.MIN_VALUE shows summary.total with the
            // total-specific prefix and suffix.
            number = summary.total
            prefix = "\u5171 "
            suffix = " \u4e2a\u5173\u6ce8"
        } else if (searchQuery.value.isEmpty()) {
            // With a group chosen and no query, the count is the number of list items and the
            // default suffix is kept.
            number = items.size
            prefix = "\u5f53\u524d\u5206\u7ec4 "
        } else {
            // A non-empty query counts the list items whatever the group, with its own prefix and
            // suffix.
            number = items.size
            prefix = "\u627e\u5230 "
            suffix = " \u4e2a\u7ed3\u679c"
        }
        // The label is built by plain concatenation, so a count of 12 gives prefix, then "12",
        // then suffix.
        FollowingCountText(
            "$prefix$number$suffix",
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            FollowingListLambdas.headerContent,
        )
    }
}
