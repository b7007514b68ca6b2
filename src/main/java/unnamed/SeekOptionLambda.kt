/*
 * Serves as a (Composer, Int) content lambda whose branch is chosen by `mode`. Mode 0 draws
 * `SelectedIndicator`, 1 delegates to `CoreTextFieldKt.q`, 2 draws a `DanmakuItemRow`, and any
 * other mode draws an option label padded by a panel spec. `descriptor` carries the one object the
 * branch needs, while `num` and `tag` supply a flag and a number. Branches 0 and 2 ignore the
 * second argument; the others read it as the changed flags.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

class SeekOptionLambda : Function2<Any, Any, Any> {
    val mode: Int
    val descriptor: Any
    val tag: Int
    val num: Boolean

    /**
     * Fixes mode 0, so `descriptor` is the modifier that `SelectedIndicator` receives.
     */
    constructor(modifier: Modifier, tag: Int, num: Boolean) {
        this.mode = 0
        this.num = num
        this.descriptor = modifier
        this.tag = tag
    }

    /**
     * Fixes mode 3, which reaches the final branch, the only one that reads a
     * `VideoSettingsPanelSpec`.
     */
    constructor(spec: VideoSettingsPanelSpec, tag: Int, num: Boolean) {
        this.mode = 3
        this.descriptor = spec
        this.tag = tag
        this.num = num
    }

    /**
     * The descriptor must match the type the given mode casts to: a `Modifier` for 0,
     * `TextFieldSelectionManager` for 1, `LiveDanmakuItem` for 2, and a spec otherwise. A mismatch
     * throws ClassCastException in `invoke`.
     */
    constructor(tag: Int, num: Boolean, mode: Int, descriptor: Any) {
        this.mode = mode
        this.descriptor = descriptor
        this.num = num
        this.tag = tag
    }

    override fun invoke(obj: Any, obj2: Any): Any {
        val result = Unit
        when (this.mode) {
            0 -> {
                val modifier = this.descriptor as Modifier
                val composer = obj as Composer
                // Setting the low bit forces the wrapped call to run.
                @Suppress("UNCHECKED_CAST")
                (@Composable { SelectedIndicator(num, modifier) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            1 -> {
                // Returns the callee's result and passes the caller's changed flags through
                // unchanged.
                return CoreTextFieldKt.q(this.descriptor as TextFieldSelectionManager, this.num, this.tag, obj as Composer, obj2 as Int)
            }
            2 -> {
                val item = this.descriptor as LiveDanmakuItem
                val composer = obj as Composer
                @Suppress("UNCHECKED_CAST")
                (@Composable { DanmakuItemRow(item, num) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            else -> {
                val spec = this.descriptor as VideoSettingsPanelSpec
                val composer = obj as Composer
                val intValue = obj2 as Int
                // Example: flags 6 give 6 and 3 = 2, and with the low bit clear the composer may
                // skip; flags 4 give 0, so the label is drawn.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            72756503, intValue, -1,
                            "com.android.purebilibili.feature.video.ui.components.SeekSecondsOptions.<anonymous>.<anonymous>.<anonymous> (VideoSettingsPanel.kt:1603)"
                        )
                    }
                    // The horizontal padding comes from `spec`, so the option width follows the
                    // panel spec. The label is built from `tag` and "s". Its color depends on `num`,
                    // the same flag mode 0 passes to `SelectedIndicator`.
                    val label: @Composable () -> Unit = {
                        Box(Modifier.padding(horizontal = spec.horizontalPadding), contentAlignment = Alignment.Center) {
                            Text(SharedHelpers.withSuffix(tag, "s"), color = OptionColors.textColor(num), fontSize = 13.sp)
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    (label as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the label emitted earlier for this group.
                    composer.skipToGroupEnd()
                }
                return result
            }
        }
    }
}
