/*
 * Draws one lazy-list item as a card. invoke reads the changed-flags integer to decide with the
 * composer whether it must run or may skip; on a skip it jumps to the group end so the earlier
 * output stays. When it runs, it opens a layout node with a top-start box measure policy. It then
 * fills the node with a full-width, 16dp-padded Surface whose content lambda is built from
 * cardTint, and closes the node. Trace events bracket the work only while a trace is in progress.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

class CardSurfaceLambda(
    val cardTint: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * o is the item scope, o1 the composer and o2 the changed flags; each cast throws
     * ClassCastException on another type, and the result is always Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val lazyItemScope = o as LazyItemScope
        val composer = o1 as Composer
        val intValue = o2 as Int
        // The first argument is false only when bit 4 is set and bit 0 is clear: 16 and 17 is 16,
        // so flags 16 give false while 17 gives true; bit 0 goes in as the second argument.
        if (composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1521766444,
                    intValue,
                    -1,
                    "com.android.purebilibili.feature.settings.AnimationSettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AnimationSettingsScreen.kt:438)"
                )
            }
            // Emit a top-start box layout node holding the card surface
            val companion = Modifier
            val modifier = ItemModifiers.itemModifier(companion)
            val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = composer.materialize(modifier)
            val companion1 = ComposeUiNode.Companion
            val constructor = companion1.Constructor
            // invalidApplier is reached only when the composer has no applier, before any node
            // work starts.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a fresh node is built from the constructor; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            // The measure policy and composition locals are set on the node before its child
            // Surface is composed inside it.
            LayoutNodeHelpers.setMeasurePolicyAndLocals(
                companion1,
                updater,
                policy,
                updater,
                currentCompositionLocalMap
            )
            updater.set(
                modifier1,
                NodeSetHelper.setCompositeKeyHash(companion1, updater, hashCode, updater)
            )
            val boxScope = BoxScopeInstance
            // The card uses surfaceVariant at half alpha, and its content is remembered under a
            // fixed key, passing cardTint on to ColorSwitchingLambda with selector 1.
            Surface(
                modifier = companion
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = AppShapes.shapeOf(ShapeRole.Card, composer),
                color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                content = rememberComposableLambda(
                    1375330997,
                    true,
                    ColorSwitchingLambda(cardTint, 1)
                )
            )
            // endNode closes the node opened by startReusableNode, so every run that opens the
            // node must reach this line.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
