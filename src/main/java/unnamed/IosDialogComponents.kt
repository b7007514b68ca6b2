/*
 * Renders an alert dialog whose look follows the ambient UI preset and Android native variant,
 * plus a clickable box for its action buttons. IOSAlertDialog picks one of three styles:
 * MATERIAL_ALERT hands every slot to Material 3 AlertDialog, while the other two wrap
 * IosAlertDialogContent in a platform Dialog. IOSDialogAction sizes its box by preset.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset

@Composable
fun IOSAlertDialog(
    onDismissRequest: () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable (() -> Unit)? = null,
    alpha: Float = 1f,
    properties: DialogProperties = DialogProperties()
) {
    val uiPreset = LocalUiPreset.current
    val androidNativeVariant = LocalAndroidNativeVariant.current
    // MIUIX is tested before plain MD3, so MD3 with MIUIX gets LOCAL_DIALOG and MD3 with any other
    // variant gets MATERIAL_ALERT; every non-MD3 preset falls to IOS_LOCAL.
    val style = if (uiPreset == UiPreset.MD3 && androidNativeVariant == AndroidNativeVariant.MIUIX) {
        IosDialogStyle.LOCAL_DIALOG
    } else if (uiPreset == UiPreset.MD3) {
        IosDialogStyle.MATERIAL_ALERT
    } else {
        IosDialogStyle.IOS_LOCAL
    }

    when (style) {
        IosDialogStyle.LOCAL_DIALOG -> {
            Dialog(
                onDismissRequest = onDismissRequest,
                properties = properties
            ) {
                IosAlertDialogContent(
                    style = IosDialogStyle.LOCAL_DIALOG,
                    title = title,
                    text = text,
                    dismissButton = dismissButton,
                    confirmButton = confirmButton
                )
            }
            // Leaving here keeps the shared Dialog at the end from also being emitted, which would
            // show a second dialog.
            return
        }
        IosDialogStyle.MATERIAL_ALERT -> {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = { confirmButton() },
                dismissButton = dismissButton,
                title = title,
                text = text,
                shape = MaterialTheme.shapes.extraLarge,
                containerColor = MaterialTheme.colorScheme.surface,
                properties = properties
            )
            return
        }
        // Handled by the shared dialog below
        IosDialogStyle.IOS_LOCAL -> Unit
    }

    // alpha is used only on this IOS_LOCAL path; the other two styles ignore it.
    val surfaceStyle = resolveSurfaceStyle(alpha, SurfaceType.DIALOG, false, 0f)
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        // Only this path passes surfaceStyle; the LOCAL_DIALOG call leaves it at the parameter's
        // default.
        IosAlertDialogContent(
            style = IosDialogStyle.IOS_LOCAL,
            surfaceStyle = surfaceStyle,
            title = title,
            text = text,
            dismissButton = dismissButton,
            confirmButton = confirmButton
        )
    }
}

@Composable
fun IOSDialogAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    val uiPreset = LocalUiPreset.current
    // Under the iOS preset the action fills its parent cell; other presets keep at least 64 by 40
    // dp.
    val buttonModifier = if (uiPreset == UiPreset.IOS) {
        Modifier.fillMaxSize()
    } else {
        Modifier.defaultMinSize(minWidth = 64.dp, minHeight = 40.dp)
    }
    
    // The caller's modifier comes first, then the preset sizing, and clickable last, so the tap
    // area covers the sized box.
    Box(
        modifier = modifier
            .then(buttonModifier)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
        content = content
    )
}
