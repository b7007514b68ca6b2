/*
 * Supplies one Function3 object whose fixed switchIndex picks which of 30 pieces of composable
 * content it draws when the composition invokes it with a scope receiver, a Composer and an Int of
 * change bits. invoke dispatches on switchIndex: cases 0 to 23 and the else branch are written
 * inline, and cases 24 to 28 forward to private helpers. Case 25 hands off to
 * renderAnimatedContent of another class and returns that call's result. Every other branch casts
 * its arguments and asks the Composer whether to run. It then emits Text, Icon or Spacer calls
 * inside an optional trace section, or skips to the end of the current group.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.android.purebilibili.feature.video.ui.overlay.`ComposableSingletons$PortraitFullscreenOverlayKt`

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowCounterclockwise
import io.github.alexzhirkevich.cupertino.icons.outlined.Bell
import io.github.alexzhirkevich.cupertino.icons.outlined.Lightbulb
import io.github.alexzhirkevich.cupertino.icons.outlined.Terminal
import io.github.alexzhirkevich.cupertino.icons.outlined.Trash

// Shared composable content lambdas (button labels, list headers) selected by switchIndex.
class ComposableLambda2(val switchIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reached from invoke when switchIndex is 24. It draws the same label text as cases 2, 5, 15
     * and 22 but reports its own trace key, so a trace can tell this use apart from the others.
     */
    private fun renderCancelButton(any: Any?, composer: Any?, index: Any?): Any? {
        // The cast result is never used. The line only checks that the receiver is a RowScope, and
        // any other receiver type makes it throw ClassCastException before anything is drawn.
        any as RowScope
        // The second argument must be the active Composer and the third an Int of change bits.
        // Null or another type in either position throws at the cast.
        val composer2: Composer = composer as Composer
        val index2 = index as Int
        // The mask 17 keeps bit 4 and bit 0, and the test is false only when bit 4 is set and bit
        // 0 is clear. For example, 16 and 18 both mask to 16 and give false, which lets the
        // composer skip, while 17 masks to 17 and 2 masks to 0, so both give true. Bit 0 is also
        // passed on as the flags argument.
        if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
            // The guard keeps the trace call and its long info string from being touched unless a
            // trace is being recorded. Each traceEventStart opened here must be closed by the
            // matching traceEventEnd in the same branch, or trace sections would nest wrongly.
            if (isTraceInProgress()) {
                // The integer key and the info string only label this section in trace output.
                // index2 is passed through as the first dirty value, and -1 is passed as the
                // second.
                traceEventStart(-944314579, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$-944314579.<anonymous> (PluginsScreen.kt:1332)")
            }
            // Text is called outside any RowScope extension, so its position within the row comes
            // from the enclosing Row's own arrangement.
            Text("取消")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the composer says not to run, skipToGroupEnd moves it past the content recorded
            // on the last pass, so the earlier output stays without re-executing the body.
            composer2.skipToGroupEnd()
        }
        // Function3 is typed to return Any?, so the content returns Unit explicitly. Callers get
        // no value from it.
        return Unit
    }

    /**
     * Reached for switchIndex 25. Unlike the other helpers, it does no skip check or tracing of
     * its own and casts the receiver to AnimatedVisibilityScope rather than RowScope.
     */
    private fun renderOverlay(any: Any?, composer: Any?, index: Any?): Any? {
        // Whatever renderAnimatedContent returns is handed back unchanged as the result of invoke.
        // Wrong argument types throw ClassCastException here before the call is made.
        return `ComposableSingletons$PortraitFullscreenOverlayKt`.renderAnimatedContent(any as AnimatedVisibilityScope, composer as Composer, index as Int)
    }

    /**
     * Reached for switchIndex 26. It draws a Material Refresh icon, an 8 dp horizontal gap and
     * bold text, and it reads MaterialTheme values only through the default parameters of Icon and
     * Text.
     */
    private fun renderRestoreButton(any: Any?, composer: Any?, index: Any?): Any? {
        any as RowScope
        val composer2: Composer = composer as Composer
        val index2 = index as Int
        if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1655241261, index2, -1, "com.android.purebilibili.feature.video.ui.pager.ComposableSingletons\$PortraitVideoPagerKt.lambda\$-1655241261.<anonymous> (PortraitVideoPager.kt:2044)")
            }
            // The same string is given as the icon's content description and shown as the label,
            // so accessibility output and the visible text match.
            Icon(Icons.Filled.Refresh, "还原画面")
            // Because Icon, Spacer and Text are emitted in this order, a Row lays them out from
            // start to end with the gap between icon and label.
            Spacer(Modifier.width(8.dp))
            Text("还原画面", fontWeight = FontWeight.Bold)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Reached for switchIndex 27. Its body matches renderLogoutLabel and the else branch except
     * for the label and the trace key.
     */
    private fun renderSwitchAccountLabel(any: Any?, composer: Any?, index: Any?): Any? {
        any as RowScope
        val composer2: Composer = composer as Composer
        val index2 = index as Int
        // The same mask test as in renderCancelButton: a value of 16 may be skipped, and a value
        // of 17 runs.
        if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1055542168, index2, -1, "com.android.purebilibili.feature.profile.ComposableSingletons\$ProfileScreenKt.lambda\$-1055542168.<anonymous> (ProfileScreen.kt:2501)")
            }
            Text("切换账号")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Reached for switchIndex 28, with the same structure as renderSwitchAccountLabel. Keeping the
     * label in its own helper gives it a separate trace key.
     */
    private fun renderLogoutLabel(any: Any?, composer: Any?, index: Any?): Any? {
        any as RowScope
        val composer2: Composer = composer as Composer
        val index2 = index as Int
        if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(734452010, index2, -1, "com.android.purebilibili.feature.profile.ComposableSingletons\$ProfileScreenKt.lambda\$734452010.<anonymous> (ProfileScreen.kt:2514)")
            }
            Text("退出登录")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The composition calls this with the scope receiver, the Composer and the change bits, in
     * that order. switchIndex is a val, so a given instance always takes the same branch on every
     * call.
     */
    override fun invoke(any: Any?, any2: Any?, any3: Any?): Any? {
        // Any switchIndex outside 0 to 28, negative values included, falls into the else branch.
        // For example, both 29 and -1 draw the else label.
        return when (switchIndex) {
            // Case 0 draws a single plain label in a row. Its trace key sits next to case 6's, and
            // the two look like paired options.
            0 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                // Example: index2 of 16 gives 16 and 17 = 16, so the first argument is false and
                // the composer may skip. index2 of 0 gives 0, so the first argument is true and
                // the body runs whenever the composer agrees.
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        // Each case has its own distinct key, so every branch shows up as a
                        // separate section in a trace.
                        traceEventStart(591984906, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$591984906.<anonymous> (PluginsScreen.kt:655)")
                    }
                    Text("链接")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the Text from the previous pass in place. Removing this call
                    // would leave the composer out of step with the group it expects to end.
                    composer2.skipToGroupEnd()
                }
                // Unit is the value of the when expression, and invoke returns it.
                Unit
            }
            // Case 1 draws a plain label with no extra styling, like case 0.
            1 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(861074211, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$861074211.<anonymous> (PluginsScreen.kt:1640)")
                    }
                    Text("保存并启用")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 2 is the first of five branches that show the same cancel text (2, 5, 15, 22
            // and 24). Each reports its own trace key.
            2 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(197081893, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$197081893.<anonymous> (PluginsScreen.kt:1651)")
                    }
                    Text("取消")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 3 draws a single plain label. Its structure is the same as case 0, including
            // the skip and trace handling.
            3 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1890787758, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$1890787758.<anonymous> (PluginsScreen.kt:1737)")
                    }
                    Text("关闭")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 4 is the only one among cases 1 to 5 whose text is coloured.
            4 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-856656659, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$-856656659.<anonymous> (PluginsScreen.kt:1777)")
                    }
                    // Reading MaterialTheme.colorScheme means this must run inside a composition
                    // under a MaterialTheme. The label takes the error colour of the current
                    // scheme, as case 14 does.
                    Text("删除", color = androidx.compose.material3.MaterialTheme.colorScheme.error)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 5 shows the same text as case 2 with no colour. Only the trace key separates
            // the two uses.
            5 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(996852847, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$996852847.<anonymous> (PluginsScreen.kt:1782)")
                    }
                    Text("取消")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 6 draws a plain label. Its trace key sits next to case 0's, so it is likely the
            // second of a pair of options.
            6 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(731793971, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$731793971.<anonymous> (PluginsScreen.kt:661)")
                    }
                    Text("本地文件")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 7 draws a plain label. Its trace key is close to case 8's.
            7 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-339580883, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$-339580883.<anonymous> (PluginsScreen.kt:2111)")
                    }
                    Text("打开内容")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 8 shows the same word as case 4 and case 13, but with the default colour and
            // style.
            8 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(59678244, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$59678244.<anonymous> (PluginsScreen.kt:2117)")
                    }
                    // There is no color argument here, so Text falls back to the current content
                    // colour rather than the error colour used in case 4.
                    Text("删除")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Cases 9 to 13 share one layout: a 16 dp Cupertino icon with no content description,
            // a 4 dp gap, and labelMedium text. Only the icon and the label differ between them.
            9 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1674833262, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$-1674833262.<anonymous> (PluginsScreen.kt:2277)")
                    }
                    // A null content description marks the icon as decorative for accessibility,
                    // so the Text alone names the button. Modifier.size(16.dp) fixes both its
                    // width and height.
                    Icon(CupertinoIcons.Default.Bell, null, Modifier.size(16.dp))
                    Spacer(Modifier.width(4.dp))
                    // The style comes from the theme's typography at composition time, so the
                    // label follows any change to the MaterialTheme.
                    Text("发送测试通知", style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 10 uses the Lightbulb icon with the same 16 dp, 4 dp and labelMedium layout as
            // case 9.
            10 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1862456371, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$1862456371.<anonymous> (PluginsScreen.kt:2436)")
                    }
                    Icon(CupertinoIcons.Default.Lightbulb, null, Modifier.size(16.dp))
                    Spacer(Modifier.width(4.dp))
                    Text("测试规则", style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 11 uses the ArrowCounterclockwise icon in the shared icon-and-label layout.
            11 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1518326358, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$-1518326358.<anonymous> (PluginsScreen.kt:2448)")
                    }
                    Icon(CupertinoIcons.Default.ArrowCounterclockwise, null, Modifier.size(16.dp))
                    Spacer(Modifier.width(4.dp))
                    Text("重置统计", style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 12 uses the Terminal icon in the shared icon-and-label layout.
            12 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1785376149, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$-1785376149.<anonymous> (PluginsScreen.kt:2460)")
                    }
                    Icon(CupertinoIcons.Default.Terminal, null, Modifier.size(16.dp))
                    Spacer(Modifier.width(4.dp))
                    Text("编辑", style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 13 pairs the Trash icon with the same word as cases 4 and 8. It uses
            // labelMedium style but no error colour.
            13 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2052425940, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$-2052425940.<anonymous> (PluginsScreen.kt:2472)")
                    }
                    Icon(CupertinoIcons.Default.Trash, null, Modifier.size(16.dp))
                    Spacer(Modifier.width(4.dp))
                    Text("删除", style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 14 repeats case 4's body exactly, with error-coloured text, and differs only by
            // its trace key.
            14 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1997447707, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$-1997447707.<anonymous> (PluginsScreen.kt:2492)")
                    }
                    Text("删除", color = androidx.compose.material3.MaterialTheme.colorScheme.error)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 15 shows the cancel text again, this time under a separate trace key.
            15 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(512116327, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$512116327.<anonymous> (PluginsScreen.kt:2497)")
                    }
                    Text("取消")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 16 draws a single plain label in a row.
            16 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2076227398, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$2076227398.<anonymous> (PluginsScreen.kt:2650)")
                    }
                    Text("确定")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 17 draws a plain label. Its trace key is close to case 22's, and case 22 shows
            // the cancel text.
            17 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(12555120, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$12555120.<anonymous> (PluginsScreen.kt:1242)")
                    }
                    Text("确认安装")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Cases 18 to 20 cast the receiver to LazyItemScope instead of RowScope, so they are
            // meant to serve as lazy list item content. A receiver that is not a LazyItemScope
            // throws ClassCastException.
            18 -> {
                any as LazyItemScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-388995052, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$-388995052.<anonymous> (PluginsScreen.kt:844)")
                    }
                    // The Spacer is emitted before the text, so the 12 dp gap sits above the
                    // header. Without a wrapping layout, the two are placed by whatever container
                    // the lazy list gives the item.
                    Spacer(Modifier.height(12.dp))
                    // The header is indented 32 dp at the start and has 8 dp of padding below. It
                    // uses the onSurfaceVariant colour with labelMedium type.
                    Text("界面皮肤", modifier = Modifier.padding(start = 32.dp, bottom = 8.dp), color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant, style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 19 draws a 24 dp gap followed by a block of explanatory text.
            19 -> {
                any as LazyItemScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2113837290, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$-2113837290.<anonymous> (PluginsScreen.kt:1081)")
                    }
                    Spacer(Modifier.height(24.dp))
                    // The string contains a newline, so it shows as two lines. copy(alpha = 0.7f)
                    // dims onSurfaceVariant to 70 percent opacity, and the 32 dp horizontal
                    // padding applies on both sides.
                    Text("插件可以扩展应用功能，如自动跳过广告、过滤推荐内容等。\n启用插件后可点击展开查看详细设置。", modifier = Modifier.padding(horizontal = 32.dp), color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f), style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 20 emits only a 32 dp vertical Spacer and no text. It still runs the same skip
            // and trace steps as the other cases.
            20 -> {
                any as LazyItemScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-534053040, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$-534053040.<anonymous> (PluginsScreen.kt:1089)")
                    }
                    Spacer(Modifier.height(32.dp))
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 21 draws a plain label and shares its text with case 23.
            21 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1972433976, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$1972433976.<anonymous> (PluginsScreen.kt:1142)")
                    }
                    Text("预览")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 22 shows the cancel text under its own trace key.
            22 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-651437198, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$-651437198.<anonymous> (PluginsScreen.kt:1250)")
                    }
                    Text("取消")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Case 23 draws the same label as case 21. Keeping it a separate case gives it a
            // separate trace key.
            23 -> {
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-254483089, index2, -1, "com.android.purebilibili.feature.settings.ComposableSingletons\$PluginsScreenKt.lambda\$-254483089.<anonymous> (PluginsScreen.kt:1320)")
                    }
                    Text("预览")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Cases 24 to 28 pass the raw arguments on without casting them. Each helper does its
            // own casts, so a wrong argument type throws inside the helper.
            24 -> renderCancelButton(any, any2, any3)
            // This is the only branch whose result may be something other than Unit, because it
            // returns whatever renderAnimatedContent returns.
            25 -> renderOverlay(any, any2, any3)
            26 -> renderRestoreButton(any, any2, any3)
            27 -> renderSwitchAccountLabel(any, any2, any3)
            28 -> renderLogoutLabel(any, any2, any3)
            else -> {
                // The else branch covers every switchIndex not matched above. It requires a
                // RowScope receiver just as the numbered row cases do, and it draws a single plain
                // label under its own trace key.
                any as RowScope
                val composer2: Composer = any2 as Composer
                val index2 = any3 as Int
                // The same mask rule as every other branch applies here: change bits of 16 or 18
                // may be skipped, while 17 or 0 run the body.
                if (composer2.shouldExecute(index2 and 17 != 16, index2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1105820275, index2, -1, "com.android.purebilibili.feature.profile.ComposableSingletons\$ProfileScreenKt.lambda\$-1105820275.<anonymous> (ProfileScreen.kt:2644)")
                    }
                    Text("选择照片")
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skip path matches the other branches, so the label from the previous
                    // pass stays without being drawn again.
                    composer2.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
