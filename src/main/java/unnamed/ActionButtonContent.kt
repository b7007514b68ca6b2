/*
 * Renders a rounded, scaled, tappable row holding an icon and an optional one-line text whose
 * content depends on the label, the count and the available width. The text is worked out inside
 * remember, once per change of count, label or whole-dp width. The Row then draws the icon and,
 * only when that text is non-null, a spacer and the text.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Content of an action button; the label is shortened when the available width is small.
 */
@Composable
fun BoxWithConstraintsScope.ActionButtonContent(
    label: String,
    count: Int,
    contentColor: Color,
    isHighlighted: Boolean,
    isEnabled: Boolean,
    interactionSource: MutableInteractionSource,
    clickEnabled: Boolean,
    onClick: () -> Unit,
    scaleState: State<Float>,
    icon: ImageVector
) {
    // Truncated to whole dp so it can serve as a remember key, which means width changes within
    // the same dp do not recompute the text.
    val maxWidthDp = maxWidth.value.toInt()
    val displayText = remember(count, maxWidthDp, label) {
        val countText = when {
            // Zero or negative counts give no number, so a button whose label is not shown ends up
            // with only its icon.
            count <= 0 -> null
            // Integer division drops the remainder, so 12345 gives "1" followed by the suffix
            // character.
            count >= 10000 -> "${count / 10000}万"
            // Divides by 1000 and keeps one decimal, so 1500 gives "1.5k", while 9999 rounds up to
            // "10.0k".
            count >= 1000 -> "%.1fk".format(count / 1000f)
            else -> count.toString()
        }
        // For this label the label is always shown, followed by the count when there is one;
        // listOfNotNull drops a null count, so no trailing space appears.
        if (label == "评论") {
            listOfNotNull(label, countText).joinToString(" ")
        } else if (label == "转发") {
            // Widths from 1 to 119 dp show only the label, while 0 dp or 120 dp and above fall
            // through to the label plus the count.
            if (maxWidthDp in 1 until 120) {
                "$label"
            } else {
                listOfNotNull(label, countText).joinToString(" ")
            }
        } else {
            // Any other label shows only the count, or no text at all when the count is not
            // positive.
            countText
        }
    }

    // Scale is applied before clip, so the rounded background and the tap area grow and shrink
    // with the content. Padding sits inside clickable, so the padded area also takes taps, and
    // indication = null draws no ripple. The background is stronger only when the button is both
    // highlighted and enabled, and clicks follow clickEnabled rather than isEnabled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .scale(scaleState.value)
            .clip(RoundedCornerShape(24.dp))
            .background(contentColor.copy(alpha = if (isHighlighted && isEnabled) 0.15f else 0.08f))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = clickEnabled,
                onClick = { onClick() }
            )
            .padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label is always the content description, even when the visible text leaves it out.
        Icon(
            imageVector = icon,
            contentDescription = label,
            modifier = Modifier.size(18.dp),
            tint = contentColor
        )
        displayText?.let {
            // The spacer exists only together with the text, so an icon-only button has no
            // trailing gap.
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = it,
                color = contentColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}
