/*
 * Renders one of three colour controls as a composable function object, chosen by caseIndex: 0
 * gives hueSlider, 1 gives ColorSwatchButton, and any other value gives ColorPickerButton. Each
 * control fills the width at the shared control height. Each also receives a ColorPickerAction
 * built from onColorChange and colorValue, with its own code of 2, 3 or 1.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ColorPickerLambda(
    val colorState: ColorPickerState,
    val onColorChange: (ULong) -> Unit,
    val colorValue: MutableLongState,
    val caseIndex: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier.fillMaxWidth()
            .height(SettingsComposables.dimensions().controlHeight)
        when (caseIndex) {
            0 -> {
                // remember is keyed only on onColorChange, so the action is rebuilt when the
                // callback changes but not when colorValue alone changes.
                val onClick = remember(onColorChange) { ColorPickerAction(onColorChange, colorValue, 2) }
                hueSlider(modifier, colorState, 0f, 0f, 0L, 0.dp, 0L, 0f, null, null, onClick, null)
            }
            1 -> {
                val onClick = remember(onColorChange) { ColorPickerAction(onColorChange, colorValue, 3) }
                ColorSwatchButton(modifier, colorState, 0f, 0f, 0L, 0.dp, 0L, 0f, null, onClick, null)
            }
            else -> {
                val onClick = remember(onColorChange) { ColorPickerAction(onColorChange, colorValue, 1) }
                ColorPickerButton(modifier, colorState, 0f, 0f, 0L, 0.dp, 0L, 0f, null, onClick, null)
            }
        }
    }
}
