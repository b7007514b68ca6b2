/*
 * Draws a single option label: the text sits centered in a Box padded only horizontally by
 * style.chipHorizontalPadding, and its color comes from ComposerUtil.textColor given the selected
 * flag.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class OptionTextComposable(private val style: VideoSettingsPanelSpec, private val selected: Boolean, private val label: String, private val kind: Int) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.padding(horizontal = style.chipHorizontalPadding.dp, vertical = 0.dp),
            contentAlignment = Alignment.Center
        ) {
            // Font size is fixed at 13sp here rather than taken from style.
            Text(
                text = label,
                color = ComposerUtil.textColor(selected),
                fontSize = 13.sp
            )
        }
    }
}
