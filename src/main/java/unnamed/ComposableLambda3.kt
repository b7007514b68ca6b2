/*
 * Selects one of several fixed pieces of Compose UI by the index given at construction, so one
 * three-argument function type can serve as many different content lambdas. Each call to invoke
 * casts its arguments to a scope, the Composer and an Int of change flags, then either emits UI or
 * tells the composer to skip the group. Most branches draw one text label in the caller's row;
 * others build a Box or Row layout node by hand (open the node, set its measure policy, locals and
 * modifier, emit the child, close the node) around a header, a spinner or a caption. Index 6 and 7
 * forward to Material scaffold singletons. The only state is the immutable index, and every branch
 * returns Unit or the forwarded call's result.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.sp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.`ComposableSingletons$BottomSheetScaffoldKt`
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowCounterclockwise

// Shared composable lambda bodies, selected by index.
class ComposableLambda3(val index : Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The three arguments are untyped, so each branch casts them to the types it expects. A wrong
     * scope type, a non-Composer second argument or a null third argument throws
     * ClassCastException or NullPointerException before any UI is emitted. p1 is cast but never
     * read in most branches; the cast still fails fast if a caller passes the wrong scope kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The when covers indices 0 to 28 explicitly. Any other value, including negatives and
        // anything from 29 up, falls to the else branch and renders its label. An out-of-range
        // index therefore never throws here; it silently shows that fallback text.
        return when (index) {
            0 -> {
                // Branch 0 expects a RowScope: an icon, a horizontal gap and a label are laid out
                // side by side by the caller's row.
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The skip test passes true when the masked flags differ from 16. For example,
                // changed = 16 gives 16 and 0x11 = 16, so the first argument is false and the
                // second is 16 and 1 = 0, letting the composer skip. changed = 17 gives 17, which
                // is not 16, so the body runs. changed = 0 or 6 gives 0, so the body also runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The trace start is only issued while a trace is active, and the matching
                    // traceEventEnd below is guarded the same way so that start and end stay
                    // paired within one execution.
                    if (isTraceInProgress()) traceEventStart(1341500889, changed, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$BottomBarSettingsScreenKt.lambda\$1341500889.<anonymous> (BottomBarSettingsScreen.kt:1238)")
                    val arrowCounterclockwise = CupertinoIcons.Default.ArrowCounterclockwise
                    val companion = Modifier.Companion
                    // The icon is given a null content description and a fixed 18 dp square
                    // modifier. The trailing Int arguments are passed through to the library call
                    // unchanged.
                    IconKt.Icon_ww6aTOc_3(arrowCounterclockwise, null, companion.size(Dp(18.0f)), 0L, composer, 432, 8)
                    // SpacerHelpers.horizontalSpacer receives the width value 8.0f, an Int flag,
                    // the composer and the plain Modifier companion; it is called between the icon
                    // and the text so that the gap sits between them in the row.
                    SpacerHelpers.horizontalSpacer(8.0f, 6, composer, companion)
                    // Only the string and the composer are supplied; every other Text parameter is
                    // left as a null, 0L, 0 or false placeholder, with the final Int arguments
                    // passed as shown.
                    TextKt.Text_Nvy7gAk("重置为默认", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    // When shouldExecute returns false, skipToGroupEnd moves the composer past
                    // this group's stored content, so the previously emitted icon, spacer and text
                    // stay on screen unchanged.
                    composer.skipToGroupEnd()
                }
                // Unit is returned explicitly because invoke must return Any? and each branch's
                // last expression is its result.
                Unit
            }

            1 -> {
                // Branches 1 to 5 expect a LazyItemScope. Each emits a single Box node styled by
                // SectionModifiers.header, holding one piece of text.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-613516495, changed, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$BottomBarSettingsScreenKt.lambda\$-613516495.<anonymous> (BottomBarSettingsScreen.kt:355)")
                    // The header modifier is derived from the empty Modifier companion, so only
                    // what SectionModifiers.header adds is applied to the Box.
                    val modifier = SectionModifiers.header(Modifier.Companion)
                    // The TopStart alignment with false places the single child at the Box's
                    // top-left corner. maybeCachedBoxMeasurePolicy may hand back a shared policy
                    // instance for this pair of arguments.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The composite key hash, the current composition local map and the
                    // materialized modifier are all read before startReusableNode opens the node.
                    // The Updater writes them into the node afterwards.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // materialize resolves the modifier against the composer, so any composed
                    // modifier elements are turned into concrete ones before being stored on the
                    // node.
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // Building a layout node requires the composer to have an applier. When there
                    // is none, invalidApplier is called before any node operation is attempted.
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    // startReusableNode opens the node group, and it must be balanced by endNode.
                    // Branches 2 to 5 close it inside ComposeNodeHelpers.textAndEndNode rather
                    // than with a direct endNode call.
                    composer.startReusableNode()
                    // On first composition (inserting) a fresh node is created from the companion
                    // constructor. On recomposition the existing node is reused with useNode, so
                    // its identity and state are kept.
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    // The Updater wraps the composer so that the following setter calls write into
                    // the node just created or reused.
                    val updater = Updater.constructor_impl(composer)
                    // The node companion, the updater, the measure policy and the local map are
                    // handed to ComposeNodeSetter.setMeasurePolicyAndLocals together, before the
                    // modifier is set.
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                    // set_impl_2 stores the materialized modifier, using the setter returned by
                    // NodeSetHelper.setCompositeKeyHash, which also receives the hash read above.
                    Updater.set_impl_2(updater, materialized, NodeSetHelper.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                    val theme = MaterialTheme
                    val stable = MaterialTheme.`$stable`
                    // The typography and the colour scheme are both read through the same
                    // MaterialTheme object and stability value, so the text follows the theme in
                    // effect at this point of composition.
                    val bodySmall = theme.getTypography(composer, stable).bodySmall
                    // The text is drawn in the bodySmall style with the onSurfaceVariant colour.
                    // The limit of two to five items that it mentions is only displayed here and
                    // is not checked by this code.
                    TextKt.Text_Nvy7gAk("集中管理底部导航、首页顶部标签和平板侧边栏。底栏项目最少 2 个，最多 5 个。", null, theme.getColorScheme(composer, stable).onSurfaceVariant, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 6, 0, 131066)
                    // This branch closes the node itself with endNode, unlike branches 2 to 5.
                    // Emitting the text before this call makes it the Box's child.
                    composer.endNode()
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                // Branches 2 to 5 are identical except for their trace key and their title string,
                // and all follow the same node-building order as branch 1.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-716971864, changed, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$BottomBarSettingsScreenKt.lambda\$-716971864.<anonymous> (BottomBarSettingsScreen.kt:366)")
                    // The same header modifier as branch 1 is used, so all these section headers
                    // share one padding and look.
                    val modifier = SectionModifiers.header(Modifier.Companion)
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val updater = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                    Updater.set_impl_2(updater, materialized, NodeSetHelper.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                    // Renders the title, closes the node and reports whether tracing is on
                    if (ComposeNodeHelpers.textAndEndNode("底部导航", composer, 6)) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(1136537642, changed, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$BottomBarSettingsScreenKt.lambda\$1136537642.<anonymous> (BottomBarSettingsScreen.kt:554)")
                    // Like branch 2, this branch hands the title to
                    // ComposeNodeHelpers.textAndEndNode, which both emits the text and closes the
                    // node opened above.
                    val modifier = SectionModifiers.header(Modifier.Companion)
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val updater = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                    Updater.set_impl_2(updater, materialized, NodeSetHelper.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                    if (ComposeNodeHelpers.textAndEndNode("顶部标签", composer, 6)) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1304920148, changed, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$BottomBarSettingsScreenKt.lambda\$-1304920148.<anonymous> (BottomBarSettingsScreen.kt:1110)")
                    // This is the same header construction again; only the title string passed to
                    // textAndEndNode differs.
                    val modifier = SectionModifiers.header(Modifier.Companion)
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val updater = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                    Updater.set_impl_2(updater, materialized, NodeSetHelper.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                    if (ComposeNodeHelpers.textAndEndNode("平板导航", composer, 6)) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(548589358, changed, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$BottomBarSettingsScreenKt.lambda\$548589358.<anonymous> (BottomBarSettingsScreen.kt:1136)")
                    // This is the last header branch of the group. If more steps are ever added
                    // between startReusableNode and textAndEndNode, the node must still be closed
                    // exactly once.
                    val modifier = SectionModifiers.header(Modifier.Companion)
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val updater = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                    Updater.set_impl_2(updater, materialized, NodeSetHelper.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                    if (ComposeNodeHelpers.textAndEndNode("当前底栏", composer, 6)) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 6 forwards all three raw arguments to the foundation Material scaffold
            // singleton, casting the first argument to a nullable SnackbarHostState. Whatever that
            // call returns becomes invoke's result, so no Unit is added here.
            6 -> `ComposableSingletons$BottomSheetScaffoldKt`.c(p1 as SnackbarHostState?, p2 as Composer?, p3 as Int)

            // Index 7 does the same for the Material 3 scaffold singleton, casting to that
            // library's own SnackbarHostState class. Passing the other library's state object
            // throws ClassCastException.
            7 -> androidx.compose.material3.`ComposableSingletons$BottomSheetScaffoldKt`.b(p1 as androidx.compose.material3.SnackbarHostState?, p2 as Composer?, p3 as Int)

            8 -> {
                // Branch 8 expects a LazyGridItemScope and shows a centred loading spinner as one
                // grid item.
                val scope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-439284982, changed, -1, "com.android.purebilibili.feature.category.ComposableSingletons\$CategoryScreenKt.lambda\$-439284982.<anonymous> (CategoryScreen.kt:278)")
                    val companion = Modifier.Companion
                    // The Box fills the available width and has 16 dp padding on every side, so
                    // the spinner sits in a band across the grid cell.
                    val modifier = companion.fillMaxWidth().padding(Dp(16.0f))
                    // Center alignment keeps the 24 dp indicator in the middle of that padded
                    // band.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val updater = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                    Updater.set_impl_2(updater, materialized, NodeSetHelper.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                    // LoadingIndicators.circular receives a 24 dp size modifier, 0L and 0.0f
                    // values and two Int flags; it is emitted between node creation and endNode,
                    // which makes it the Box's only child.
                    LoadingIndicators.circular(companion.size(Dp(24.0f)), 0L, 0.0f, composer, 6, 6)
                    // endNode closes the Box opened above; the trace end follows it so the trace
                    // span covers the whole node.
                    composer.endNode()
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                // Branches 9 to 18 and 20 to 28 follow one pattern: a single text label in a
                // RowScope, guarded by the same skip test. Only the trace key and the string
                // differ.
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1476590807, changed, -1, "com.android.purebilibili.feature.message.ComposableSingletons\$ChatScreenKt.lambda\$-1476590807.<anonymous> (ChatScreen.kt:310)")
                    // With every optional Text argument left as a placeholder, the label uses
                    // whatever style the surrounding content supplies.
                    TextKt.Text_Nvy7gAk("移入", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(1449915879, changed, -1, "com.android.purebilibili.feature.message.ComposableSingletons\$ChatScreenKt.lambda\$1449915879.<anonymous> (ChatScreen.kt:315)")
                    // This label is the same string as branches 14, 16, 20, 22, 24 and the
                    // fallback, but each branch keeps its own trace key, so they show up as
                    // separate trace events.
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(1040808297, changed, -1, "com.android.purebilibili.feature.message.ComposableSingletons\$ChatScreenKt.lambda\$1040808297.<anonymous> (ChatScreen.kt:179)")
                    // This label is the same string as branch 23, in a different branch with its
                    // own trace key.
                    TextKt.Text_Nvy7gAk("重试", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(1534407800, changed, -1, "com.android.purebilibili.feature.message.ComposableSingletons\$ChatScreenKt.lambda\$1534407800.<anonymous> (ChatScreen.kt:210)")
                    TextKt.Text_Nvy7gAk("加载更多", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(762316103, changed, -1, "com.android.purebilibili.feature.message.ComposableSingletons\$ChatScreenKt.lambda\$762316103.<anonymous> (ChatScreen.kt:250)")
                    // This label is the same string as branch 17; the two branches differ only in
                    // their trace key.
                    TextKt.Text_Nvy7gAk("知道了", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(34987554, changed, -1, "com.android.purebilibili.feature.message.ComposableSingletons\$ChatScreenKt.lambda\$34987554.<anonymous> (ChatScreen.kt:286)")
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(1473184161, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$CoinDialogKt.lambda\$1473184161.<anonymous> (CoinDialog.kt:112)")
                    // Branches 15 and 16 form a pair of row labels, a confirm text and a cancel
                    // text, each rendered separately.
                    TextKt.Text_Nvy7gAk("投币", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(1001643056, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$CoinDialogKt.lambda\$1001643056.<anonymous> (CoinDialog.kt:117)")
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1190709784, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$CommentFraudDialogKt.lambda\$-1190709784.<anonymous> (CommentFraudDialog.kt:94)")
                    // Branches 17 and 18 each emit only their own label. Any click handling
                    // belongs to the caller that places this lambda in a row.
                    TextKt.Text_Nvy7gAk("知道了", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(88401669, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$CommentFraudDialogKt.lambda\$88401669.<anonymous> (CommentFraudDialog.kt:109)")
                    TextKt.Text_Nvy7gAk("删除评论", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            19 -> {
                // Branch 19 expects an AnimatedVisibilityScope. Unlike every other drawing branch,
                // it has no shouldExecute check and no skipToGroupEnd, so its body runs on every
                // invocation.
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The trace start is guarded in the same way as elsewhere and is matched by the
                // guarded traceEventEnd after endNode.
                if (isTraceInProgress()) traceEventStart(-1232484337, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$CommentFraudDialogKt.lambda\$-1232484337.<anonymous> (CommentFraudDialog.kt:130)")
                val companion = Modifier.Companion
                // The Row fills the width, with 16 dp horizontal and 6 dp vertical padding.
                val modifier = companion.fillMaxWidth().padding(Dp(16.0f), Dp(6.0f))
                val centerVertically = Alignment.CenterVertically
                // Center arrangement groups the spinner, gap and text in the middle of the row,
                // and CenterVertically lines up their vertical midpoints. rowMeasurePolicy is
                // given the composer, so the policy can be remembered across recompositions.
                val policy = RowKt.rowMeasurePolicy(Arrangement.Center, centerVertically, composer, 54)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                if (composer.applier == null) ComposablesKt.invalidApplier()
                composer.startReusableNode()
                // The same create-or-reuse rule as the Box branches applies: a new node on first
                // insert, otherwise the existing Row node.
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                val updater = Updater.constructor_impl(composer)
                ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                Updater.set_impl_2(updater, materialized, NodeSetHelper.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                // The spinner is kept small at 12 dp with a 1.5 dp stroke, so it matches the 12 sp
                // caption next to it.
                val indicatorModifier = companion.size(Dp(12.0f))
                val strokeWidth = Dp(1.5f)
                val theme = MaterialTheme
                val stable = MaterialTheme.`$stable`
                // The indicator takes its colour from the theme's tertiary colour. The caption
                // below uses onSurfaceVariant from the same colour scheme read.
                ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(indicatorModifier, theme.getColorScheme(composer, stable).tertiary, strokeWidth, 0L, 0, 0.0f, composer, 390, 56)
                // An 8 dp fixed-width spacer separates the indicator from the text inside the row.
                SpacerKt.Spacer(companion.width(Dp(8.0f)), composer, 6)
                // The font size is built as 12.sp and passed into Text's fontSize slot; the Int
                // flags after the composer differ from the plain-label calls because this extra
                // argument is supplied.
                val sp = (12).sp
                // The caption string ends with an ellipsis character, marking an ongoing check
                // while the spinner is shown.
                TextKt.Text_Nvy7gAk("正在检测评论可见性…", null, theme.getColorScheme(composer, stable).onSurfaceVariant, null, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                // endNode closes the Row, so the indicator, spacer and text are its three children
                // in that order.
                composer.endNode()
                if (isTraceInProgress()) traceEventEnd()
                // Because this branch never skips, it returns Unit only after the full Row has
                // been emitted again.
                Unit
            }

            20 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(1960415877, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$CommentInputBarKt.lambda\$1960415877.<anonymous> (CommentInputBar.kt:298)")
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            21 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-702938766, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$CommentInputDialogKt.lambda\$-702938766.<anonymous> (CommentInputDialog.kt:535)")
                    // This label sets a 13 sp font size and passes 1 in the maxLines position, so
                    // the text is limited to a single line. The Int flags after the composer
                    // change to match these supplied arguments.
                    TextKt.Text_Nvy7gAk("进度", null, 0L, null, (13).sp, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24582, 24576, 245742)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            22 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Branches 22 to 28 and the fallback all draw labels for one list screen;
                    // several of them repeat the same cancel string.
                    if (isTraceInProgress()) traceEventStart(-1409477795, changed, -1, "com.android.purebilibili.feature.list.ComposableSingletons\$CommonListScreenKt.lambda\$-1409477795.<anonymous> (CommonListScreen.kt:1464)")
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            23 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-333321389, changed, -1, "com.android.purebilibili.feature.list.ComposableSingletons\$CommonListScreenKt.lambda\$-333321389.<anonymous> (CommonListScreen.kt:1667)")
                    TextKt.Text_Nvy7gAk("重试", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            24 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1473300426, changed, -1, "com.android.purebilibili.feature.list.ComposableSingletons\$CommonListScreenKt.lambda\$-1473300426.<anonymous> (CommonListScreen.kt:1387)")
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            25 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-781680613, changed, -1, "com.android.purebilibili.feature.list.ComposableSingletons\$CommonListScreenKt.lambda\$-781680613.<anonymous> (CommonListScreen.kt:1130)")
                    // The confirm-style label is emitted like the others; the button that wraps it
                    // decides what happens when it is pressed.
                    TextKt.Text_Nvy7gAk("完成", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            26 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1657367417, changed, -1, "com.android.purebilibili.feature.list.ComposableSingletons\$CommonListScreenKt.lambda\$-1657367417.<anonymous> (CommonListScreen.kt:1141)")
                    // This label and branch 27's label are both plain strings, with no count or
                    // selection state included in the text.
                    TextKt.Text_Nvy7gAk("批量删除", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            27 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1073793996, changed, -1, "com.android.purebilibili.feature.list.ComposableSingletons\$CommonListScreenKt.lambda\$-1073793996.<anonymous> (CommonListScreen.kt:1382)")
                    TextKt.Text_Nvy7gAk("删除", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            28 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(1234002589, changed, -1, "com.android.purebilibili.feature.list.ComposableSingletons\$CommonListScreenKt.lambda\$1234002589.<anonymous> (CommonListScreen.kt:1411)")
                    // This is the last explicit index. Any index above it is handled by the else
                    // branch.
                    TextKt.Text_Nvy7gAk("清理", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // The fallback expects a RowScope like most label branches. Because it catches
                // every unmatched index, an index whose caller supplies a different scope type
                // fails here with ClassCastException.
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The fallback uses the same skip test as the other label branches, so with
                // changed = 16 and a composer that can skip, it emits nothing new.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-439587297, changed, -1, "com.android.purebilibili.feature.list.ComposableSingletons\$CommonListScreenKt.lambda\$-439587297.<anonymous> (CommonListScreen.kt:1416)")
                    // The fallback shows the same string as branch 22, under its own trace key.
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    // Skipping keeps the previously emitted label. The Unit below is returned
                    // whether or not the body ran.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

}
