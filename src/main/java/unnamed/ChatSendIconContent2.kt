/*
 * Draws the paper-plane send icon, centred in a box, tinted with the accent colour when enabled
 * and otherwise with the disabled colour at reduced alpha.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.filled.Paperplane

@Composable
internal fun ChatSendIconContent(
    enabled: Boolean,
    colors: ChatColors,
    disabledColor: Color
) {
    Box(contentAlignment = Alignment.Center) {
        // The offset nudges the glyph 2dp left and 2dp down inside its box, and the disabled tint
        // keeps only 48% alpha.
        Icon(
            imageVector = CupertinoIcons.Filled.Paperplane,
            contentDescription = "发送",
            modifier = Modifier
                .size(20.dp)
                .offset(x = (-2).dp, y = 2.dp),
            tint = if (enabled) colors.accent else disabledColor.copy(alpha = 0.48f)
        )
    }
}
