/*
 * Shows one speed label centred in a box padded by the spec's chip padding, coloured by
 * PlaybackSettingsContent.speedTextColor from the highlighted flag.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

@Composable
fun LongPressSpeedLabel(
    style: VideoSettingsPanelSpec,
    speed: Float,
    highlighted: Boolean
) {
    Box(
        modifier = Modifier.padding(horizontal = style.chipHorizontalPadding),
        contentAlignment = Alignment.Center
    ) {
        // Float formatting keeps a decimal, so a speed of 2f displays as "2.0x".
        Text(
            text = "${speed}x",
            color = PlaybackSettingsContent.speedTextColor(highlighted),
            fontSize = 13.sp
        )
    }
}
