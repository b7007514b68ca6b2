/*
 * Composable entry points for the playback quality and speed menus. The quality menu builds its
 * content once and shows it either in a dialog or inline. The speed menu maps a MenuSide to an
 * alignment and a scrim colour, then passes them with the fixed speed options to the content
 * composable. Its dialog variant hosts the same menu inside a dialog.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import unnamed.PlaybackSpeeds.SPEED_OPTIONS

@Composable
fun showQualitySelectionMenu(
    qualityLabels: List<String>,
    qualityIds: List<Int>,
    qualityFormatNames: List<String>,
    currentQuality: String,
    isLoggedIn: Boolean,
    isVip: Boolean,
    onQualitySelect: (Int) -> Unit,
    onDismiss: () -> Unit,
    showAsDialog: Boolean
) {
    // Kept in a lambda so both branches below render the same content with the same callbacks.
    val menuContent: @Composable () -> Unit = {
        QualitySelectionMenuContent(
            qualityLabels = qualityLabels,
            qualityIds = qualityIds,
            qualityFormatNames = qualityFormatNames,
            currentQuality = currentQuality,
            isLoggedIn = isLoggedIn,
            isVip = isVip,
            onQualitySelect = onQualitySelect,
            onDismiss = onDismiss
        )
    }
    if (showAsDialog) {
        // With the platform default width turned off, the menu content sets its own width inside
        // the dialog; a dismiss request calls onDismiss.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            menuContent()
        }
    } else {
        menuContent()
    }
}

@Composable
fun showSpeedSelectionMenu(
    currentSpeed: Float,
    onSpeedChange: (Float) -> Unit,
    onDismiss: () -> Unit,
    menuSide: MenuSide
) {
    val speeds = StableList(SPEED_OPTIONS)
    // CENTER gives a centred menu over a half-transparent black scrim; END pins the menu to the
    // end edge with no visible scrim.
    val menuAlignment = when (menuSide) {
        MenuSide.CENTER -> Alignment.Center
        MenuSide.END -> Alignment.CenterEnd
    }
    val backgroundColor = when (menuSide) {
        MenuSide.CENTER -> Color.Black.copy(alpha = 0.5f)
        MenuSide.END -> Color.Transparent
    }

    SpeedSelectionMenuContent(
        speedState = speeds,
        currentSpeed = currentSpeed,
        onSpeedSelected = onSpeedChange,
        onDismiss = onDismiss,
        alignment = menuAlignment,
        scrimColor = backgroundColor,
        menuSide = menuSide
    )
}

@Composable
fun showSpeedSelectionMenuDialog(
    currentSpeed: Float,
    onSpeedChange: (Float) -> Unit,
    onDismiss: () -> Unit,
    menuSide: MenuSide = MenuSide.CENTER
) {
    // The side defaults to CENTER, so a call that gives no side shows the dimmed, centred layout.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        showSpeedSelectionMenu(
            currentSpeed = currentSpeed,
            onSpeedChange = onSpeedChange,
            onDismiss = onDismiss,
            menuSide = menuSide
        )
    }
}
