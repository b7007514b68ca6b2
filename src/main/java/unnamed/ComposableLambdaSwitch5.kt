/*
 * Routes one three-argument call (a scope or state object, a Compose Composer and an Int of
 * changed flags) to one of many small composable bodies, chosen by the constructor's kind value.
 * Kinds 0 and 16 forward to singleton lambdas in other classes, and kinds 26 to 28 go to the three
 * private render helpers. Every other kind is handled inline in a second when, after p2 and p3 are
 * cast once. Most bodies share one shape: ask shouldExecute whether to run, wrap the work in trace
 * start and end only while tracing is active, emit one Text, Icon or layout node, and otherwise
 * call skipToGroupEnd. No state is kept beyond the immutable kind, so one instance can be invoked
 * any number of times, in any order, across recompositions.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.sp

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.`ComposableSingletons$BackdropScaffoldKt`
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.`ComposableSingletons$AppBarRowKt`
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import com.android.purebilibili.R

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Checkmark
import io.github.alexzhirkevich.cupertino.icons.outlined.Plus

// Dispatches to one of several composable lambda bodies selected by [kind].
class ComposableLambdaSwitch5(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Body for kind 26. It casts its three arguments to a RowScope receiver, a Composer and the
     * changed bits, then shows the literal 取消追番 (cancel following) with every other Text option
     * left at its default.
     */
    private fun renderRowTextOne(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The cast acts only as a type check, since rowScope is never read afterwards. A caller
        // passing some other receiver gets an exception before anything is emitted.
        val rowScope = scope as androidx.compose.foundation.layout.RowScope
        val cmp = composer as androidx.compose.runtime.Composer
        // The changed bits arrive boxed as Any?, so a null or non-Int value fails at this cast
        // rather than inside Compose.
        val intValue = changed as Int
        // The first argument is false only when bits 0 and 4 of changed are exactly 0 and 1. For
        // changed = 16, 16 and 0x11 = 16, so it is false, and the low bit is 0, which lets the
        // composer skip. For changed = 0 or changed = 17, the masked value is 0 or 17, so the
        // first argument is true and the body runs.
        if (cmp.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                // The integer is a fixed key for this lambda's trace section, and the string is
                // its display label. Both are read only when tracing is active, so they cost
                // nothing otherwise.
                androidx.compose.runtime.traceEventStart(-1061405820, intValue, -1, "com.android.purebilibili.feature.bangumi.ui.player.ComposableSingletons\$BangumiPlayerContentKt.lambda\$-1061405820.<anonymous> (BangumiPlayerContent.kt:383)")
            }
            // The label is a literal, so no resource lookup or locale setting changes it. Compare
            // kind 2, which reads common_cancel through stringResource instead.
            TextKt.Text_Nvy7gAk("取消追番", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cmp, 6, 0, 262142)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            // When skipping, the composer must still move past the group this lambda would have
            // written. Without this call, its slot data would no longer line up with the content
            // that follows.
            cmp.skipToGroupEnd()
        }
        // Unit is returned explicitly because invoke passes this value straight back as the Any?
        // result of Function3.
        return kotlin.Unit
    }

    /**
     * Body for kind 27. It follows the same steps and skip rule as renderRowTextOne, but shows 关闭
     * (close) under its own trace key, so it appears as a separate section in trace output.
     */
    private fun renderRowTextTwo(scope: Any?, composer: Any?, changed: Any?): Any? {
        val rowScope = scope as androidx.compose.foundation.layout.RowScope
        val cmp = composer as androidx.compose.runtime.Composer
        val intValue = changed as Int
        if (cmp.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(-815597946, intValue, -1, "com.android.purebilibili.feature.bangumi.ui.player.ComposableSingletons\$BangumiPlayerContentKt.lambda\$-815597946.<anonymous> (BangumiPlayerContent.kt:388)")
            }
            // This is the only emitted node. The 6 and 262142 passed after the composer are the
            // same values every plain literal label in this class uses.
            TextKt.Text_Nvy7gAk("关闭", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cmp, 6, 0, 262142)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            cmp.skipToGroupEnd()
        }
        return kotlin.Unit
    }

    /**
     * Body for kind 28, again a plain RowScope label, this time 跳转 (jump to). Kinds 18 and 25 show
     * the same literal inline but report different trace keys.
     */
    private fun renderRowTextThree(scope: Any?, composer: Any?, changed: Any?): Any? {
        val rowScope = scope as androidx.compose.foundation.layout.RowScope
        val cmp = composer as androidx.compose.runtime.Composer
        val intValue = changed as Int
        // This uses the same test as the other helpers: changed = 16 permits skipping, while any
        // value whose masked bits differ from 16, or whose low bit is set, forces the text to be
        // emitted.
        if (cmp.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(-691920983, intValue, -1, "com.android.purebilibili.feature.bangumi.ui.player.ComposableSingletons\$BangumiPlayerContentKt.lambda\$-691920983.<anonymous> (BangumiPlayerContent.kt:483)")
            }
            TextKt.Text_Nvy7gAk("跳转", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cmp, 6, 0, 262142)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            cmp.skipToGroupEnd()
        }
        return kotlin.Unit
    }

    /**
     * Dispatch happens in two stages. The first when handles the kinds that cast their own
     * arguments and returns at once. Only kinds it did not match fall through to the shared casts
     * and the second when. For example, kind 27 returns from renderRowTextTwo without reaching the
     * shared casts, while kind 12 passes the first when, has p2 cast to Composer and p3 to Int,
     * and renders 返回.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // The member a of the singleton holder is called with p1 typed as an
                // AppBarMenuState. Its result is returned unchanged rather than replaced by Unit.
                return `ComposableSingletons$AppBarRowKt`.a(p1 as AppBarMenuState, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            16 -> {
                // This forwards the same way as kind 0, but p1 must be a SnackbarHostState. Any
                // other object throws at the cast before the call is made.
                return `ComposableSingletons$BackdropScaffoldKt`.a(p1 as SnackbarHostState, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            26 -> {
                // Kinds 26 to 28 live in helper methods and not in the second when. Each helper
                // does its own casts, so these calls receive the raw Any? arguments.
                return renderRowTextOne(p1, p2, p3)
            }
            27 -> {
                return renderRowTextTwo(p1, p2, p3)
            }
            28 -> {
                return renderRowTextThree(p1, p2, p3)
            }
        }
        // This point is reached only for kinds the first when did not return for. A bad composer
        // or flags value therefore fails here, before any branch of the second when runs.
        val scopeValue = p1
        val composer = p2 as androidx.compose.runtime.Composer
        val intValue = p3 as Int
        // Kinds 0, 16 and 26 to 28 never reach this when. Its else branch therefore covers 29 and
        // above as well as every negative kind.
        when (kind) {
            // Kind 1 shows the literal 取消 (cancel) in a RowScope. Kinds 3, 15 and 19 and the else
            // branch emit the same literal under different trace keys, so each keeps its own
            // section in traces.
            1 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1091315265, intValue, -1, "com.android.purebilibili.feature.screenshot.ComposableSingletons\$AppScreenshotRegionOverlayKt.lambda\$1091315265.<anonymous> (AppScreenshotRegionOverlay.kt:179)")
                    }
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 2 is the one cancel label whose text is not a literal in this class.
            2 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-948723815, intValue, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$AppearanceSettingsScreenKt.lambda\$-948723815.<anonymous> (AppearanceSettingsScreen.kt:181)")
                    }
                    // The text is read from R.string.common_cancel through stringResource, with
                    // the current composer, so it follows the app's resource configuration. Both
                    // calls here receive 0 as their changed argument, not the 6 that the literal
                    // labels pass to Text.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 3 is another 取消 label in a RowScope. It is kept apart from kind 1 only by its
            // trace key.
            3 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-653290919, intValue, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$AppearanceSettingsScreenKt.lambda\$-653290919.<anonymous> (AppearanceSettingsScreen.kt:1937)")
                    }
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 4 is a LazyItemScope item. It opens a Box layout node and then gives the title
            // 显示模式 (display mode) to NodeHelpers.finishTitledGroup. Kinds 7 to 10 repeat this
            // exact sequence and differ only in trace key and title.
            4 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.LazyItemScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(703893254, intValue, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$AppearanceSettingsScreenKt.lambda\$703893254.<anonymous> (AppearanceSettingsScreen.kt:465)")
                    }
                    // The modifier comes from ComposeHelpersKt.groupModifier applied to the empty
                    // Modifier. materialize, below, resolves it against the composer before the
                    // node is started.
                    val modifier = ComposeHelpersKt.groupModifier(Modifier.Companion)
                    // This uses TopStart alignment with propagateMinConstraints set to false. The
                    // helper may hand back a shared policy instance instead of building a new one
                    // for each call.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
                    // The composite key hash is reduced to an Int here and later written onto the
                    // node. This ties the node to its position in the composition.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    // The composition locals are captured before the node is started, so the node
                    // receives the locals that are in effect at this call site.
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    // A null applier means this composer cannot build UI nodes. invalidApplier is
                    // called in that case before any node work is attempted.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // startReusableNode must come before createNode or useNode. The inserting flag
                    // chooses between building a new node from Constructor on first composition
                    // and reusing the existing node on recomposition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater wraps the same composer. The helper calls below write the measure
                    // policy, the locals, the composite key hash and the materialized modifier
                    // onto the current node through it.
                    val composer1 = Updater.constructor_impl(composer)
                    NodeHelpers.updatePolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap)
                    // setCompositeKeyHash is evaluated first, as an argument, so the hash is
                    // written before set_impl_2 applies the materialized modifier.
                    Updater.set_impl_2(composer1, modifier1, NodeSetHelper.setCompositeKeyHash(companion, composer1, hashCode, composer1))
                    val instance = BoxScopeInstance
                    // The helper receives the title literal and the outer composer. Its Boolean
                    // result alone decides whether traceEventEnd runs, because this branch does
                    // not check isTraceInProgress itself at the end.
                    if (NodeHelpers.finishTitledGroup("显示模式", composer, 6)) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    // Skip path for the Box item. When the composer allows skipping, no node is
                    // started or touched.
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 5 is the content of an AnimatedVisibilityScope with no shouldExecute check.
            // Every invoke builds the Column and its options, whatever the changed bits hold.
            5 -> {
                val scope = scopeValue as androidx.compose.animation.AnimatedVisibilityScope
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventStart(-2016120804, intValue, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$AppearanceSettingsScreenKt.lambda\$-2016120804.<anonymous> (AppearanceSettingsScreen.kt:595)")
                }
                // Padding slots run start, top, end, bottom. Only top carries a value, 12dp, which
                // separates the expanded options from the content above them.
                val modifier = PaddingKt.`padding_qDBjuR0$default`(Modifier.Companion, 0.0f, Dp(12.0f), 0.0f, 0.0f, 13, null)
                // This uses Top arrangement and Start alignment, so children stack from the top
                // and hug the start edge. The policy call receives the composer and 0 for its
                // changed bits.
                val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val modifier1 = composer.materialize(modifier)
                val companion = ComposeUiNode.Companion
                val constructor = companion.Constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // From here to endNode, the steps match the Box sequence used by kinds 4 and 7 to
                // 10, but with the Column policy and the padded modifier.
                val composer1 = Updater.constructor_impl(composer)
                NodeHelpers.updatePolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap)
                Updater.set_impl_2(composer1, modifier1, NodeSetHelper.setCompositeKeyHash(companion, composer1, hashCode, composer1))
                val instance = ColumnScopeInstance
                // expandedOptions is emitted after the node is set up and before endNode, so
                // whatever it produces is composed inside this Column.
                SettingsComposablesKt.expandedOptions(composer, 0)
                // endNode closes the node that startReusableNode opened. Every start must pair
                // with an end, or the composer's node nesting would be off for everything that
                // follows.
                composer.endNode()
                // Tracing is checked again at the end, not remembered from the start. Both calls
                // test the same global flag.
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
                return kotlin.Unit
            }
            // Kind 6 is also AnimatedVisibilityScope content without a skip check. It draws only a
            // Checkmark icon and returns.
            6 -> {
                val scope = scopeValue as androidx.compose.animation.AnimatedVisibilityScope
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventStart(264838307, intValue, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$AppearanceSettingsScreenKt.lambda\$264838307.<anonymous> (AppearanceSettingsScreen.kt:817)")
                }
                val checkmark = CupertinoIcons.Default.Checkmark
                val white = Color.Companion.white
                // The checkmark is 18dp and tinted white, with a null content description, which
                // marks the icon as decorative for accessibility services.
                IconKt.Icon_ww6aTOc_3(checkmark, null, Modifier.Companion.size(Dp(18.0f)), white, composer, 3504, 0)
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
                return kotlin.Unit
            }
            // Kind 7 is the Box-and-title item with the title 字体与密度 (font and density). Any change
            // to this sequence in kinds 4 and 7 to 10 needs to be made in all five to keep them
            // alike.
            7 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.LazyItemScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1479292478, intValue, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$AppearanceSettingsScreenKt.lambda\$1479292478.<anonymous> (AppearanceSettingsScreen.kt:855)")
                    }
                    val modifier = ComposeHelpersKt.groupModifier(Modifier.Companion)
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Node order matters here as in kind 4: materialize and local capture first,
                    // then start, then create or reuse, then the Updater writes.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    NodeHelpers.updatePolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier1, NodeSetHelper.setCompositeKeyHash(companion, composer1, hashCode, composer1))
                    val instance = BoxScopeInstance
                    if (NodeHelpers.finishTitledGroup("字体与密度", composer, 6)) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 8 is the Box-and-title item titled 启动画面 (splash screen), under its own trace
            // key.
            8 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.LazyItemScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-1547076800, intValue, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$AppearanceSettingsScreenKt.lambda\$-1547076800.<anonymous> (AppearanceSettingsScreen.kt:978)")
                    }
                    val modifier = ComposeHelpersKt.groupModifier(Modifier.Companion)
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    NodeHelpers.updatePolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier1, NodeSetHelper.setCompositeKeyHash(companion, composer1, hashCode, composer1))
                    val instance = BoxScopeInstance
                    // As with the other titled groups, traceEventEnd depends only on the helper's
                    // Boolean result.
                    if (NodeHelpers.finishTitledGroup("启动画面", composer, 6)) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 9 is the Box-and-title item titled 开屏与图标 (launch screen and icon).
            9 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.LazyItemScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-278478782, intValue, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$AppearanceSettingsScreenKt.lambda\$-278478782.<anonymous> (AppearanceSettingsScreen.kt:1177)")
                    }
                    val modifier = ComposeHelpersKt.groupModifier(Modifier.Companion)
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    NodeHelpers.updatePolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier1, NodeSetHelper.setCompositeKeyHash(companion, composer1, hashCode, composer1))
                    val instance = BoxScopeInstance
                    if (NodeHelpers.finishTitledGroup("开屏与图标", composer, 6)) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 10 is the last Box-and-title item, titled 首页与列表 (home and list).
            10 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.LazyItemScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(990119236, intValue, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$AppearanceSettingsScreenKt.lambda\$990119236.<anonymous> (AppearanceSettingsScreen.kt:1262)")
                    }
                    val modifier = ComposeHelpersKt.groupModifier(Modifier.Companion)
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    NodeHelpers.updatePolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier1, NodeSetHelper.setCompositeKeyHash(companion, composer1, hashCode, composer1))
                    val instance = BoxScopeInstance
                    if (NodeHelpers.finishTitledGroup("首页与列表", composer, 6)) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 11 shows the literal 确认 (confirm) in a RowScope. Its skip rule and trace
            // handling are the same as kind 1's.
            11 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(132706971, intValue, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$AppearanceSettingsScreenKt.lambda\$132706971.<anonymous> (AppearanceSettingsScreen.kt:1927)")
                    }
                    TextKt.Text_Nvy7gAk("确认", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 12 shows the literal 返回 (back) in a RowScope.
            12 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-1669962524, intValue, -1, "com.android.purebilibili.feature.video.screen.ComposableSingletons\$AudioModeScreenKt.lambda\$-1669962524.<anonymous> (AudioModeScreen.kt:262)")
                    }
                    TextKt.Text_Nvy7gAk("返回", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 13 shows the literal 重试 (retry). Kind 24 shows the same word under a different
            // trace key.
            13 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(240545197, intValue, -1, "com.android.purebilibili.feature.video.screen.ComposableSingletons\$AudioModeScreenKt.lambda\$240545197.<anonymous> (AudioModeScreen.kt:274)")
                    }
                    TextKt.Text_Nvy7gAk("重试", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 14 shows the literal 应用 (apply) in a RowScope.
            14 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(132431009, intValue, -1, "com.android.purebilibili.feature.video.screen.ComposableSingletons\$AudioModeScreenKt.lambda\$132431009.<anonymous> (AudioModeScreen.kt:371)")
                    }
                    TextKt.Text_Nvy7gAk("应用", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 15 shows another 取消 label, the fourth of the cancel literals in this class.
            15 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1536300195, intValue, -1, "com.android.purebilibili.feature.video.screen.ComposableSingletons\$AudioModeScreenKt.lambda\$1536300195.<anonymous> (AudioModeScreen.kt:373)")
                    }
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 17 is a LazyGridItemScope item that shows the heading 相关季度 (related seasons).
            // The receiver is cast to the grid item scope, not the list item scope.
            17 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(2124067021, intValue, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons\$BangumiDetailScreenKt.lambda\$2124067021.<anonymous> (BangumiDetailScreen.kt:372)")
                    }
                    // This gives 24dp of top padding and 8dp of bottom padding, with start and end
                    // left at zero.
                    val modifier = PaddingKt.`padding_qDBjuR0$default`(Modifier.Companion, 0.0f, Dp(24.0f), 0.0f, Dp(8.0f), 5, null)
                    val bold = FontWeight.Companion.Bold
                    // The heading is 20sp and bold. Kind 21 shows the same text at 16sp in a
                    // LazyItemScope, so a wording change needs to be made in both places.
                    TextKt.Text_Nvy7gAk("相关季度", modifier, 0L, null, (20).sp, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 262060)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 18 shows a 跳转 label in a RowScope, like kinds 25 and 28, with its own trace
            // key.
            18 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-1323046142, intValue, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons\$BangumiDetailScreenKt.lambda\$-1323046142.<anonymous> (BangumiDetailScreen.kt:447)")
                    }
                    TextKt.Text_Nvy7gAk("跳转", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 19 shows a 取消 label in a RowScope.
            19 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(690799236, intValue, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons\$BangumiDetailScreenKt.lambda\$690799236.<anonymous> (BangumiDetailScreen.kt:450)")
                    }
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 20 builds a small row of three pieces: a Plus icon, a horizontal spacer and the
            // text 追番 (follow). The RowScope receiver places them side by side in call order.
            20 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(396776170, intValue, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons\$BangumiDetailScreenKt.lambda\$396776170.<anonymous> (BangumiDetailScreen.kt:653)")
                    }
                    val plus = CupertinoIcons.Default.Plus
                    val companion = Modifier.Companion
                    // The Plus icon is 18dp with a null description. Unlike kind 6, no Color value
                    // is built here, and 0L sits in the tint slot.
                    IconKt.Icon_ww6aTOc_3(plus, null, companion.size(Dp(18.0f)), 0L, composer, 432, 8)
                    // The spacer is given 4.0f and the Modifier companion, and sits between the
                    // icon and the text.
                    SpacerHelpers.horizontalSpacer(4.0f, 6, composer, companion)
                    TextKt.Text_Nvy7gAk("追番", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 21 is a LazyItemScope heading, 相关季度 at 16sp and bold.
            21 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.LazyItemScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1421526982, intValue, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons\$BangumiDetailScreenKt.lambda\$1421526982.<anonymous> (BangumiDetailScreen.kt:840)")
                    }
                    // This uses two-value padding: 16dp on both horizontal sides and 8dp top and
                    // bottom.
                    val modifier = Modifier.Companion.padding(Dp(16.0f), Dp(8.0f))
                    val bold = FontWeight.Companion.Bold
                    TextKt.Text_Nvy7gAk("相关季度", modifier, 0L, null, (16).sp, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 262060)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 22 shows 取消追番, the same literal as kind 26, but inline and under a different
            // trace key.
            22 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-1263820266, intValue, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons\$BangumiDetailScreenKt.lambda\$-1263820266.<anonymous> (BangumiDetailScreen.kt:1108)")
                    }
                    TextKt.Text_Nvy7gAk("取消追番", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 23 shows 关闭, the same literal as kind 27, with its own trace key.
            23 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(2107979604, intValue, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons\$BangumiDetailScreenKt.lambda\$2107979604.<anonymous> (BangumiDetailScreen.kt:1113)")
                    }
                    TextKt.Text_Nvy7gAk("关闭", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 24 shows 重试 (retry), matching kind 13's text.
            24 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(954363923, intValue, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons\$BangumiDetailScreenKt.lambda\$954363923.<anonymous> (BangumiDetailScreen.kt:111)")
                    }
                    TextKt.Text_Nvy7gAk("重试", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            // Kind 25 shows 跳转, matching kinds 18 and 28.
            25 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-927921289, intValue, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons\$BangumiDetailScreenKt.lambda\$-927921289.<anonymous> (BangumiDetailScreen.kt:337)")
                    }
                    TextKt.Text_Nvy7gAk("跳转", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            else -> {
                // Fallback for every kind not matched above. Kind 29, 100 or -1 all land here and
                // render 取消, and no error is raised for an unknown kind.
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-2097112661, intValue, -1, "com.android.purebilibili.feature.bangumi.ui.player.ComposableSingletons\$BangumiPlayerContentKt.lambda\$-2097112661.<anonymous> (BangumiPlayerContent.kt:488)")
                    }
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    // The skip path here is the same as in every other branch, so unknown kinds
                    // follow the usual skip rules.
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
        }
    }
}
