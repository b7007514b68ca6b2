package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.sp

/**
 * `mode` picks which composable runs. The meaning of `descriptor`, `tag` and `num` depends on it.
 */
class SeekOptionLambda : Function2<Any, Any, Any> {
    val mode: Int
    val descriptor: Any
    val tag: Int
    val num: Boolean

    /**
     * This constructor selects mode 0, which needs `descriptor` to be a `Modifier`.
     */
    constructor(modifier: Modifier, tag: Int, num: Boolean) {
        this.mode = 0
        this.num = num
        this.descriptor = modifier
        this.tag = tag
    }

    /**
     * This constructor selects mode 3, the seek option label. Any mode other than 0, 1 and 2 takes
     * that branch.
     */
    constructor(spec: VideoSettingsPanelSpec, tag: Int, num: Boolean) {
        this.mode = 3
        this.descriptor = spec
        this.tag = tag
        this.num = num
    }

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
                // Setting the low bit forces the wrapped call to run, and `tag` supplies the
                // remaining changed flags.
                SelectedIndicator(this.num, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1 or this.tag))
                return result
            }
            1 -> {
                // Mode 1 passes the raw `obj2` flags and returns the delegate's result.
                return CoreTextFieldKt.q(this.descriptor as TextFieldSelectionManager, this.num, this.tag, obj as Composer, obj2 as Int)
            }
            2 -> {
                val item = this.descriptor as LiveDanmakuItem
                val composer = obj as Composer
                DanmakuItemRow(item, this.num, composer, RecomposeScopeImplKt.updateChangedFlags(1 or this.tag))
                return result
            }
            else -> {
                val spec = this.descriptor as VideoSettingsPanelSpec
                val composer = obj as Composer
                val intValue = obj2 as Int
                // The body is skipped only when the low two bits equal 2 and the force bit is
                // clear.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            72756503, intValue, -1,
                            "com.android.purebilibili.feature.video.ui.components.SeekSecondsOptions.<anonymous>.<anonymous>.<anonymous> (VideoSettingsPanel.kt:1603)"
                        )
                    }
                    val center = Alignment.Center
                    // The horizontal padding comes from `spec`, so the option width follows the
                    // panel spec.
                    val modifier = Modifier.padding(horizontal = spec.horizontalPadding)
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // `startReusableNode` must be matched by `endNode` below so the group nesting
                    // stays balanced.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    SharedHelpers.setPolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(
                        composer1, modifier1,
                        NodeHelpers.compositeKeyHashSetter(companion, composer1, hashCode, composer1)
                    )
                    // The label is built from `tag` and "s". Its color depends on `num`, the same
                    // flag mode 0 passes to `SelectedIndicator`.
                    val text = SharedHelpers.withSuffix(this.tag, "s")
                    TextKt.Text_Nvy7gAk(
                        text, null, OptionColors.textColor(this.num, composer, 0), null, 13.sp, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122
                    )
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
        }
    }
}
