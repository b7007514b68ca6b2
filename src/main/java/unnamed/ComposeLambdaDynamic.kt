/*
 * Implements a three-argument function whose body is chosen by kind, called with a modifier or
 * lazy item scope, a Composer and an Int of flags. Kind 0 hands all three arguments to another
 * function. Kind 1 emits a padded column holding a 48dp circular box with a visibility icon, a
 * spacer and a small label. Any other kind emits a 40dp circular clickable box with a tinted
 * visibility icon. Both emitting bodies run in the same order: skip check, optional trace start,
 * node creation or reuse, node setup, children, endNode, trace end. The hidden flag picks icon,
 * colours and label, and onClick receives the clicks.
 */
package unnamed

import androidx.compose.ui.unit.sp

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

/**
 * Values other than 0 and 1 for kind all fall into the same else branch of invoke.
 */
class DynamicComposeLambda(
    val hidden: Boolean,
    val kind: Int,
    val onClick: Function0<Unit>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixes kind at 2, which reaches the else branch, so instances built here draw the 40dp
     * circle.
     */
    constructor(hidden: Boolean, onClick: Function0<Unit>) : this(hidden, 2, onClick)

    /**
     * The casts throw ClassCastException if the arguments do not match the types the chosen kind
     * expects.
     */
    override operator fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val kind = this.kind
        // Kinds 1 and above always return Unit; kind 0 returns whatever the forwarded call
        // returns.
        val result = Unit
        val enabled = true
        val onClick = this.onClick
        val hidden = this.hidden
        return when (kind) {
            0 -> AndroidSelectionHandles_androidKt.f(first as Modifier, onClick, hidden, second as Composer, third as Int)
            1 -> {
                val scope = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                // If the flags masked with 0x11 equal 16, false is passed so the composer may
                // skip. For example, 16 and 18 both give false, while 17 gives true. The low bit
                // is passed separately as the second argument.
                if (composer.shouldExecute(if ((intValue and 0x11) == 16) false else enabled, intValue and 1)) {
                    if (isTraceInProgress()) {
                        // Tracing starts only while a trace is running and only on the executing
                        // path, so traceEventEnd below is reached exactly when this ran.
                        traceEventStart(
                            -2004433095,
                            intValue,
                            -1,
                            "com.android.purebilibili.feature.dynamic.HorizontalUserList.<anonymous>.<anonymous>.<anonymous> (DynamicScreen.kt:1123)",
                        )
                    }
                    val alignmentCompanion = Alignment.Companion
                    val centerHorizontally = alignmentCompanion.centerHorizontally
                    val modifierCompanion = Modifier.Companion
                    // Long click and click both run the same callback
                    val columnModifier = ClickableKt.`combinedClickable-hoGz1lA$default`(
                        PaddingKt.`padding-3ABfNKs`(modifierCompanion, Dp.`constructor-impl`(4.0f)),
                        false,
                        null,
                        null,
                        null,
                        onClick,
                        null,
                        false,
                        null,
                        onClick,
                        239,
                        null,
                    )
                    // The column stacks children from the top and centres them horizontally.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    // The key hash and the locals are read before the node starts, so they
                    // describe this call's position in the composition.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.getCurrentCompositionLocalMap()
                    // Materializing resolves any composed modifier elements against the current
                    // composition before the node exists.
                    val materializedColumnModifier = composer.materialize(columnModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val columnConstructor = nodeCompanion.getConstructor()
                    // With no applier there is nowhere to place nodes, so the call fails instead
                    // of emitting.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Every startReusableNode must be matched by an endNode later in this body, or
                    // the composer's node stack is left unbalanced.
                    composer.startReusableNode()
                    // During first insertion a new node is built; on recomposition the existing
                    // node at this slot is reused and only updated.
                    if (composer.getInserting()) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.`constructor-impl`(composer)
                    // Sets the measure policy and locals first, then the materialized modifier,
                    // passing the key-hash helper's result as the third argument.
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
                    Updater.`set-impl`(columnUpdater, materializedColumnModifier, NodeSetHelper.setCompositeKeyHash(nodeCompanion, columnUpdater, columnKeyHash, columnUpdater))
                    val columnScope = ColumnScopeInstance.INSTANCE
                    // Clipping to a circle before adding the background keeps the fill inside the
                    // 48dp circle.
                    val circleModifier = ClipKt.clip(
                        SizeKt.`size-3ABfNKs`(modifierCompanion, Dp.`constructor-impl`(48.0f)),
                        RoundedCornerShapeKt.getCircleShape(),
                    )
                    val theme = MaterialTheme.INSTANCE
                    val themeStable = MaterialTheme.`$stable`
                    val boxModifier = BackgroundKt.`background-bw27NRU$default`(
                        circleModifier,
                        theme.getColorScheme(composer, themeStable).`getSurfaceVariant-0d7_KjU`(),
                        null,
                        2,
                        null,
                    )
                    // The box centres its single child and does not pass its minimum constraints
                    // to it.
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.getCurrentCompositionLocalMap()
                    val materializedBoxModifier = composer.materialize(boxModifier)
                    val boxConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater.`constructor-impl`(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
                    Updater.`set-impl`(boxUpdater, materializedBoxModifier, NodeSetHelper.setCompositeKeyHash(nodeCompanion, boxUpdater, boxKeyHash, boxUpdater))
                    val boxScope = BoxScopeInstance.INSTANCE
                    val vector: ImageVector
                    // Each branch has its own replace group key, so toggling hidden swaps the
                    // group's contents instead of reusing the other icon's remembered slots.
                    if (hidden) {
                        composer.startReplaceGroup(917964288)
                        vector = AppIcons.rememberAppVisibilityOnIcon(composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(918070463)
                        vector = AppIcons.rememberAppVisibilityOffIcon(composer)
                        composer.endReplaceGroup()
                    }
                    // Drawn without a content description, tinted with the theme's
                    // on-surface-variant colour.
                    IconKt.`Icon-ww6aTOc`(
                        vector,
                        null,
                        null,
                        theme.getColorScheme(composer, themeStable).`getOnSurfaceVariant-0d7_KjU`(),
                        composer,
                        48,
                        4,
                    )
                    // The helper receives a 4.0f height and the plain modifier, placing a gap
                    // between the icon and the label.
                    VectorPathHelpers.endNodeWithHeightSpacer(composer, 4.0f, modifierCompanion, composer, 6)
                    // The label text follows hidden, matching the icon picked above.
                    val label = if (hidden) "隐藏中" else "显示隐藏"
                    val textSize = (10).sp
                    TextKt.`Text-Nvy7gAk`(
                        label,
                        null,
                        theme.getColorScheme(composer, themeStable).`getOnSurfaceVariant-0d7_KjU`(),
                        null,
                        textSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        24576,
                        245738,
                    )
                    // Closes the innermost node still open at this point.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously emitted nodes untouched.
                    composer.skipToGroupEnd()
                }
                result
            }
            else -> {
                val scope = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                if (composer.shouldExecute(if ((intValue and 0x11) == 16) false else enabled, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            768817401,
                            intValue,
                            -1,
                            "com.android.purebilibili.feature.dynamic.components.DynamicSidebar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DynamicSidebar.kt:165)",
                        )
                    }
                    val modifierCompanion = Modifier.Companion
                    // Padding is applied outside the size. Bottom padding of 12dp around a 40dp
                    // size gives a 52dp-tall layout, of which only the 40dp circle is clipped and
                    // drawn.
                    val circleModifier = ClipKt.clip(
                        SizeKt.`size-3ABfNKs`(
                            PaddingKt.`padding-qDBjuR0$default`(modifierCompanion, 0.0f, 0.0f, 0.0f, Dp.`constructor-impl`(12.0f), 7, null),
                            Dp.`constructor-impl`(40.0f),
                        ),
                        RoundedCornerShapeKt.getCircleShape(),
                    )
                    // When hidden, the primary colour is used at 0.2 alpha; otherwise on-surface
                    // is used at 0.05 alpha. In both cases the first float passed to copy is the
                    // new alpha.
                    val backgroundColor: Long
                    if (hidden) {
                        composer.startReplaceGroup(99159243)
                        backgroundColor = Color.`copy-wmQWz5c$default`(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).`getPrimary-0d7_KjU`(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(99162348)
                        backgroundColor = Color.`copy-wmQWz5c$default`(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).`getOnSurface-0d7_KjU`(), 0.05f, 0.0f, 0.0f, 0.0f, 14, null)
                        composer.endReplaceGroup()
                    }
                    val backgroundModifier = BackgroundKt.`background-bw27NRU$default`(circleModifier, backgroundColor, null, 2, null)
                    // The handler is rebuilt only when onClick changed or the slot is still empty.
                    // Otherwise the stored instance is reused, so the clickable modifier receives
                    // the same object across recompositions.
                    val changed = composer.changed(onClick)
                    var clickHandler = composer.rememberedValue()
                    if (changed || clickHandler == Composer.Companion.getEmpty()) {
                        clickHandler = CallbackLambda(12, onClick)
                        composer.updateRememberedValue(clickHandler)
                    }
                    // The remembered slot is typed Any?, so the cast restores the function type;
                    // it holds because only CallbackLambda instances are stored there.
                    @Suppress("UNCHECKED_CAST")
                    val clickableModifier = ClickableKt.`clickable-oSLSa3U$default`(
                        backgroundModifier,
                        false,
                        null,
                        null,
                        null,
                        clickHandler as Function0<Unit>,
                        15,
                        null,
                    )
                    // Centres the icon inside the 40dp circle.
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.getCurrentCompositionLocalMap()
                    val materializedBoxModifier = composer.materialize(clickableModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val boxConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater.`constructor-impl`(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
                    Updater.`set-impl`(boxUpdater, materializedBoxModifier, NodeSetHelper.setCompositeKeyHash(nodeCompanion, boxUpdater, boxKeyHash, boxUpdater))
                    val boxScope = BoxScopeInstance.INSTANCE
                    val vector: ImageVector
                    // Each branch opens exactly one group, and the shared endReplaceGroup below
                    // closes whichever one was opened.
                    if (hidden) {
                        composer.startReplaceGroup(152901616)
                        vector = AppIcons.rememberAppVisibilityOnIcon(composer)
                    } else {
                        composer.startReplaceGroup(152902737)
                        vector = AppIcons.rememberAppVisibilityOffIcon(composer)
                    }
                    composer.endReplaceGroup()
                    val iconTint: Long
                    // The tint follows hidden in the same way as the icon, each choice in its own
                    // keyed group.
                    if (hidden) {
                        composer.startReplaceGroup(152908378)
                        iconTint = UiHelpers.primaryColor(MaterialTheme.INSTANCE, composer, MaterialTheme.`$stable`)
                    } else {
                        composer.startReplaceGroup(152909635)
                        iconTint = UiHelpers.onSurfaceVariantColor(MaterialTheme.INSTANCE, composer, MaterialTheme.`$stable`)
                    }
                    composer.endReplaceGroup()
                    // A 20dp icon inside the 40dp circle leaves 10dp on each side.
                    IconKt.`Icon-ww6aTOc`(
                        vector,
                        null,
                        SizeKt.`size-3ABfNKs`(modifierCompanion, Dp.`constructor-impl`(20.0f)),
                        iconTint,
                        composer,
                        432,
                        0,
                    )
                    // Closes the box node opened above, balancing its startReusableNode.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
        }
    }
}
