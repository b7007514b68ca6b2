package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The three ways an alert dialog is drawn: iOS card, the MIUIX-like card, or Material's alert. */
enum class IosDialogStyle { IOS_LOCAL, LOCAL_DIALOG, MATERIAL_ALERT }

/** Which kind of floating surface a surface style is resolved for. */
enum class SurfaceType { DIALOG }

/** Fill and outline shape of a floating surface. */
data class SurfaceStyle(val containerColor: Color, val shape: Shape)

/**
 * The surface of a floating [type]: the theme's surface at [alpha] opacity. With [blurEnabled] the
 * content behind shows through, so the fill is lowered by [blurAlphaReduction] (never below 0).
 */
@Composable
fun resolveSurfaceStyle(alpha: Float, type: SurfaceType, blurEnabled: Boolean, blurAlphaReduction: Float): SurfaceStyle {
    val fillAlpha = (if (blurEnabled) alpha - blurAlphaReduction else alpha).coerceIn(0f, 1f)
    val radius = when (type) {
        SurfaceType.DIALOG -> 14.dp
    }
    return SurfaceStyle(MaterialTheme.colorScheme.surfaceContainerHigh.copy(alpha = fillAlpha), RoundedCornerShape(radius))
}

/**
 * The body of an alert dialog: centred title and text, then the actions side by side (dismiss
 * first) under a hairline. The iOS card is 270dp wide; the MIUIX-like card fills the dialog
 * width with rounder corners and padded actions.
 */
@Composable
fun IosAlertDialogContent(
    style: IosDialogStyle,
    surfaceStyle: SurfaceStyle? = null,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)?,
    confirmButton: @Composable () -> Unit
) {
    val ios = style == IosDialogStyle.IOS_LOCAL
    val colors = MaterialTheme.colorScheme
    val shape = surfaceStyle?.shape ?: RoundedCornerShape(if (ios) 14.dp else 28.dp)
    val container = surfaceStyle?.containerColor ?: colors.surfaceContainerHigh
    Column(
        modifier = (if (ios) Modifier.width(270.dp) else Modifier.fillMaxWidth())
            .clip(shape)
            .background(container, shape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = if (ios) 18.dp else 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            CompositionLocalProvider(LocalContentColor provides colors.onSurface) {
                ProvideTextStyle(MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)) { title() }
                ProvideTextStyle(MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center)) { text() }
            }
        }
        if (ios) HorizontalDivider(thickness = 0.5.dp, color = colors.outlineVariant)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(if (ios) 0.dp else 16.dp),
            horizontalArrangement = if (ios) Arrangement.Start else Arrangement.spacedBy(12.dp)
        ) {
            CompositionLocalProvider(LocalContentColor provides colors.primary) {
                if (dismissButton != null) {
                    Box(Modifier.weight(1f).height(44.dp), contentAlignment = Alignment.Center) { dismissButton() }
                    if (ios) VerticalDivider(Modifier.fillMaxHeight(), thickness = 0.5.dp, color = colors.outlineVariant)
                }
                Box(Modifier.weight(1f).height(44.dp), contentAlignment = Alignment.Center) { confirmButton() }
            }
        }
    }
}
