package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset

/** The four colours of the Material segmented control: the track, the chosen segment and the two label tones. */
class SegmentedColors(
    val outerContainerColor: Color,
    val activeContainerColor: Color,
    val activeContentColor: Color,
    val inactiveContentColor: Color
)

enum class SegmentedIndicatorStyle { MD3_SEGMENTED, LIQUID_INDICATOR }

/** A captured background that a liquid control may refract; none is captured here, so controls draw their plain track. */
interface Backdrop

/** Index of the option holding [selectedValue]; the first one when no option holds it. */
fun <T> resolveSelectedIndex(options: List<SegmentedOption<T>>, selectedValue: T): Int =
    options.indexOfFirst { it.value == selectedValue }.coerceAtLeast(0)

class SegmentedControlTokens(val primaryHeight: Int)

/** The compact control's height: the iOS capsule is a little lower than the Android-native one. */
fun resolveSegmentedControlTokens(uiPreset: UiPreset, androidNativeVariant: AndroidNativeVariant): SegmentedControlTokens =
    SegmentedControlTokens(if (uiPreset == UiPreset.IOS) 36 else 40)

/** [preferred] (a miuix colour) where the miuix component set draws the MD3 preset, else [fallback]. */
@Composable
fun resolveMiuixColor(preferred: Color, fallback: Color): Color =
    if (LocalUiPreset.current == UiPreset.MD3 && LocalAndroidNativeVariant.current == AndroidNativeVariant.MIUIX) preferred else fallback

// The miuix stand-in takes its colours from the Material scheme, so its tones are the scheme's roles.
@Composable
fun miuixSecondaryContainerTone(): Color = MaterialTheme.colorScheme.secondaryContainer

@Composable
fun miuixOnSecondaryContainerTone(): Color = MaterialTheme.colorScheme.onSecondaryContainer

@Composable
fun miuixSurfaceContainerHighTone(): Color = MaterialTheme.colorScheme.surfaceContainerHigh

@Composable
fun miuixSecondaryContentTone(): Color = MaterialTheme.colorScheme.onSurfaceVariant

fun Modifier.adaptiveSquircleBackground(color: Color, cornerRadius: Dp): Modifier =
    background(color, RoundedCornerShape(cornerRadius))

/**
 * The capsule segmented control: the labels side by side (at [itemWidth] each, or sharing the
 * width), the chosen one in the accent colour, on a pill when [enableIndicator] is set.
 */
@Composable
fun SegmentedControl(
    items: List<String>,
    selectedIndex: Int,
    onItemSelection: (Int) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    itemWidth: Dp?,
    height: Dp,
    itemHeight: Dp,
    textSize: TextUnit,
    useBackdrop: Boolean,
    forceLiquid: Boolean,
    backdrop: Backdrop?,
    enableIndicator: Boolean
) {
    val colors = MaterialTheme.colorScheme
    Row(
        modifier = modifier.height(height).background(colors.surfaceContainerHigh, RoundedCornerShape(height / 2)).padding(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items.forEachIndexed { index, label ->
            val selected = index == selectedIndex
            Box(
                modifier = (if (itemWidth != null) Modifier.width(itemWidth) else Modifier.weight(1f))
                    .height(itemHeight)
                    .background(if (selected && enableIndicator) colors.surface else Color.Transparent, RoundedCornerShape(itemHeight / 2))
                    .selectable(selected = selected, enabled = enabled, role = Role.Tab) { onItemSelection(index) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = label,
                    fontSize = textSize,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                    color = if (selected) colors.primary else colors.onSurfaceVariant,
                    maxLines = 1
                )
            }
        }
    }
}
