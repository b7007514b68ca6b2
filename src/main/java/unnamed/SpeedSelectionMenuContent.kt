/*
 * Draws a full-screen playback-speed menu: a tinted scrim that dismisses on any tap outside,
 * holding a dark rounded panel that scrolls when its rows are taller than the panel allows. The
 * public overload owns the scrim, panel sizing and scrolling, and passes the speed and callback
 * into `SpeedSelectionPanelContent`. The internal overload draws a titled list of speeds, marks
 * the one equal to `selected`, and routes each row tap through a `FloatSelectAction`.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Checkmark
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SpeedSelectionMenuContent(
    currentSpeed: Float,
    menuSide: MenuSide,
    alignment: Alignment,
    speedState: SpeedMenuState,
    onSpeedSelected: (Float) -> Unit,
    scrimColor: Color,
    onDismiss: () -> Unit
) {
    // Fills the screen so that every tap outside the panel reaches `onDismiss`; `indication =
    // null` keeps the scrim from rippling, and `contentAlignment` decides where the panel sits.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(scrimColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onDismiss() }
            ),
        contentAlignment = alignment
    ) {
        // The width is held between 180dp and 240dp and the height to at most 400dp. When the menu
        // opens on the `END` side it is also kept 24dp from that edge.
        Surface(
            modifier = Modifier
                .then(
                    if (menuSide == MenuSide.END) Modifier.padding(end = 24.dp) else Modifier
                )
                .widthIn(min = 180.dp, max = 240.dp)
                .heightIn(max = 400.dp)
                .roundedClip(12f)
                // Swallows clicks so taps on the menu do not dismiss it
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                ),
            shape = RoundedCornerShape(12.dp),
            color = Color(0xFF2B2B2B),
            tonalElevation = 8.dp
        ) {
            // Scrolling sits here, outside the panel content, so a list taller than the 400dp cap
            // can still be scrolled into view.
            Box(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                SpeedSelectionPanelContent(
                    currentSpeed = currentSpeed,
                    speedState = speedState,
                    onSpeedSelected = onSpeedSelected
                )
            }
        }
    }
}

// The speed list of the menu (moved from ComposeLambdaHolder.kt, whose speed-menu kind calls it).
@Composable
internal fun SpeedSelectionMenuContent(
    speeds: List<*>,
    selected: Float,
    onSelected: Function1<*, *>
) {
    // The menu around it scrolls, so rows past the visible height stay reachable (a scroll inside
    // that scroll would be measured without a height bound).
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp)
    ) {
        // The title string is an escaped literal and is shown as it is; it sits above a faint
        // divider.
        Text(
            text = "\u64ad\u653e\u901f\u5ea6",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
        // A white divider at 10% alpha separates the title from the speed rows.
        HorizontalDivider(color = Color.White.copy(alpha = 0.1f))
        // Each element of `speeds` must be a `Number`, or the cast on the next line throws. An
        // empty list leaves only the title and the divider.
        for (item in speeds) {
            // Converting to `Float` lets `Int` or `Double` lists compare with `selected`; for
            // example, `Double` 1.5 becomes 1.5f.
            val speed = (item as Number).toFloat()
            // This is exact float equality, so a row is marked only when its converted value
            // matches `selected` bit for bit. More than one row is marked if the list repeats a
            // value.
            val isSelected = speed == selected
            // The action is keyed on both the callback and the speed, so it is rebuilt when either
            // changes and reused across other recompositions.
            val selectAction = remember(onSelected, speed) { FloatSelectAction(onSelected, speed, 3) }
            // The click handler comes before the background and padding, so the whole padded row,
            // including its tint, responds to taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { selectAction.invoke() }
                    .background(
                        if (isSelected) {
                            // A selected row gets a faint tint of the theme's primary color.
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
                        } else {
                            // Unselected rows stay transparent, so the panel's dark color shows
                            // through.
                            Color.Transparent
                        }
                    )
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 1.0f shows a fixed label; any other value shows `Float.toString` plus "x", so
                // 1.5f reads "1.5x" and 2f reads "2.0x".
                Text(
                    text = if (speed == 1.0f) "\u6b63\u5e38" else speed.toString() + "x",
                    color = if (isSelected) {
                        // The selected label uses the primary color, matching the row tint and the
                        // checkmark.
                        MaterialTheme.colorScheme.primary
                    } else {
                        // Unselected labels are white at 90% alpha.
                        Color.White.copy(alpha = 0.9f)
                    },
                    fontSize = 14.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                )
                // The weighted spacer pushes the checkmark to the row's far edge.
                Spacer(Modifier.weight(1f))
                // Only the selected row shows the checkmark, so the other rows stay the same
                // height with nothing at their end.
                if (isSelected) {
                    Icon(
                        imageVector = CupertinoIcons.Default.Checkmark,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
        }
    }
}
