/*
 * Lays out an uploader name in one row: an optional badge and leading slot, then a column holding
 * the name and an optional one-line secondary text, then an optional trailing box. A spacer is
 * added only after an element that is shown. The column is weighted without filling, so it shrinks
 * to leave room for the trailing box's minimum size but never stretches past its text.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun UpBadgeNameContent(
    showBadge: Boolean,
    iconTint: Color,
    name: String,
    textColor: Color,
    style: TextStyle,
    iconSize: TextUnit,
    spacing: Dp,
    maxLines: Int,
    overflow: TextOverflow,
    showSecondaryText: Boolean,
    secondaryText: String?,
    secondaryTextColor: Color,
    secondaryTextStyle: TextStyle,
    leadingContent: (@Composable () -> Unit)?,
    showTrailingContent: Boolean,
    trailingMinWidth: Dp,
    trailingMinHeight: Dp,
    trailingContent: (@Composable () -> Unit)?,
    modifier: Modifier
) {
    // With a second line, children align to the top so the badge stays level with the name instead
    // of centering across both lines.
    Row(
        modifier = modifier,
        verticalAlignment = if (showSecondaryText) Alignment.Top else Alignment.CenterVertically
    ) {
        if (showBadge) {
            UserUpBadge(backgroundColor = iconTint)
            Spacer(modifier = Modifier.width(spacing))
        }
        leadingContent?.let {
            it()
            Spacer(modifier = Modifier.width(spacing))
        }
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A blank name, including one made only of spaces, falls back to a placeholder label.
            Text(
                text = if (name.isBlank()) "未知UP主" else name,
                color = textColor,
                style = style,
                maxLines = maxLines,
                overflow = overflow
            )
            if (showSecondaryText) {
                // A null secondaryText still takes up a line, rendered as empty, whenever
                // showSecondaryText is true.
                Text(
                    text = secondaryText ?: "",
                    color = secondaryTextColor,
                    style = secondaryTextStyle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // The box and its minimum size appear whenever showTrailingContent is true, even when
        // trailingContent is null, which keeps that space reserved.
        if (showTrailingContent) {
            Spacer(modifier = Modifier.width(spacing))
            Box(
                modifier = Modifier
                    .widthIn(min = trailingMinWidth)
                    .heightIn(min = trailingMinHeight),
                contentAlignment = Alignment.CenterStart
            ) {
                trailingContent?.invoke()
            }
        }
    }
}
