/*
 * Packs four composable bodies into one Function2, and the kind field picks which one runs at
 * invoke time. Each public constructor fixes kind and stores its arguments in shared untyped
 * fields, which invoke casts back according to kind. Kinds 0 and 1 delegate to ReplyFilterChip and
 * DynamicPageBody.FlagItemContent, and every kind other than 0, 1 and 2 forwards to SwitchKt.a.
 * Kind 2 builds layout nodes by hand through the Composer: a column holding a thick divider, then
 * a header row with a count label, a weighted spacer and one of two trailing elements, then a thin
 * divider.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.sp

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize

import androidx.compose.runtime.Composable

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.SortKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

/**
 * The primary constructor is private, so only the four secondary constructors set kind, and each
 * fixes which types sit in subject, payload and extra; the unchecked casts in invoke hold only for
 * those pairings.
 */
class SubReplyComposableLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
    @JvmField val payload: Any?,
    @JvmField val action: () -> Unit,
    @JvmField val extra: Any?,
    @JvmField val number: Int,
) : Function2<Composer, Int, Any?> {

    /**
     * Kind 1: action, extra and payload become the fourth, fifth and sixth arguments of
     * FlagItemContent, in that order.
     */
    constructor(
        subject: FlagItem,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        action: () -> Unit,
        extra: () -> Unit,
        payload: () -> Unit,
        number: Int,
    ) : this(1, subject, primaryFlag, secondaryFlag, payload, action, extra, number)

    /**
     * Kind 2: the size of payload feeds the count label, number is compared against that size when
     * primaryFlag is false, and extra goes with secondaryFlag and action into the cached click
     * handler.
     */
    constructor(
        subject: ThemeColors,
        primaryFlag: Boolean,
        payload: List<*>,
        number: Int,
        secondaryFlag: Boolean,
        action: () -> Unit,
        extra: MutableState<*>,
    ) : this(2, subject, primaryFlag, secondaryFlag, payload, action, extra, number)

    constructor(
        subject: BoxScope,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        payload: SwitchColors,
        action: () -> Unit,
        extra: InteractionSource,
        number: Int,
    ) : this(3, subject, primaryFlag, secondaryFlag, payload, action, extra, number)

    constructor(
        subject: String,
        payload: Function1<*, *>,
        action: () -> Unit,
        extra: () -> Unit,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        number: Int,
    ) : this(0, subject, primaryFlag, secondaryFlag, payload, action, extra, number)

    /**
     * raw carries the caller's changed bits; kinds 0 and 1 ignore it, kind 2 uses it to decide
     * whether to skip, and the remaining kinds forward it.
     */
    override fun invoke(composer: Composer, raw: Int): Any? {
        return when (kind) {
            0 -> {
                val label = subject as String
                val onClick = payload as Function1<*, *>
                val component = extra as () -> Unit
                // The changed flags 1 force the callee to run instead of skipping, because this
                // lambda re-invokes the call when its scope restarts.
                (@Composable { ReplyFilterChip(label, onClick, action, component, primaryFlag, secondaryFlag) } as (Composer, Int) -> Unit).invoke(composer, 1)
                Unit
            }

            1 -> {
                val item = subject as FlagItem
                val content = extra as () -> Unit
                val onReport = payload as () -> Unit
                (@Composable { DynamicPageBody.FlagItemContent(item, primaryFlag, secondaryFlag, action, content, onReport) } as (Composer, Int) -> Unit).invoke(composer, 1)
                Unit
            }

            2 -> {
                val tc = subject as ThemeColors
                val replies = payload as List<*>
                val reverseOrder = extra as MutableState<*>
                // The first argument is true unless the low two bits of raw equal 2. Example: raw
                // = 2 passes false, so the composer may jump to skipToGroupEnd below; raw = 0, 1
                // or 3 passes true and the body runs.
                if (composer.shouldExecute((raw and 3) != 2, raw and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            48087964,
                            raw,
                            -1,
                            "com.android.purebilibili.feature.video.ui.components.SubReplyDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubReplyDetailComponents.kt:650)",
                        )
                    }
                    val modifier = Modifier
                    val arrangement = Arrangement.Top
                    val alignment = Alignment.Start
                    // From here to the Updater calls, the outer column node is emitted: its
                    // policy, key hash, locals and modifier are gathered first, so the node gets
                    // all of them before any child is emitted. Its matching endNode is the last
                    // one in this branch.
                    val policy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0)
                    val reuseKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val ctor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // inserting is true on first composition, so a new node is created; on
                    // recomposition the node already in the slot table is reused.
                    if (composer.inserting) {
                        composer.createNode(ctor)
                    } else {
                        composer.useNode()
                    }
                    val node = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(ComposeUiNode.Companion, node, policy, node, locals)
                    // setCompositeKeyHash runs while the arguments are evaluated, so the key hash
                    // is applied before set_impl_2 applies the modifier.
                    Updater.set_impl_2(node, materialized, NodeSetHelper.setCompositeKeyHash(ComposeUiNode.Companion, node, reuseKey, node))

                    val scope = ColumnScopeInstance.INSTANCE
                    DividerKt.HorizontalDivider_9IZ8Weo(
                        null,
                        Dp(8.0f),
                        tc.sectionDividerColor,
                        composer,
                        48,
                        1,
                    )

                    // The header spans the full width with 16 dp of horizontal and 12 dp of
                    // vertical padding, and it carries a test tag.
                    val headerModifier = TestTagKt.testTag(
                        modifier.fillMaxWidth().padding(Dp(16.0f), Dp(12.0f)),
                        "subreply_detail_section",
                    )
                    val headerArrangement = Arrangement.Start
                    val headerAlignment = Alignment.CenterVertically
                    // The row is opened the same way as the column, and its endNode follows the
                    // trailing element, so the label, spacer and trailing element all become its
                    // children.
                    val rowPolicy = RowKt.rowMeasurePolicy(headerArrangement, headerAlignment, composer, 48)
                    val rowHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(headerModifier)
                    val rowCtor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowCtor)
                    } else {
                        composer.useNode()
                    }
                    val rowNode = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(ComposeUiNode.Companion, rowNode, rowPolicy, rowNode, rowLocals)
                    Updater.set_impl_2(rowNode, rowModifier, NodeSetHelper.setCompositeKeyHash(ComposeUiNode.Companion, rowNode, rowHash, rowNode))
                    val rowScope = RowScopeInstance.INSTANCE

                    // Example: primaryFlag true with 7 replies gives joinCount(7). When
                    // primaryFlag is false, number 30 with 20 replies gives 30 > 20 and the
                    // two-count form, while number -3 is coerced to 0 and gives joinCount(0). A
                    // list size is never negative, so only the coercion of number can change a
                    // value.
                    if (primaryFlag) {
                        val count = replies.size.coerceAtLeast(0)
                        TextJoiner.joinCount(count, "对话共", "条")
                    } else {
                        val loaded = number.coerceAtLeast(0)
                        val total = replies.size.coerceAtLeast(0)
                        if (loaded > total) {
                            TextJoiner.joinTwoCounts(loaded, total, "相关回复共", "条（已加载", "条）")
                        } else {
                            TextJoiner.joinCount(loaded, "相关回复共", "条")
                        }
                    }.let { labelText ->
                        TextKt.Text_Nvy7gAk(
                            labelText, null, tc.primaryTextColor, null, (14).sp, null,
                            FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597440, 0, 262058,
                        )
                    }

                    // A weight of 1f with fill false takes the row's leftover width, which pushes
                    // the trailing element to the end of the row.
                    SpacerKt.Spacer(RowScope.`weight$default`(rowScope, modifier, 1.0f, false, 2, null), composer, 0)

                    // Each branch has its own replace group with a distinct key, so a flip of
                    // primaryFlag replaces one branch's slots with the other's instead of
                    // misreading them.
                    if (primaryFlag) {
                        composer.startReplaceGroup(816359005)
                        // Cache the click handler until the flag, action or state changes
                        val invalid = composer.changed(secondaryFlag) or composer.changed(action) or composer.changed(reverseOrder)
                        var onBack = composer.rememberedValue()
                        // On first composition the slot holds Composer.Empty, so a DeferredInvoker
                        // is built and stored.
                        if (invalid || onBack == Composer.Empty) {
                            onBack = DeferredInvoker(secondaryFlag, action, reverseOrder, 11)
                            composer.updateRememberedValue(onBack)
                        }
                        // padding is chained after clickable, so the clickable area includes the 4
                        // dp horizontal and 6 dp vertical padding.
                        TextKt.Text_Nvy7gAk(
                            "返回全部回复",
                            ClickableKt.`clickable_oSLSa3U$default`(
                                    modifier, false, null, null, null, onBack as Function0<*>, 15, null,
                                ).padding(Dp(4.0f), Dp(6.0f)),
                            tc.sortTint, null, (14).sp, null,
                            FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597446, 0, 262056,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(817263306)
                        // This branch opens a third node, a tagged row that holds the icon and the
                        // text and gets its policy from UiHelpers.rowPolicy; its own endNode
                        // closes it before the replace group ends.
                        val chipModifier = TestTagKt.testTag(modifier, "subreply_detail_sort")
                        val chipPolicy = UiHelpers.rowPolicy(6.0f, Arrangement, Alignment.CenterVertically, composer, 54)
                        val chipHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                        val chipLocals = composer.currentCompositionLocalMap
                        val chipMaterialized = composer.materialize(chipModifier)
                        val chipCtor = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(chipCtor)
                        } else {
                            composer.useNode()
                        }
                        val chipNode = Updater.constructor_impl(composer)
                        ComposeNodeSetter.setMeasurePolicyAndLocals(ComposeUiNode.Companion, chipNode, chipPolicy, chipNode, chipLocals)
                        Updater.set_impl_2(chipNode, chipMaterialized, NodeSetHelper.setCompositeKeyHash(ComposeUiNode.Companion, chipNode, chipHash, chipNode))
                        // The icon is 16 dp, tinted with sortTint, and uses "Sort" as its content
                        // description.
                        IconKt.Icon_ww6aTOc_3(
                            SortKt.getSort(Icons.AutoMirrored.Outlined),
                            "Sort",
                            modifier.size(Dp(16.0f)),
                            tc.sortTint,
                            composer,
                            432,
                            0,
                        )
                        TextKt.Text_Nvy7gAk(
                            "按时间", null, tc.sortTint, null, (14).sp, null,
                            FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597446, 0, 262058,
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    }

                    // This endNode closes the header row in both branches, so the thin divider
                    // below becomes a child of the column rather than of the row.
                    composer.endNode()

                    // The last child of the column is a 0.5 dp divider in the plain divider color.
                    DividerKt.HorizontalDivider_9IZ8Weo(
                        null,
                        Dp(0.5f),
                        tc.dividerColor,
                        composer,
                        48,
                        1,
                    )

                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the group's previous content without emitting any node again.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val boxScope = subject as BoxScope
                val colors = payload as SwitchColors
                val interactionSource = extra as InteractionSource
                // Unlike the other kinds, this branch returns the result of SwitchKt.a instead of
                // Unit and passes raw through unchanged.
                SwitchKt.a(boxScope, primaryFlag, secondaryFlag, colors, action, interactionSource, number, composer, raw)
            }
        }
    }
}
