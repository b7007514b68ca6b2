/*
 * Builds the body of a color picker dialog as a composable function object, stacked in a column
 * with 14 dp spacing: a preview box filled with the current color, a picker area, three labelled
 * channel sections, a HEX text field and a row of swatches. Every control is built from the same
 * picker, hexInput, onColorChange and colorHolder. A change made in one control therefore reaches
 * the others through those shared states and the callback. Handlers are remembered against their
 * keys, so recompositions reuse them until those keys change.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class CustomColorPickerContent(
    val backgroundColor: Long,
    val picker: ColorPickerState,
    val hexInput: MutableState<String>,
    val onColorChange: (Long) -> Unit,
    val presetTabs: PresetTabs,
    val hexEnabled: Boolean,
    val colorHolder: MutableLongState,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, intValue: Int) {
        // The body runs unless the low two bits of intValue equal 2. In that case the else branch
        // skips the group, and bit 0 is passed to the composer along with the decision.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1817807597, intValue, -1,
                    "com.android.purebilibili.feature.settings.Md3CustomColorPickerDialog.<anonymous> (AppearanceSettingsScreen.kt:1942)"
                )
            }
            // The column is wrapped in a local composable lambda and invoked at once with the same
            // composer and a changed value of 0.
            val body: @Composable () -> Unit = {
                Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                    // The Long is reinterpreted bit for bit as a packed ULong color value, so
                    // backgroundColor must already hold a packed Compose color.
                    val selectedColor = Color(backgroundColor.toULong())
                    Box(
                        Modifier.fillMaxWidth().height(120.dp).clip(appShape(ShapeRole.Dialog)).background(selectedColor),
                        contentAlignment = Alignment.Center
                    ) {
                        // Preview box showing the current hex value. Label color follows the fill's
                        // luminance: below 0.5 gives white text, otherwise black. For example, pure
                        // black (0.0) gets white text and pure white (1.0) gets black.
                        Text(
                            ComposeScopeProvider.withFallback(hexInput.value, "#007AFF"),
                            color = if (selectedColor.luminance() < 0.5f) Color.White else Color.Black,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                    // The picker area's pick callback is rebuilt only when hexInput or
                    // onColorChange changes. It carries colorHolder along with those two.
                    val onPick = remember(hexInput, onColorChange) { StateCallbackLambda(4, hexInput, onColorChange, colorHolder) }
                    // This is keyed on onColorChange alone and is handed to the picker area as its
                    // no-argument action.
                    val onPickerAction = remember(onColorChange) { PickerActionLambda(onColorChange, colorHolder, 0) }
                    ColorPickerArea.show(
                        Modifier.fillMaxWidth().height(220.dp), picker, false,
                        onPick as Function1<Any?, Unit>, onPickerAction as Function0<Unit>, null, selectedColor
                    )
                    // The three sections differ only in their label from presetTabs and the
                    // trailing index 0, 1 or 2. Each slider lambda shares the same picker,
                    // callback and colorHolder.
                    PickerSection.show(presetTabs.firstLabel, null, rememberComposableLambda(-196954509, true, ChannelSliderLambda(picker, onColorChange, colorHolder, 0)))
                    PickerSection.show(presetTabs.secondLabel, null, rememberComposableLambda(576213148, true, ChannelSliderLambda(picker, onColorChange, colorHolder, 1)))
                    PickerSection.show(presetTabs.thirdLabel, null, rememberComposableLambda(1747421819, true, ChannelSliderLambda(picker, onColorChange, colorHolder, 2)))
                    // The field shows the current text; edits go through the remembered handler, which is
                    // rebuilt only when hexInput changes. hexEnabled both enables the field and is passed
                    // to its slot content, so the two stay in step.
                    val onHexChange = remember(hexInput) { StateLambda(hexInput, 14) }
                    OutlinedInputField.show(
                        hexInput.value, onHexChange as Function1<Any?, Unit>, null, "HEX", null, true, 0, 0, hexEnabled,
                        rememberComposableLambda(-200053603, true, HexFieldSlotLambda(hexEnabled, 0))
                    )
                    // The swatch row content is remembered against hexInput and onColorChange, and
                    // it is given both the text state and the color callback.
                    val swatchContent = remember(hexInput, onColorChange) { SwatchRowLambda(hexInput, onColorChange, 1) }
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp), content = swatchContent as LazyListScope.() -> Unit)
                }
            }
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
            // The trace end runs only on the executing path, which pairs it with the start above
            // when tracing is on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The skip condition held, so the composer keeps this group's previous output instead
            // of rebuilding it.
            composer.skipToGroupEnd()
        }
    }
}
