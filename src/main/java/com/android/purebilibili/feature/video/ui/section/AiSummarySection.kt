/*
 * Renders a video's AI summary card: a collapsible summary text, then each outline heading and its
 * indented parts, each tagged with its time. Tapping a heading or part passes that item's
 * timestamp in seconds to `onToggle`. Without a result, or with a nonzero code, the card shows a
 * retry button instead.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.AiOutline
import com.android.purebilibili.data.model.response.AiPartOutline
import com.android.purebilibili.data.model.response.AiSummaryData

/**
 * The page's AI summary: the summary text ([collapsedLines] lines until touched) and its outline, whose titles and
 * parts go to their time ([onToggle] gets the seconds); without a result, the retry.
 */
@Composable
fun aiSummarySection(
    summary: AiSummaryData,
    onToggle: (Long) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    collapsedLines: Int = 3
) {
    val result = summary.modelResult
    // The state has no key, so the expanded or collapsed choice stays the same when a new
    // `summary` arrives.
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text("AI 总结", fontWeight = FontWeight.Bold)
        // A missing result and a nonzero code both lead to the retry; `return@Column` skips the
        // summary and outline.
        if (result == null || summary.code != 0) {
            Text("该视频暂无 AI 总结")
            TextButton(onClick = onRetry) { Text("重试") }
            return@Column
        }
        // When collapsed the text is cut at `collapsedLines` lines; a tap lifts the limit to
        // `Int.MAX_VALUE`.
        Text(result.summary, maxLines = if (expanded) Int.MAX_VALUE else collapsedLines, modifier = Modifier.clickable { expanded = !expanded })
        result.outline.forEach { outline ->
            Text("${formatOutlineTime(outline.timestamp)} ${outline.title}", fontWeight = FontWeight.Medium,
                modifier = Modifier.clickable(onClick = outlineClickLambda(onToggle, outline)))
            // Parts are indented 12 dp under their heading and seek to their own times.
            outline.partOutline.forEach { part ->
                Text("${formatOutlineTime(part.timestamp)} ${part.content}", modifier = Modifier.padding(start = 12.dp)
                    .clickable(onClick = partOutlineClickLambda(onToggle, part)))
            }
        }
    }
}

/**
 * Outline times are in seconds, but `formatTime` is given milliseconds. For example, 90 becomes
 * 90_000.
 */
private fun formatOutlineTime(seconds: Long) = unnamed.CommentAddress.formatTime(seconds * 1000)

/** An outline's title goes to its time. */
fun outlineClickLambda(onToggle: (Long) -> Unit, outline: AiOutline): () -> Unit = { onToggle(outline.timestamp) }

/** An outline part goes to its time. */
fun partOutlineClickLambda(onToggle: (Long) -> Unit, part: AiPartOutline): () -> Unit = { onToggle(part.timestamp) }
