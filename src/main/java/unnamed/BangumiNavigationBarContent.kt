/*
 * Draws a top navigation bar as a composable function object: the constructor keeps the callbacks
 * and display values, and calling the object lays them out. A spacer as tall as the status bar
 * inset pushes a 60dp row below the system bar. The row holds a back button, a bold title that
 * fills the free width, two action buttons and a fixed trailing gap.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

class BangumiNavigationBarContent(
    val onNavigateBack: () -> Unit,
    val title: String,
    val titleFontSize: TextUnit,
    val onAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val showSecondaryAction: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            // Its height follows the status bar inset, so the 60dp row always starts just under
            // the status bar, whatever its height.
            Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                IconButton(onClick = onNavigateBack, content = ButtonIcons.backIcon)
                // weight(1f) gives the title only the width the fixed-size buttons and spacer
                // leave, so a long title is squeezed rather than pushing the icons out of the row.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.Bold,
                )
                IconButton(onClick = onAction, content = ButtonIcons.actionIcon)
                // The button is always placed and clickable; showSecondaryAction is only handed to
                // its content, so it does not remove the button.
                IconButton(onClick = onSecondaryAction, content = SearchIconComposables(showSecondaryAction, 1))
                Spacer(modifier = Modifier.width(48.dp))
            }
        }
    }
}
