package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ScaleKt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Renders one of two settings rows, picked by mode. Mode 0 is the long-press speed row with a
 * speed selector, and any other mode is the lock row with a switch. In mode 0 speed must hold a
 * Number, and in mode 1 it must hold a Boolean; any other value type throws ClassCastException
 * when the row is drawn.
 */
class SpeedPanelContent private constructor(
    val mode: Int,
    val icon: ImageVector,
    val controller: SettingsController,
    val context: Context,
    val speed: State<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * The two constructors differ only in argument order, and that order alone picks the mode.
     * Passing controller first gives the speed row (0), while passing icon first gives the lock
     * row (1).
     */
    constructor(controller: SettingsController, context: Context, icon: ImageVector, speed: State<*>) :
        this(mode = 0, icon = icon, controller = controller, context = context, speed = speed)

    constructor(icon: ImageVector, controller: SettingsController, context: Context, speed: State<*>) :
        this(mode = 1, icon = icon, controller = controller, context = context, speed = speed)

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int): Unit {
        return when (this.mode) {
            0 -> {
                // The body runs unless the changed flags allow skipping. p3 and 17 equals 16 only
                // when bit 4 is set and bit 0 is clear. On a skip, skipToGroupEnd keeps the
                // previously emitted row.
                if (p2.shouldExecute(((p3 and 17) != 16), (p3 and 1))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -532261141,
                            p3,
                            -1,
                            "com.android.purebilibili.feature.video.ui.components.VideoSettingsPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoSettingsPanel.kt:1041)",
                        )
                    }
                    val emptyModifier = Modifier.Companion
                    val outerModifier = PaddingKt.padding_VpY3zN4(
                        SizeKt.`fillMaxWidth$default`(emptyModifier, 0.0f, 1, null),
                        Dp.constructor_impl(16.0f),
                        Dp.constructor_impl(8.0f),
                    )
                    val arrangement = Arrangement
                    val top = arrangement.Top
                    val alignment = Alignment.Companion
                    // Outer column: header row, spacer and speed selector
                    val outerPolicy = ColumnKt.columnMeasurePolicy(top, alignment.Start, p2, 0)
                    val outerKeyHash = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(p2, 0))
                    val outerLocals = p2.currentCompositionLocalMap
                    val outerMaterialized = ComposedModifierKt.materializeModifier(p2, outerModifier)
                    val node = ComposeUiNode.Companion
                    val outerFactory = node.Constructor
                    // Without an applier no node can be created, so this fails before any node is
                    // started.
                    if (p2.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Every startReusableNode needs a matching endNode. This branch opens three
                    // nodes (outer column, header row, label column) and closes them as label
                    // column, header row, then outer column. Adding or removing a node without its
                    // partner shifts every later node.
                    p2.startReusableNode()
                    // A new node is created on first insertion; on recomposition the existing node
                    // at this position is reused.
                    if (p2.inserting) {
                        p2.createNode(outerFactory)
                    } else {
                        p2.useNode()
                    }
                    val outerUpdater = Updater.constructor_impl(p2)
                    NodeSetup.applyPolicyAndLocals(node, outerUpdater, outerPolicy, outerUpdater, outerLocals)
                    Updater.set_impl_2(
                        outerUpdater,
                        outerMaterialized,
                        NodeKeyHash.applyKeyHash(node, outerUpdater, outerKeyHash, outerUpdater),
                    )
                    // Header row: icon, spacing and labels
                    val centerVertically = alignment.CenterVertically
                    val rowPolicy = RowKt.rowMeasurePolicy(arrangement.Start, centerVertically, p2, 48)
                    val rowKeyHash = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(p2, 0))
                    val rowLocals = p2.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifierKt.materializeModifier(p2, emptyModifier)
                    val rowFactory = node.Constructor
                    if (p2.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(rowFactory)
                    } else {
                        p2.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(p2)
                    NodeSetup.applyPolicyAndLocals(node, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                    Updater.set_impl_2(
                        rowUpdater,
                        rowMaterialized,
                        NodeKeyHash.applyKeyHash(node, rowUpdater, rowKeyHash, rowUpdater),
                    )
                    val rowScope = RowScopeInstance
                    val theme = MaterialTheme
                    val themeStable = MaterialTheme.`$stable`
                    val iconTint = theme.getColorScheme(p2, themeStable).getOnSurfaceVariant_0d7_KjU()
                    val iconModifier = SizeKt.size_3ABfNKs(emptyModifier, Dp.constructor_impl(24.0f))
                    IconKt.Icon_ww6aTOc_3(icon, null, iconModifier, iconTint, p2, 432, 0)
                    SpacerHelper.widthSpacer(16.0f, 6, p2, emptyModifier)
                    val textModifier = RowScope.`weight$default`(rowScope, emptyModifier, 1.0f, false, 2, null)
                    // Label column: title and current speed
                    val textPolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.Start, p2, 0)
                    val textKeyHash = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(p2, 0))
                    val textLocals = p2.currentCompositionLocalMap
                    val textMaterialized = ComposedModifierKt.materializeModifier(p2, textModifier)
                    val textFactory = node.Constructor
                    if (p2.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(textFactory)
                    } else {
                        p2.useNode()
                    }
                    val textUpdater = Updater.constructor_impl(p2)
                    NodeSetup.applyPolicyAndLocals(node, textUpdater, textPolicy, textUpdater, textLocals)
                    Updater.set_impl_2(
                        textUpdater,
                        textMaterialized,
                        NodeKeyHash.applyKeyHash(node, textUpdater, textKeyHash, textUpdater),
                    )
                    val titleSize = TextUnitKt.getSp(16)
                    val medium = FontWeight.Companion.Medium
                    TextKt.Text_Nvy7gAk(
                        "长按倍速", null,
                        theme.getColorScheme(p2, themeStable).getOnSurface_0d7_KjU(), null, titleSize, null, medium, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 1597446, 0, 262058,
                    )
                    // Float string conversion always shows a decimal part. A speed of 2 gives "当前
                    // 2.0x", and 1.25 gives "当前 1.25x".
                    val speedLabel = "当前 " + (speed.value as Number).toFloat() + "x"
                    val subtitleSize = TextUnitKt.getSp(13)
                    TextKt.Text_Nvy7gAk(
                        speedLabel, null, theme.getColorScheme(p2, themeStable).getOnSurfaceVariant_0d7_KjU(),
                        null, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2,
                        24576, 0, 262122,
                    )
                    // Closes the label column.
                    p2.endNode()
                    // Closes the header row, so the spacer and selector below become children of
                    // the outer column.
                    p2.endNode()
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(emptyModifier, Dp.constructor_impl(12.0f)), p2, 6)
                    // Reads speed once more for the selector, so the label and the selector both
                    // show the value current during this composition.
                    val currentSpeed = (speed.value as Number).toFloat()
                    // The non-short-circuit `or` evaluates both changedInstance calls on every
                    // pass, so each one keeps its own stored instance current. With `||`, the
                    // context check would be skipped whenever the controller changed.
                    val callbackStale = p2.changedInstance(controller) or p2.changedInstance(context)
                    // The callback is cached in the composition. It is rebuilt on first
                    // composition (Empty) or when the controller or context instance changes;
                    // otherwise the same object is passed down, so the selector does not see a new
                    // lambda on every recomposition.
                    var onSpeedChange = p2.rememberedValue()
                    if (callbackStale || onSpeedChange === Composer.Companion.Empty) {
                        // Code 8 here and code 7 in the lock row make the two rows send their
                        // updates through SettingUpdateCallback under different codes. Keep each
                        // row's code paired with its row.
                        onSpeedChange = SettingUpdateCallback(controller, context, 8)
                        p2.updateRememberedValue(onSpeedChange)
                    }
                    ComposerUtil.speedSelector(currentSpeed, onSpeedChange as Function1<*, *>, p2, 0)
                    // Closes the outer column. The divider after it is a sibling drawn below the
                    // padded column.
                    p2.endNode()
                    ComposerUtil.settingsDivider(p2, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p2.skipToGroupEnd()
                }
                // Both the run and skip paths return Unit.
                Unit
            }

            else -> {
                if (p2.shouldExecute(((p3 and 17) != 16), (p3 and 1))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -660057718,
                            p3,
                            -1,
                            "com.android.purebilibili.feature.video.ui.components.VideoSettingsPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoSettingsPanel.kt:1086)",
                        )
                    }
                    val alignment = Alignment.Companion
                    val centerVertically = alignment.CenterVertically
                    val emptyModifier = Modifier.Companion
                    val rowModifier = PaddingKt.padding_VpY3zN4(
                        SizeKt.`fillMaxWidth$default`(emptyModifier, 0.0f, 1, null),
                        Dp.constructor_impl(16.0f),
                        Dp.constructor_impl(8.0f),
                    )
                    val arrangement = Arrangement
                    // Row: icon, labels and lock switch
                    val rowPolicy = RowKt.rowMeasurePolicy(arrangement.Start, centerVertically, p2, 48)
                    val rowKeyHash = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(p2, 0))
                    val rowLocals = p2.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifierKt.materializeModifier(p2, rowModifier)
                    val node = ComposeUiNode.Companion
                    val rowFactory = node.Constructor
                    if (p2.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // This branch opens two nodes, the row and its label column. The label column
                    // closes before the switch, so the switch sits beside the labels inside the
                    // row.
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(rowFactory)
                    } else {
                        p2.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(p2)
                    NodeSetup.applyPolicyAndLocals(node, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                    Updater.set_impl_2(
                        rowUpdater,
                        rowMaterialized,
                        NodeKeyHash.applyKeyHash(node, rowUpdater, rowKeyHash, rowUpdater),
                    )
                    val rowScope = RowScopeInstance
                    val theme = MaterialTheme
                    val themeStable = MaterialTheme.`$stable`
                    val iconTint = theme.getColorScheme(p2, themeStable).getOnSurfaceVariant_0d7_KjU()
                    val iconModifier = SizeKt.size_3ABfNKs(emptyModifier, Dp.constructor_impl(24.0f))
                    IconKt.Icon_ww6aTOc_3(icon, null, iconModifier, iconTint, p2, 432, 0)
                    SpacerHelper.widthSpacer(16.0f, 6, p2, emptyModifier)
                    val textModifier = RowScope.`weight$default`(rowScope, emptyModifier, 1.0f, false, 2, null)
                    // Label column: title and description
                    val textPolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.Start, p2, 0)
                    val textKeyHash = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(p2, 0))
                    val textLocals = p2.currentCompositionLocalMap
                    val textMaterialized = ComposedModifierKt.materializeModifier(p2, textModifier)
                    val textFactory = node.Constructor
                    if (p2.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(textFactory)
                    } else {
                        p2.useNode()
                    }
                    val textUpdater = Updater.constructor_impl(p2)
                    NodeSetup.applyPolicyAndLocals(node, textUpdater, textPolicy, textUpdater, textLocals)
                    Updater.set_impl_2(
                        textUpdater,
                        textMaterialized,
                        NodeKeyHash.applyKeyHash(node, textUpdater, textKeyHash, textUpdater),
                    )
                    val titleSize = TextUnitKt.getSp(16)
                    val medium = FontWeight.Companion.Medium
                    TextKt.Text_Nvy7gAk(
                        "长按倍速锁定", null,
                        theme.getColorScheme(p2, themeStable).getOnSurface_0d7_KjU(), null, titleSize, null, medium, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 1597446, 0, 262058,
                    )
                    val subtitleSize = TextUnitKt.getSp(13)
                    TextKt.Text_Nvy7gAk(
                        "长按后拖至上下区域保持倍速",
                        null, theme.getColorScheme(p2, themeStable).getOnSurfaceVariant_0d7_KjU(), null, subtitleSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 24582, 0, 262122,
                    )
                    p2.endNode()
                    // A non-Boolean value in speed throws here.
                    val locked = speed.value as Boolean
                    // Both checks always run for the same reason as in the speed row, and the
                    // cached lock callback is rebuilt only on a new controller or context
                    // instance.
                    val callbackStale = p2.changedInstance(controller) or p2.changedInstance(context)
                    var onLockChange = p2.rememberedValue()
                    if (callbackStale || onLockChange === Composer.Companion.Empty) {
                        onLockChange = SettingUpdateCallback(controller, context, 7)
                        p2.updateRememberedValue(onLockChange)
                    }
                    SwitchKt.Switch(
                        locked, onLockChange as Function1<*, *>, ScaleKt.scale(emptyModifier, 0.8f), null, false,
                        null, null, p2, 384, 120,
                    )
                    // Closes the row. The divider below is drawn outside the padded row.
                    p2.endNode()
                    ComposerUtil.settingsDivider(p2, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    p2.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
