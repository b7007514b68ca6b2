package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
    // A full-screen scrim where a tap outside the menu dismisses it, with no ripple.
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
        // The panel is 180 to 240 dp wide and at most 400 dp tall. On the right side it sits 24 dp
        // in from the edge.
        Surface(
            modifier = Modifier
                .then(
                    if (menuSide == MenuSide.RIGHT_SIDE) Modifier.padding(end = 24.dp) else Modifier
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
            // Because the height is capped at 400 dp, a longer list of speeds scrolls.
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
