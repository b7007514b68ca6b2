/*
 * Supplies small pieces of Compose UI (short text labels, loading indicators and a faded note)
 * through one Function3 object whose integer [size] picks what invoke emits. Each call receives an
 * optional first argument, the active Composer and a changed-flags Int; most branches ignore the
 * first argument, while two pass all three to one-letter helpers on singleton holders. A typical
 * branch asks the composer whether it must run, wraps its drawing in paired trace events when
 * tracing is on, draws through renderContent, and otherwise skips to the end of the current group.
 * Nothing is kept between calls except the fixed [size].
 */
package unnamed

import androidx.compose.foundation.contextmenu.`ComposableSingletons$ContextMenuUiKt`
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.`ComposableSingletons$CoreTextFieldKt`
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.github.alexzhirkevich.cupertino.CupertinoActivityIndicator

// Shared composable content for several screens; the variant is picked by [size].
class ComposableLambda5(
    val size: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    // Emits composable content with an explicitly supplied composer.
    @Suppress("UNCHECKED_CAST")
    private fun renderContent(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Content for [size] 26, a single default-styled text label. The first argument is never read.
     * The second must be the Composer and the third the changed-flags Int, and either cast throws
     * if the caller passes another type or null.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun buildRetryContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        // In this three-argument shape the composer always arrives second, after the unused first
        // argument, and the flags always arrive third.
        val composer = p2 as Composer
        val changed = p3 as Int
        // changed and 17 keeps only bit 0 and bit 4. The first argument to shouldExecute is false
        // only when bit 4 is set and bit 0 is clear: changed = 16 gives 16 != 16, which is false,
        // while changed = 17 gives 17 and changed = 0 gives 0, both true. Bit 0 alone is passed as
        // the second argument.
        if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
            // The start and end calls sit under the same check, so an event is ended only when one
            // was started.
            if (isTraceInProgress() == true) {
                // The numeric key and the text label only name this lambda in a trace and do not
                // affect what is drawn; -1 is passed as the second flags word.
                traceEventStart(-689290196, changed, -1, "com.android.purebilibili.feature.following.ComposableSingletons\$FollowingListScreenKt.lambda\$-689290196.<anonymous> (FollowingListScreen.kt:743)")
            }
            // renderContent casts the composable lambda to a function of Composer and Int and
            // calls it with flags 0, so the label is composed through the composer handed in here.
            renderContent(composer) { Text(text = "重试") }
            // The event is closed after the content, so the traced span covers exactly what was
            // emitted.
            if (isTraceInProgress() == true) {
                traceEventEnd()
            }
        } else {
            // When shouldExecute reports that the content need not run, skipping to the group end
            // keeps what the earlier composition emitted for this group, rather than leaving the
            // group empty.
            composer.skipToGroupEnd()
        }
        // The Any? return type fits Function3; callers of this helper always get Unit.
        return Unit
    }

    /**
     * Content for [size] 27: a full-width box padded 16 dp on every side, with a
     * CupertinoActivityIndicator centered inside. The argument contract and the skip rule are the
     * same as in buildRetryContent.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun buildLoadingIndicator(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        // With changed = 16 the indicator may be skipped. With 17, bit 0 is set and the first
        // argument becomes true.
        if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
            if (isTraceInProgress() == true) {
                traceEventStart(-256848466, changed, -1, "com.android.purebilibili.feature.following.ComposableSingletons\$FollowingListScreenKt.lambda\$-256848466.<anonymous> (FollowingListScreen.kt:895)")
            }
            // The box and the indicator are emitted inside one lambda, so they are always drawn or
            // skipped together.
            renderContent(composer) {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Companion.Center) {
                    CupertinoActivityIndicator()
                }
            }
            if (isTraceInProgress() == true) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Content for [size] 28, a single default-styled label. Like the other helpers it never reads
     * its first argument.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun buildGroupSettingContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        // The same mask test as the other branches, so the three helpers behave alike under
        // recomposition.
        if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
            if (isTraceInProgress() == true) {
                traceEventStart(638527920, changed, -1, "com.android.purebilibili.feature.following.ComposableSingletons\$FollowingListScreenKt.lambda\$638527920.<anonymous> (FollowingListScreen.kt:971)")
            }
            renderContent(composer) { Text(text = "设置分组") }
            if (isTraceInProgress() == true) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The only entry point; the private helpers are reached only from the branches for 26, 27 and
     * 28. Because [size] is a val, one object takes the same branch on every call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Values 0 through 28 each have a branch, and every branch ends in a return, so nothing
        // runs after the when. Any other value, whether negative or above 28, falls to else.
        when (this.size) {
            // Branches 0, 1 and 2 draw plain labels. The text of branch 1 is reused by branches
            // 10, 13, 14, 24 and 25, and the text of branch 2 by branch 9, but each branch keeps
            // its own trace key, so they stay apart in traces.
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Worked case: changed = 1 gives 1 and 17 = 1, which is not 16, so the first
                // argument is true and the second is 1.
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(749057340, changed, -1, "com.android.purebilibili.feature.list.ComposableSingletons\$CommonListScreenKt.lambda\$749057340.<anonymous> (CommonListScreen.kt:1436)")
                    }
                    renderContent(composer) { Text(text = "清空") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping still leaves the group balanced for the caller, which is why the
                    // else path is needed even though it draws nothing.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(-924532546, changed, -1, "com.android.purebilibili.feature.list.ComposableSingletons\$CommonListScreenKt.lambda\$-924532546.<anonymous> (CommonListScreen.kt:1441)")
                    }
                    renderContent(composer) { Text(text = "取消") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(264112091, changed, -1, "com.android.purebilibili.feature.list.ComposableSingletons\$CommonListScreenKt.lambda\$264112091.<anonymous> (CommonListScreen.kt:1459)")
                    }
                    renderContent(composer) { Text(text = "删除") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Branch 3 draws nothing itself. p1 must be a ContextMenuColors, p2 the Composer and
            // p3 the Int, and the helper's result is returned unchanged. A null or mistyped p1
            // makes its cast throw before the helper is entered.
            3 -> return `ComposableSingletons$ContextMenuUiKt`.a(p1 as ContextMenuColors, p2 as Composer, p3 as Int)
            // Branches 4 and 5 each draw one label with Text defaults and differ only in text and
            // trace key.
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(1286278995, changed, -1, "com.android.purebilibili.core.ui.common.ComposableSingletons\$CopySelectionDialogKt.lambda\$1286278995.<anonymous> (CopySelectionDialog.kt:57)")
                    }
                    renderContent(composer) { Text(text = "复制全部") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(1712833493, changed, -1, "com.android.purebilibili.core.ui.common.ComposableSingletons\$CopySelectionDialogKt.lambda\$1712833493.<anonymous> (CopySelectionDialog.kt:62)")
                    }
                    renderContent(composer) { Text(text = "关闭") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Branch 6 requires p1 to be some Function2. The star projection checks only the
                // interface, not its parameter types.
                val function = p1 as Function2<*, *, *>
                // Unlike branch 3, this helper takes the composer and flags first and the function
                // last, so the argument order must not be copied between the two.
                return `ComposableSingletons$CoreTextFieldKt`.a(p2 as Composer, p3 as Int, function)
            }
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(-238537235, changed, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons\$CrashTrackingConsentDialogKt.lambda\$-238537235.<anonymous> (CrashTrackingConsentDialog.kt:116)")
                    }
                    // Branch 7 is the only branch that sets a 16 sp size, and it adds medium
                    // weight. Other labels take their size from the Text defaults.
                    renderContent(composer) { Text(text = "确定", fontSize = 16.sp, fontWeight = FontWeight.Medium) }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(-86613788, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$DanmakuSettingsPanelKt.lambda\$-86613788.<anonymous> (DanmakuSettingsPanel.kt:1248)")
                    }
                    // Branches 8 to 11 each draw one default-styled label and differ only in text
                    // and trace key.
                    renderContent(composer) { Text(text = "添加") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(-1768108586, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$DanmakuSettingsPanelKt.lambda\$-1768108586.<anonymous> (DanmakuSettingsPanel.kt:1286)")
                    }
                    // Same text as branch 2; changing one label does not change the other.
                    renderContent(composer) { Text(text = "删除") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(-2074145386, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$DanmakuSettingsPanelKt.lambda\$-2074145386.<anonymous> (DanmakuSettingsPanel.kt:1302)")
                    }
                    renderContent(composer) { Text(text = "取消") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(-745679869, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$DanmakuSettingsPanelKt.lambda\$-745679869.<anonymous> (DanmakuSettingsPanel.kt:1319)")
                    }
                    renderContent(composer) { Text(text = "保存") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(-1880997612, changed, -1, "com.android.purebilibili.feature.cast.ComposableSingletons\$DeviceListDialogKt.lambda\$-1880997612.<anonymous> (DeviceListDialog.kt:157)")
                    }
                    // Branches 12 and 13 follow the same pattern, a plain label under its own
                    // trace key.
                    renderContent(composer) { Text(text = "导出日志") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(948597451, changed, -1, "com.android.purebilibili.feature.cast.ComposableSingletons\$DeviceListDialogKt.lambda\$948597451.<anonymous> (DeviceListDialog.kt:161)")
                    }
                    renderContent(composer) { Text(text = "取消") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(1006032841, changed, -1, "com.android.purebilibili.feature.download.ComposableSingletons\$DownloadQualityDialogKt.lambda\$1006032841.<anonymous> (DownloadQualityDialog.kt:162)")
                    }
                    // Branch 14 repeats the label of branch 1 under another trace key.
                    renderContent(composer) { Text(text = "取消") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(-1689958134, changed, -1, "com.android.purebilibili.feature.dynamic.components.ComposableSingletons\$DynamicCommentSheetKt.lambda\$-1689958134.<anonymous> (DynamicCommentSheet.kt:255)")
                    }
                    // Branch 15 draws a 24 dp CircularProgressIndicator, centered in a full-width
                    // box padded 8 dp above and below only, not at the sides.
                    renderContent(composer) {
                        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Companion.Center) {
                            CircularProgressIndicator(modifier = Modifier.size(24.dp))
                        }
                    }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(-38880653, changed, -1, "com.android.purebilibili.feature.dynamic.components.ComposableSingletons\$DynamicCommentSheetKt.lambda\$-38880653.<anonymous> (DynamicCommentSheet.kt:302)")
                    }
                    // Branch 16 is another plain label with default styling.
                    renderContent(composer) { Text(text = "发送") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(1282315601, changed, -1, "com.android.purebilibili.feature.dynamic.ComposableSingletons\$DynamicScreenKt.lambda\$1282315601.<anonymous> (DynamicScreen.kt:1042)")
                    }
                    // Branch 17 uses the same full-width, 16 dp padded, centered box as branch 27
                    // and differs only in drawing LoadingIndicator at 40 dp instead of
                    // CupertinoActivityIndicator.
                    renderContent(composer) {
                        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Companion.Center) {
                            LoadingIndicator(size = 40.dp)
                        }
                    }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(951868114, changed, -1, "com.android.purebilibili.feature.dynamic.ComposableSingletons\$DynamicScreenKt.lambda\$951868114.<anonymous> (DynamicScreen.kt:1058)")
                    }
                    renderContent(composer) {
                        // Branch 18 draws centered 13 sp text across the full width, padded 16 dp.
                        // Its color is the theme's onSurfaceVariant at alpha 0.5, read from
                        // MaterialTheme inside the lambda, so it follows whatever theme surrounds
                        // the composition.
                        Text(
                            text = "没有更多了",
                            modifier = Modifier.Companion
                                .fillMaxWidth()
                                .padding(16.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(1176051148, changed, -1, "com.android.purebilibili.feature.plugin.ComposableSingletons\$EyeProtectionOverlayKt.lambda\$1176051148.<anonymous> (EyeProtectionOverlay.kt:187)")
                    }
                    // Branch 19 sets medium weight but keeps the default size.
                    renderContent(composer) { Text(text = "我去休息 20 秒", fontWeight = FontWeight.Medium) }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(-1306398063, changed, -1, "com.android.purebilibili.feature.plugin.ComposableSingletons\$EyeProtectionOverlayKt.lambda\$-1306398063.<anonymous> (EyeProtectionOverlay.kt:207)")
                    }
                    // Branches 20 and 21 emit the same text in onSurfaceVariant and differ only in
                    // trace key, so a change to that text must be made in both.
                    renderContent(composer) {
                        Text(
                            text = "先继续观看", color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(1782850220, changed, -1, "com.android.purebilibili.feature.plugin.ComposableSingletons\$EyeProtectionOverlayKt.lambda\$1782850220.<anonymous> (EyeProtectionOverlay.kt:225)")
                    }
                    renderContent(composer) {
                        Text(
                            text = "先继续观看", color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(-627020474, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$FavoriteFolderSheetKt.lambda\$-627020474.<anonymous> (FavoriteFolderSheet.kt:72)")
                    }
                    // Branches 22, 23 and 24 each draw a single plain label.
                    renderContent(composer) { Text(text = "新建") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(695342913, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$FavoriteFolderSheetKt.lambda\$695342913.<anonymous> (FavoriteFolderSheet.kt:192)")
                    }
                    renderContent(composer) { Text(text = "创建") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(-1231402608, changed, -1, "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$FavoriteFolderSheetKt.lambda\$-1231402608.<anonymous> (FavoriteFolderSheet.kt:197)")
                    }
                    renderContent(composer) { Text(text = "取消") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(765843501, changed, -1, "com.android.purebilibili.feature.following.ComposableSingletons\$FollowingListScreenKt.lambda\$765843501.<anonymous> (FollowingListScreen.kt:1150)")
                    }
                    // Branch 25 reuses the branch 1 text under its own trace key.
                    renderContent(composer) { Text(text = "取消") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Branches 26 to 28 pass all three arguments unchanged to the helpers above, which
            // make the same casts, so a wrong composer or flags type still throws there.
            26 -> return buildRetryContent(p1, p2, p3)
            27 -> return buildLoadingIndicator(p1, p2, p3)
            28 -> return buildGroupSettingContent(p1, p2, p3)
            else -> {
                // Any [size] not matched above lands here. No value is rejected, so a mistaken
                // [size] shows this label instead of failing.
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (isTraceInProgress() == true) {
                        traceEventStart(1468330687, changed, -1, "com.android.purebilibili.feature.following.ComposableSingletons\$FollowingListScreenKt.lambda\$1468330687.<anonymous> (FollowingListScreen.kt:1021)")
                    }
                    // A plain label drawn with the same skip and trace rules as every other
                    // branch.
                    renderContent(composer) { Text(text = "确认") }
                    if (isTraceInProgress() == true) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Like the other self-drawn branches it returns Unit, not the value of a helper.
                return Unit
            }
        }
    }
}
