/*
 * Holds one composable body, picked by an integer kind, together with the values it captures, and
 * draws that body when invoked. The primary constructor stores a compact flag, a tint colour and
 * three untyped slots. The two secondary constructors fill those slots from typed arguments and
 * fix kind at 0 or 1, so kinds 2 and above can only come from the primary constructor. On invoke,
 * the branch for the stored kind casts the slots back to the types it expects, so a slot of the
 * wrong type fails with a ClassCastException during composition.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.UiPreset

/**
 * primary, secondary and tertiary are typed Any so that one class can carry the arguments of every
 * branch; only kind 2 accepts a null tertiary.
 */
class ComposeContentLambda4(
    val compact: Boolean,
    val tint: Color,
    val primary: Any,
    val secondary: Any,
    val tertiary: Any?,
    val kind: Int,
) {
    /**
     * Moves its arguments into the primary constructor's slots: ViewConfiguration to primary,
     * Modifier to secondary, OffsetProvider to tertiary, with kind fixed at 0.
     */
    constructor(primary: ViewConfiguration, tint: Color, compact: Boolean, secondary: Modifier, tertiary: OffsetProvider) : this(compact, tint, primary, secondary, tertiary, 0)
    /**
     * Stores the ImageVector, UiPreset and AndroidNativeVariant in the three slots, with kind
     * fixed at 1.
     */
    constructor(primary: ImageVector, tint: Color, secondary: UiPreset, compact: Boolean, tertiary: AndroidNativeVariant) : this(compact, tint, primary, secondary, tertiary, 1)
    @Composable
    operator fun invoke() {
        // kind selects which of the captured contents is drawn
        when (kind) {
            // Passes the slots on after casting them back to the types the kind 0 constructor
            // stored.
            0 -> AndroidSelectionHandles_androidKt.j(
                primary as ViewConfiguration,
                tint,
                compact,
                secondary as Modifier,
                tertiary as OffsetProvider
            )
            1 -> {
                val vector = primary as ImageVector
                val preset = secondary as UiPreset
                val variant = tertiary as AndroidNativeVariant
                // MD3 gets 15 sp when compact and 14 sp otherwise, and every other preset is one
                // step larger, so a compact non-MD3 tab uses 16 sp.
                val fontSize =
                    if (preset == UiPreset.MD3) {
                        if (compact) 15.sp else 14.sp
                    } else {
                        if (compact) 16.sp else 15.sp
                    }
                // Resolves tokens for the preset and variant with argument 2 and keeps only the
                // header tab icon weight, which is passed along with the font size.
                val iconWeight = AutoPlayPolicy.resolveTokens(preset, variant, 2).header.tabIcon.weight
                IconRenderer.TabIcon(
                    vector,
                    tint,
                    fontSize,
                    iconWeight,
                    null
                )
            }

            // Kind 2 stacks a label, a large value and an optional note in a column; primary and
            // secondary must be strings and tertiary a string or null.
            2 -> {
                val label = primary as String
                val value = secondary as String
                val note = tertiary as String?
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // In compact mode the label takes the captured tint; otherwise it uses the
                    // on-surface-variant colour from UiHelpers.
                    val labelColor = if (compact) tint else UiHelpers.onSurfaceVariantColor(MaterialTheme)
                    Text(
                        text = label,
                        color = labelColor,
                        fontSize = 12.sp
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = value,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // A null, empty or whitespace-only note is skipped together with its spacer,
                    // so the column then ends at the value.
                    if (note != null && !note.isBlank()) {
                        Spacer(SpacerHelper.heightInGroup(2.0f, 2066211732, currentComposer, Modifier))
                        Text(
                            text = note,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.sp
                        )
                    }
                }
            }

            else -> SearchBarKt.D(
                compact,
                tint,
                primary as SearchBarState,
                @Suppress("UNCHECKED_CAST")
                (secondary as Function0<Unit>),
                @Suppress("UNCHECKED_CAST")
                (tertiary as Function3<Any?, Any?, Any?, Unit>)
            )
        }
    }
}
