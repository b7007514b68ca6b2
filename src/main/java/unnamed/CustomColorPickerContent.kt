package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

/**
 * Dialog body: a colored preview, the picker area, three slider sections, a HEX field and a swatch
 * row, stacked in one column 14 dp apart.
 */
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
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
        // content from the previous pass.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1817807597, intValue, -1,
                    "com.android.purebilibili.feature.settings.Md3CustomColorPickerDialog.<anonymous> (AppearanceSettingsScreen.kt:1942)"
                )
            }
            val arrangement = Arrangement
            val vertical = arrangement.spacedBy_0680j_4(Dp.constructor_impl(14.0f))
            val companion = Modifier.Companion
            val alignment = Alignment.Companion
            val policy = ColumnKt.columnMeasurePolicy(vertical, alignment.Start, composer, 6)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier = ComposedModifierKt.materializeModifier(composer, companion)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            // Nodes can only be emitted through a UI applier; invalidApplier is reached for any
            // other.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on first insertion; on recomposition the existing node is
            // reused in place.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Column node
            val columnUpdater = Updater.constructor_impl(composer)
            NodeUpdater.setPolicyAndLocals(nodeCompanion, columnUpdater, policy, columnUpdater, currentCompositionLocalMap)
            Updater.set_impl_2(
                columnUpdater, modifier,
                NodeKeyHash.applyKeyHash(nodeCompanion, columnUpdater, hashCode, columnUpdater)
            )
            // Clip comes before background so the fill follows the dialog shape instead of a plain
            // rectangle. The preview is full width and 120 dp tall.
            val clippedModifier = ClipKt.clip(
                SizeKt.height_3ABfNKs(
                    SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                    Dp.constructor_impl(120.0f)
                ),
                AppShapes.shape(ShapeType.Dialog, composer)
            )
            val selectedColor = backgroundColor
            val backgroundModifier = BackgroundKt.`background_bw27NRU$default`(clippedModifier, selectedColor, null, 2, null)
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.Center, false)
            val boxHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val boxCompositionLocalMap = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier)
            val boxConstructor = nodeCompanion.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            // Preview box showing the current hex value
            val boxUpdater = Updater.constructor_impl(composer)
            NodeUpdater.setPolicyAndLocals(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxCompositionLocalMap)
            Updater.set_impl_2(
                boxUpdater, boxModifier,
                NodeKeyHash.applyKeyHash(nodeCompanion, boxUpdater, boxHashCode, boxUpdater)
            )
            val hexInput = this.hexInput
            val hexText = ComposeScopeProvider.withFallback(hexInput.value, "#007AFF")
            val titleMedium = MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).titleMedium
            // Label color follows the fill's luminance: below 0.5 gives white text, otherwise
            // black. For example, pure black (0.0) gets white text and pure white (1.0) gets
            // black.
            TextKt.Text_Nvy7gAk(
                hexText, null,
                if (ColorKt.luminance_8_81llA(selectedColor) < 0.5f) Color.Companion.getWhite_0d7_KjU()
                else Color.Companion.getBlack_0d7_KjU(),
                null, 0L, null, FontWeight.Companion.Bold, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 1572864, 0, 131002
            )
            // Closes the preview box; every later child goes into the column.
            composer.endNode()
            val pickerModifier = SizeKt.height_3ABfNKs(
                SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                Dp.constructor_impl(220.0f)
            )
            // The picker callback is rebuilt only when hexInput or onColorChange changes, so the
            // picker keeps the same instance across recompositions. colorHolder is not part of the
            // key, so the captured holder stays until one of those two changes.
            val hexChanged = composer.changed(hexInput)
            val onColorChange = this.onColorChange
            val pickChanged = hexChanged or composer.changed(onColorChange)
            var onPick = composer.rememberedValue()
            val colorHolder = this.colorHolder
            if (pickChanged || onPick === Composer.Companion.Empty) {
                onPick = StateCallbackLambda(4, hexInput, onColorChange, colorHolder)
                composer.updateRememberedValue(onPick)
            }
            val onPickFunction = onPick as Function1<Any?, Unit>
            // Keyed on onColorChange alone, because this action captures only the callback and
            // colorHolder, not hexInput.
            val callbackChanged = composer.changed(onColorChange)
            var onPickerAction = composer.rememberedValue()
            if (callbackChanged || onPickerAction === Composer.Companion.Empty) {
                onPickerAction = PickerActionLambda(onColorChange, colorHolder, 0)
                composer.updateRememberedValue(onPickerAction)
            }
            val onPickerActionFunction = onPickerAction as Function0<Unit>
            val boxedColor = Color.box_impl(selectedColor)
            val picker = this.picker
            // The picker area is full width and 220 dp tall.
            ColorPickerArea.show(pickerModifier, picker, false, onPickFunction, onPickerActionFunction, null, boxedColor, composer, 6)
            val presetTabs = this.presetTabs
            // The three sections share picker, onColorChange and colorHolder. They differ only in
            // label, key and the index 0, 1 or 2 given to ChannelSliderLambda.
            PickerSection.show(
                presetTabs.firstLabel, null,
                ComposableLambdaKt.rememberComposableLambda(-196954509, true, ChannelSliderLambda(picker, onColorChange, colorHolder, 0), composer, 54),
                composer, 384
            )
            PickerSection.show(
                presetTabs.secondLabel, null,
                ComposableLambdaKt.rememberComposableLambda(576213148, true, ChannelSliderLambda(picker, onColorChange, colorHolder, 1), composer, 54),
                composer, 384
            )
            PickerSection.show(
                presetTabs.thirdLabel, null,
                ComposableLambdaKt.rememberComposableLambda(1747421819, true, ChannelSliderLambda(picker, onColorChange, colorHolder, 2), composer, 54),
                composer, 384
            )
            // The field shows the current text; edits go through the remembered handler, which is
            // rebuilt only when hexInput changes.
            val value = hexInput.value
            val inputChanged = composer.changed(hexInput)
            var onHexChange = composer.rememberedValue()
            if (inputChanged || onHexChange === Composer.Companion.Empty) {
                onHexChange = StateLambda(hexInput, 14)
                composer.updateRememberedValue(onHexChange)
            }
            val onHexChangeFunction = onHexChange as Function1<Any?, Unit>
            val hexEnabled = this.hexEnabled
            val hexFieldSlot = ComposableLambdaKt.rememberComposableLambda(
                -200053603, true,
                HexFieldSlotLambda(hexEnabled, 0), composer, 54
            )
            // hexEnabled both enables the field and is passed to its slot content, so the two stay
            // in step.
            OutlinedInputField.show(value, onHexChangeFunction, null, "HEX", null, true, 0, 0, hexEnabled, hexFieldSlot, composer, 805506048, 212)
            val swatchSpacing = arrangement.spacedBy_0680j_4(Dp.constructor_impl(10.0f))
            // The swatch row content is keyed on hexInput and onColorChange, the two values it
            // captures.
            val swatchChanged = composer.changed(hexInput) or composer.changed(onColorChange)
            var swatchContent = composer.rememberedValue()
            if (swatchChanged || swatchContent === Composer.Companion.Empty) {
                swatchContent = SwatchRowLambda(hexInput, onColorChange, 1)
                composer.updateRememberedValue(swatchContent)
            }
            LazyDslKt.LazyRow(
                null, null, null, false, swatchSpacing, null, null, false, null,
                swatchContent as Function1<Any?, Unit>, composer, 24576, 495
            )
            // Closes the column node; each startReusableNode must be matched by an endNode in the
            // same order.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
