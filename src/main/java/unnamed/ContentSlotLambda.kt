/*
 * Provides two composable content slots, chosen by variant, each taking a layout scope, the
 * Composer and a change mask. Variant 0 sizes an ExoPlayer view to the box constraints and the
 * aspect mode, and hosts it through AndroidView with remembered factory and update lambdas. The
 * other variant emits a weighted Row node holding the caller's content, then a switch driven by
 * the flags, the palette and the callback held in state. Both use the same protocol: fold in
 * whether the scope changed, skip the group when nothing changed, and bracket the body with trace
 * events while tracing.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.functions.Function3

/**
 * Field meaning depends on variant: for 0, target is the ExoPlayer, content the aspect-mode state
 * and state the view state; otherwise target is a SwitchPalette, content the row content and state
 * the change callback, with both flags passed straight to SwitchControl.render.
 */
class ContentSlotLambda(
    val flag: Boolean,
    val otherFlag: Boolean,
    val target: Any,
    val content: Any,
    val state: State<*>,
    val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            // Player view sized from the box constraints and the current aspect mode
            0 -> {
                val player = target as ExoPlayer
                val modeState = content as MutableState<AspectMode>
                val viewState = state as MutableState<Any?>
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits masked by 6 describe the scope argument; when the caller left them 0, they
                // become 4 if the composer reports the scope changed, else 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Runs the body unless every parameter is known to be unchanged
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1751721668, changed, -1,
                            "com.android.purebilibili.feature.live.LivePlayerScreen.<anonymous>.<anonymous>.<anonymous> (LivePlayerScreen.kt:708)"
                        )
                    }
                    // Density converts the Dp constraints into the pixel values the calculator
                    // takes, and converts its pixel result back into Dp.
                    val density = composer.consume(LocalDensity)
                    val mode = modeState.value

                    val maxWidth = scope.maxWidth
                    val maxHeight = scope.maxHeight
                    // Each composer.changed call must run in the same order on every pass, which
                    // is why non-short-circuit or is used; || could skip later calls and misalign
                    // the remembered slots.
                    val sizeInvalid = composer.changed(maxWidth.value) or composer.changed(maxHeight.value) or
                            composer.changed(mode.ordinal)
                    var rememberedSize = composer.rememberedValue()
                    // Composer.Empty means nothing is stored at this slot yet, so the first
                    // composition always calculates the size.
                    if (sizeInvalid || rememberedSize === Composer.Empty) {
                        rememberedSize = VideoSizeCalculator.calculate(
                            with(density) { scope.maxWidth.roundToPx() },
                            with(density) { scope.maxHeight.roundToPx() },
                            mode
                        )
                        composer.updateRememberedValue(rememberedSize)
                    }
                    val videoSize = rememberedSize as PixelSize
                    val modifier = Modifier.size(
                        width = with(density) { videoSize.width.toDp() },
                        height = with(density) { videoSize.height.toDp() }
                    )

                    val flag = this.flag
                    val otherFlag = this.otherFlag
                    // The factory is rebuilt when either flag, the player instance or the mode
                    // changes; changedInstance compares the player by identity.
                    val factoryInvalid = composer.changed(flag) or composer.changed(otherFlag) or
                            composer.changedInstance(player) or composer.changed(mode.ordinal)
                    var factory = composer.rememberedValue()
                    if (factoryInvalid || factory === Composer.Empty) {
                        factory = PlayerViewFactory(flag, otherFlag, player, mode)
                        composer.updateRememberedValue(factory)
                    }
                    // The updater does not take flag, so changing only flag recreates the factory
                    // but keeps the same update lambda.
                    val updateInvalid = composer.changed(otherFlag) or composer.changedInstance(player) or
                            composer.changed(mode.ordinal)
                    var update = composer.rememberedValue()
                    if (updateInvalid || update === Composer.Empty) {
                        update = PlayerViewUpdater(otherFlag, player, mode, viewState)
                        composer.updateRememberedValue(update)
                    }
                    AndroidView(factory as (Context) -> View, modifier, update as (View) -> Unit, composer, 0, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the group's slots as they are, so the remembered size,
                    // factory and updater survive to the next pass.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val palette = target as SwitchPalette
                val rowContent = content as Function3<RowScope, Composer, Int, Unit>
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The body is skipped only when the masked value equals 18, meaning the scope is
                // marked unchanged (2) and bit 16 is set while bit 1 is clear; changed and 1 is
                // passed along as the second flag.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -353467035, changed, -1,
                            "top.yukonga.miuix.kmp.preference.SwitchPreference.<anonymous> (SwitchPreference.kt:70)"
                        )
                    }
                    val paddingModifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                    // The row gets 8 dp end padding, is centred vertically and takes weight 1
                    // without fill, so it shares the leftover width with the switch emitted after
                    // it.
                    val rowModifier = scope.weight(scope.align(paddingModifier, Alignment.CenterVertically), 1.0f, false)

                    // Row layout node emitted by hand
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new ComposeUiNode is created; on later passes the
                    // existing node is reused, and the setters that follow update its policy,
                    // locals, modifier and key hash.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeSetup.applyPolicyAndLocals(ComposeUiNode, composer, measurePolicy, composer, localMap)
                    Updater<ComposeUiNode>(composer).set(
                        materialized,
                        NodeKeySetup.applyKeyHash(ComposeUiNode, composer, compositeKeyHash, composer)
                    )
                    // Caller content runs inside the node with RowScopeInstance, and mask 6 fills
                    // both scope bits so the content does not re-check the scope.
                    rowContent.invoke(RowScopeInstance, composer, 6)
                    // endNode pairs with startReusableNode above, closing the row so the switch is
                    // emitted as its sibling rather than its child.
                    composer.endNode()

                    // state must hold a (Boolean) -> Unit here; reading it during composition
                    // means replacing the callback recomposes this slot.
                    val onCheckedChange = state.value as (Boolean) -> Unit
                    SwitchControl.render(flag, onCheckedChange, otherFlag, palette, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
