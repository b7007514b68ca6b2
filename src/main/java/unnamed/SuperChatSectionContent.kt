/*
 * Renders one super chat message as a full-width tinted card: a header row with the sender name at
 * the start and the price at the end, then the message text below. The tint is the message's own
 * background color, or a fixed fallback when that color is 0, drawn at 12% opacity. Name and price
 * colors come from the passed InputColors, and the body text reuses the name color.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun SuperChatSectionContent(
    message: LiveDanmakuItem,
    colors: InputColors
) {
    // A value of 0 means no color was provided; any other Int is used as an ARGB color.
    val backgroundColor = if (message.superChatBackgroundColor != 0) {
        message.superChatBackgroundColor
    } else {
        0xFFDD5B6A.toInt()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(backgroundColor).copy(alpha = 0.12f))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // A blank name falls back to a fixed label so the header is never empty; the price
            // below does the same with "SC".
            Text(
                text = message.uname.ifBlank { "醒目留言" },
                color = colors.nameColor,
                fontSize = 15.sp
            )
            Text(
                text = message.superChatPrice.ifBlank { "SC" },
                color = colors.priceColor,
                fontSize = 13.sp
            )
        }
        Text(
            text = message.text,
            color = colors.nameColor,
            fontSize = 15.sp,
            lineHeight = 22.sp
        )
    }
}
