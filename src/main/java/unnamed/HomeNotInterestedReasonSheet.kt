/*
 * Bottom sheet for giving "not interested" feedback on a video. It shows a header and the video
 * title, then lists the feedback reasons in groups keyed by each reason type's ordinal. Ordinal 1
 * comes first and ordinal 0 second, and every other ordinal follows under a shared title. Tapping
 * a row passes that reason to onReasonSelected. The sheet does not close itself on selection; only
 * onDismiss is wired to the sheet's dismiss request.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.purebilibili.data.model.response.RecommendationFeedbackReason
import com.android.purebilibili.data.model.response.VideoItem

@Composable
fun HomeNotInterestedReasonSheet(
    item: VideoItem,
    reasons: List<RecommendationFeedbackReason>,
    onReasonSelected: (RecommendationFeedbackReason) -> Unit,
    onDismiss: () -> Unit
) {
    IOSModalBottomSheet(
        onDismissRequest = onDismiss
    ) {
        Text(text = "这个视频我不感兴趣")
        // A blank title is replaced by a fallback prompt, so this line never renders empty.
        Text(text = item.title.ifBlank { "选择更具体的反馈原因" })

        // Reasons with blank names are dropped before grouping, so they never appear. groupBy
        // keeps the input order inside each group.
        val grouped = reasons
            .filter { it.name.isNotBlank() }
            .groupBy { it.type.ordinal }

        // Ordinal 1 is rendered before ordinal 0 whatever order the list arrives in.
        grouped[1]?.let { reasons ->
            ReasonGroup(
                title = "负面体验",
                reasons = reasons,
                onReasonSelected = onReasonSelected
            )
        }
        grouped[0]?.let { reasons ->
            ReasonGroup(
                title = "兴趣偏好",
                reasons = reasons,
                onReasonSelected = onReasonSelected
            )
        }
        // Each remaining ordinal gets its own section, and every one of them uses the same title.
        // For example, ordinals 2 and 3 yield two separate sections with identical headings, in
        // order of first appearance.
        grouped.filterKeys { it != 1 && it != 0 }.values.forEach { reasons ->
            ReasonGroup(
                title = "其他原因",
                reasons = reasons,
                onReasonSelected = onReasonSelected
            )
        }
    }
}

/**
 * Renders a titled list of tappable reason rows separated by thin dividers.
 */
@Composable
private fun ReasonGroup(
    title: String,
    reasons: List<RecommendationFeedbackReason>,
    onReasonSelected: (RecommendationFeedbackReason) -> Unit
) {
    // An empty list renders nothing, not even the title.
    if (reasons.isEmpty()) return

    Text(
        text = title,
        modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge
    )
    // The clickable modifier comes before the padding, so the whole padded row is the tap target.
    reasons.forEachIndexed { index, reason ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 52.dp)
                .clickable { onReasonSelected(reason) }
                .padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = reason.name,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            Text(
                text = "选择",
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // Dividers go only between rows. For example, three reasons produce two dividers and none
        // after the last row.
        if (index != reasons.lastIndex) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp),
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.45f)
            )
        }
    }
}
