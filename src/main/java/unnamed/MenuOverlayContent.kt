package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

class MenuOverlayContent(
    val menuId: Int,
    val context: Context,
    val menuState: MutableState<MenuState>,
    val title: String,
    val onClick: () -> Unit,
    val onDismiss: () -> Unit,
    val onSettingsClick: () -> Unit,
    val onReset: () -> Unit,
    val onHide: () -> Unit,
    val onItemSelected: Function1<*, *>,
    val showTop: Boolean,
    val showBottom: Boolean,
    val showScroll: Boolean,
    val showAdvanced: Boolean,
    val allowMerge: Boolean,
    val allowOverlap: Boolean
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Runs unless the low bits of changed equal 0x2, meaning no input changed. A skipped call
        // must still reach skipToGroupEnd in the else branch.
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1979077753,
                    changed,
                    -1,
                    "com.android.purebilibili.feature.video.ui.components.DanmakuContextMenu.<anonymous> (DanmakuContextMenu.kt:101)"
                )
            }
            // Full-size clickable box that hosts the animated menu content
            val modifier = SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null)
            // Remembered once, so the clickable keeps the same interaction source across
            // recompositions instead of getting a new one each pass.
            var rememberedSource = composer.rememberedValue()
            val composerCompanion = Composer.Companion
            if (rememberedSource == composerCompanion.Empty) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource()
                composer.updateRememberedValue(rememberedSource)
            }
            val interactionSource = rememberedSource as MutableInteractionSource
            // Any tap on the full-size box calls this callback. The same callback is also handed
            // to MenuTransitionContent below.
            val onClick = this.onClick
            val clickableModifier = ClickableKt.`clickable-O2vRcR0$default`(
                modifier,
                interactionSource,
                null,
                false,
                null,
                null,
                onClick,
                28,
                null
            )
            val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            // Emitting a layout node needs an applier, and invalidApplier throws when there is
            // none.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // This must pair with endNode after AnimatedContent. A new layout node is created on
            // first insertion, and the existing one is reused on recomposition.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.`constructor-impl`(composer)
            LayoutNodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap)
            Updater.`set-impl`(
                nodeComposer,
                materializedModifier,
                CompositeKeyUpdates.setKeyHashAndGetModifierSetter(nodeCompanion, nodeComposer, compositeKeyHash, nodeComposer)
            )
            val boxScope = BoxScopeInstance
            val menuState = this.menuState
            // Reading value during composition subscribes this scope, so each new MenuState
            // recomposes and becomes AnimatedContent's new target.
            val state = menuState.value
            // Cached so AnimatedContent gets the same transition spec instance on every
            // recomposition.
            var transitionSpec = composer.rememberedValue()
            if (transitionSpec == composerCompanion.Empty) {
                transitionSpec = SharedLambda(26)
                composer.updateRememberedValue(transitionSpec)
            }
            AnimatedContentKt.AnimatedContent(
                state,
                null,
                transitionSpec as Function1<*, *>,
                null,
                "MenuTransition",
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    1862975148,
                    true,
                    MenuTransitionContent(
                        menuId,
                        context,
                        menuState,
                        this.title,
                        onClick,
                        onDismiss,
                        onSettingsClick,
                        onReset,
                        onHide,
                        onItemSelected,
                        showTop,
                        showBottom,
                        showScroll,
                        showAdvanced,
                        allowMerge,
                        allowOverlap
                    ),
                    composer,
                    54
                ),
                composer,
                1597824,
                42
            )
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // No input changed, so the previous output of this group is kept as is.
            composer.skipToGroupEnd()
        }
    }
}
