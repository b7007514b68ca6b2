/*
 * Renders the inside of a button row for many screens, one chosen by kind, with a boolean that
 * picks the label, icon or progress spinner shown. invoke receives the RowScope receiver, the
 * Composer and the boxed changed-flags int as plain Objects and casts them. Kinds 12–14 forward
 * everything to a screen-level function. Every other kind runs the same frame inline: unbox the
 * flags, let the composer decide to execute or skip to the group end, wrap the body in optional
 * trace events, emit the content and return Unit. Kinds 0–15 are matched explicitly and any other
 * value falls to the default branch.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ExpandLessKt;
import androidx.compose.material.icons.rounded.ExpandMoreKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.section.VideoNoteSectionKt;

import kotlin.jvm.functions.Function3;

// Row content of labelled buttons; kind selects the call site, loading the state flag shown.
public final class RowLabelContent implements Function3 {
    /**
     * Branch selector for invoke: 0–15 pick a specific row, and any other value runs the default
     * select-all row.
     */
    public final int kind;
    /**
     * Two-state flag whose meaning depends on kind. In 0, 11 and 15 true shows an in-progress
     * label; in 1, 2, 3, 5, 6 and 8 it shows a spinner. In 4 and the default, true means all items
     * are selected. In 7 it means the section is collapsed, in 9 that the preview is enabled and
     * in 10 that danmaku is on.
     */
    public final boolean loading;

    public RowLabelContent(boolean loading, int kind) {
        this.kind = kind;
        this.loading = loading;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // In-progress label (saving) shared by kinds 0 and 11.
        String savingLabel = "保存中";
        // Every inline branch returns this, the Unit a Function3 composable body yields.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        boolean loading = this.loading;
        // Each inline branch casts the three arguments the same way, so a receiver that is not a
        // RowScope or a second argument that is not a Composer throws ClassCastException before
        // anything is drawn.
        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                // changedArg carries the Compose changed bits. With intValue = 16, 16 & 17 = 16,
                // so parametersChanged is false and bit 0 is 0, and the composer may skip. With
                // intValue = 1, 1 & 17 = 1, which is not 16, so the body runs.
                int intValue = (Integer) changedArg;
                // Only a null check on the receiver: getClass throws NullPointerException for
                // null, and the scope is not used otherwise.
                rowScope.getClass();
                // Skip recomposition when the inputs are unchanged
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Trace start and end are gated by the same check, so they stay paired; the
                    // key and name only label the trace event.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2084580483, intValue, -1, "com.android.purebilibili.feature.screenshot.AppScreenshotRegionOverlay.<anonymous>.<anonymous>.<anonymous> (AppScreenshotRegionOverlay.kt:189)");
                    }
                    // Only the text changes with the flag: true gives 保存中 (saving), false 保存
                    // (save). Mask 262142 sets bits 1–17, leaving every Text parameter after the
                    // string at its default.
                    TextKt.Text_Nvy7gAk(loading ? savingLabel : "保存", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached when shouldExecute returns false; the composer keeps this group's
                    // previous output instead of re-emitting it.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                RowScope rowScope2 = (RowScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                rowScope2.getClass();
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-807830704, intValue, -1, "com.android.purebilibili.feature.settings.BlockedListSyncAction.<anonymous>.<anonymous> (BlockedListScreen.kt:306)");
                    }
                    // The spinner and spacer are only emitted while the flag is true. The two
                    // branches use different replace-group keys, so Compose treats their content
                    // as separate groups.
                    if (loading) {
                        composer2.startReplaceGroup(-1382707631);
                        Modifier.Companion companion2 = Modifier.Companion;
                        // An 18 dp spinner with a 2 dp stroke in the theme's onPrimary colour,
                        // followed by a call to addSpacer with 8.0f before the label.
                        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.size_3ABfNKs(companion2, Dp.constructor_impl(18.0f)), MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).getOnPrimary_0d7_KjU(), Dp.constructor_impl(2.0f), 0L, 0, 0.0f, composer2, 390, 56);
                        GeneralHelpers.addSpacer(8.0f, 6, composer2, companion2);
                    } else {
                        // An empty group is still opened and closed, so the idle branch has its
                        // own keyed group.
                        composer2.startReplaceGroup(-1382429902);
                        composer2.endReplaceGroup();
                    }
                    // Unlike the spinner-only kinds, the label stays beside the spinner: true
                    // shows 同步中 (syncing), false the sync-blocklist prompt.
                    TextKt.Text_Nvy7gAk(loading ? "同步中" : "同步 B站黑名单", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                RowScope rowScope3 = (RowScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                rowScope3.getClass();
                if (composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1221706206, intValue, -1, "com.android.purebilibili.feature.settings.BlockedListSyncAction.<anonymous>.<anonymous>.<anonymous> (BlockedListScreen.kt:331)");
                    }
                    if (loading) {
                        composer3.startReplaceGroup(-296657864);
                        Modifier.Companion companion3 = Modifier.Companion;
                        // Same layout as kind 1 but 16 dp, followed by addSpacer with 6.0f. The
                        // colour is passed as 0L and the last mask is 58 instead of 56; 58 − 56 =
                        // 2 sets bit 1, so the indicator's own default colour is used rather than
                        // onPrimary.
                        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.size_3ABfNKs(companion3, Dp.constructor_impl(16.0f)), 0L, Dp.constructor_impl(2.0f), 0L, 0, 0.0f, composer3, 390, 58);
                        GeneralHelpers.addSpacer(6.0f, 6, composer3, companion3);
                    } else {
                        composer3.startReplaceGroup(-296373408);
                        composer3.endReplaceGroup();
                    }
                    // true gives 刷新中 (refreshing), false 刷新资料 (refresh profile).
                    TextKt.Text_Nvy7gAk(loading ? "刷新中" : "刷新资料", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                RowScope rowScope4 = (RowScope) receiver;
                Composer composer4 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                rowScope4.getClass();
                if (composer4.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1857209341, intValue, -1, "com.android.purebilibili.feature.video.ui.components.CommentInputDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommentInputDialog.kt:585)");
                    }
                    // Here the spinner replaces the label rather than sitting beside it, so no
                    // text is shown while the flag is true.
                    if (loading) {
                        // Each branch opens and closes its own replace group, so flipping the flag
                        // swaps spinner for text without disturbing the surrounding slots.
                        composer4.startReplaceGroup(-354675642);
                        Modifier modifier4 = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16.0f));
                        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(modifier4, MaterialTheme.INSTANCE.getColorScheme(composer4, MaterialTheme.$stable).getOnPrimary_0d7_KjU(), Dp.constructor_impl(2.0f), 0L, 0, 0.0f, composer4, 390, 56);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-354356776);
                        // Mask 262062 is 262142 − 80, and 80 = 16 + 64 clears bits 4 and 6, so the
                        // 14 sp size and bold weight are applied while the other parameters stay
                        // default.
                        TextKt.Text_Nvy7gAk("发布", null, 0L, null, TextUnitKt.getSp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 1597446, 0, 262062);
                        composer4.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                RowScope rowScope5 = (RowScope) receiver;
                Composer composer5 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                rowScope5.getClass();
                if (composer5.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1084795933, intValue2, -1, "com.android.purebilibili.feature.list.CommonListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonListScreen.kt:1116)");
                    }
                    // Label reflects selection: true offers 取消全选 (deselect all), false offers 全选
                    // (select all).
                    TextKt.Text_Nvy7gAk(loading ? "取消全选" : "全选", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                RowScope rowScope6 = (RowScope) receiver;
                Composer composer6 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                rowScope6.getClass();
                if (composer6.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1974963508, intValue3, -1, "com.android.purebilibili.feature.video.ui.components.DanmakuSendDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DanmakuSendDialog.kt:513)");
                    }
                    if (loading) {
                        composer6.startReplaceGroup(-619034491);
                        Modifier modifier6 = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20.0f));
                        // A 20 dp spinner, the largest among these rows, stands in for the send
                        // label while the flag is true.
                        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(modifier6, MaterialTheme.INSTANCE.getColorScheme(composer6, MaterialTheme.$stable).getOnPrimary_0d7_KjU(), Dp.constructor_impl(2.0f), 0L, 0, 0.0f, composer6, 390, 56);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(-618735651);
                        // A 16 sp medium-weight send label (发送); the mask arithmetic is the same
                        // as kind 3's, applying size and weight only.
                        TextKt.Text_Nvy7gAk("发送", null, 0L, null, TextUnitKt.getSp(16), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 1597446, 0, 262062);
                        composer6.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                RowScope rowScope7 = (RowScope) receiver;
                Composer composer7 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                rowScope7.getClass();
                if (composer7.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2021060375, intValue, -1, "com.android.purebilibili.feature.video.ui.components.FavoriteFolderSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavoriteFolderSheet.kt:128)");
                    }
                    if (loading) {
                        composer7.startReplaceGroup(-1736822270);
                        Modifier modifier7 = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(14.0f));
                        // A 14 dp spinner while saving; otherwise a plain, default-styled 保存
                        // (save) label.
                        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(modifier7, MaterialTheme.INSTANCE.getColorScheme(composer7, MaterialTheme.$stable).getOnPrimary_0d7_KjU(), Dp.constructor_impl(2.0f), 0L, 0, 0.0f, composer7, 390, 56);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-1736568783);
                        TextKt.Text_Nvy7gAk("保存", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 262142);
                        composer7.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                RowScope rowScope8 = (RowScope) receiver;
                Composer composer8 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                rowScope8.getClass();
                if (composer8.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1323891021, intValue, -1, "com.android.purebilibili.feature.home.TodayWatchPlanCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeCategoryPage.kt:680)");
                    }
                    Icons.Rounded rounded = Icons.Rounded.INSTANCE;
                    // The icon follows the flag in reverse of its name: true shows expand-more
                    // with 展开 (expand), false shows expand-less with 收起 (collapse), so true means
                    // the content is currently collapsed.
                    ImageVector expandMore = loading ? ExpandMoreKt.getExpandMore(rounded) : ExpandLessKt.getExpandLess(rounded);
                    Modifier.Companion companion8 = Modifier.Companion;
                    // A 16 dp icon with no content description, then addWidthSpacer with 4.0f
                    // before the label.
                    IconKt.Icon_ww6aTOc_3(expandMore, null, SizeKt.size_3ABfNKs(companion8, Dp.constructor_impl(16.0f)), 0L, composer8, 432, 8);
                    VectorPathHelpers.addWidthSpacer(4.0f, 6, composer8, companion8);
                    TextKt.Text_Nvy7gAk(loading ? "展开" : "收起", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitValue;
            }
            case 8: {
                RowScope rowScope9 = (RowScope) receiver;
                Composer composer9 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                rowScope9.getClass();
                if (composer9.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1135248659, intValue, -1, "com.android.purebilibili.feature.video.ui.components.LandscapeDanmakuComposer.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandscapeDanmakuComposer.kt:385)");
                    }
                    if (loading) {
                        composer9.startReplaceGroup(1620389718);
                        Modifier modifier9 = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18.0f));
                        // Same shape as kind 5, with an 18 dp spinner here and a 14 sp semi-bold
                        // 发送 (send) label in the idle branch.
                        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(modifier9, MaterialTheme.INSTANCE.getColorScheme(composer9, MaterialTheme.$stable).getOnPrimary_0d7_KjU(), Dp.constructor_impl(2.0f), 0L, 0, 0.0f, composer9, 390, 56);
                        composer9.endReplaceGroup();
                    } else {
                        composer9.startReplaceGroup(1620668532);
                        TextKt.Text_Nvy7gAk("发送", null, 0L, null, TextUnitKt.getSp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 1597446, 0, 262062);
                        composer9.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                RowScope rowScope10 = (RowScope) receiver;
                Composer composer10 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                rowScope10.getClass();
                if (composer10.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(37278252, intValue, -1, "com.android.purebilibili.feature.settings.PluginsContent.<anonymous>.<anonymous>.<anonymous> (PluginsScreen.kt:1732)");
                    }
                    // true shows 已启用 (enabled), false the 启用预览 (enable preview) prompt.
                    TextKt.Text_Nvy7gAk(loading ? "已启用" : "启用预览", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                RowScope rowScope11 = (RowScope) receiver;
                Composer composer11 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                rowScope11.getClass();
                if (composer11.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-564167087, intValue, -1, "com.android.purebilibili.feature.video.ui.pager.PortraitDetailSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PortraitDetailSheet.kt:128)");
                    }
                    // true shows 弹幕开 (danmaku on), false 弹幕关 (off). Mask 262126 = 262142 − 16
                    // clears only bit 4, so just the 13 sp font size is applied.
                    TextKt.Text_Nvy7gAk(loading ? "弹幕开" : "弹幕关", null, 0L, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 24576, 0, 262126);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return unitValue;
            }
            case 11: {
                RowScope rowScope12 = (RowScope) receiver;
                Composer composer12 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                rowScope12.getClass();
                if (composer12.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1681637916, intValue, -1, "com.android.purebilibili.feature.profile.ProfileEditAccountDialog.<anonymous>.<anonymous> (ProfileScreen.kt:2390)");
                    }
                    // Reuses the shared saving label from kind 0; the idle label is 保存签名 (save
                    // signature).
                    TextKt.Text_Nvy7gAk(loading ? savingLabel : "保存签名", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return unitValue;
            }
            case 12:
                // Kinds 12–14 pass the flag and the three raw arguments unchanged to screen-level
                // functions and return what those return; this class applies no skip or trace
                // frame to them.
                return VideoDetailScreenKt.detailActionRowContent(loading, (RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 13:
                return VideoNoteSectionKt.noteActionRowContent(loading, (RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 14:
                return VideoNoteSectionKt.noteStatusRowContent(loading, (RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 15: {
                RowScope rowScope16 = (RowScope) receiver;
                Composer composer16 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                rowScope16.getClass();
                if (composer16.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-589909492, intValue, -1, "com.android.purebilibili.feature.video.ui.components.VideoSettingsPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoSettingsPanel.kt:819)");
                    }
                    // true shows 检测中... (checking), false the prompt to check the current
                    // candidate route.
                    TextKt.Text_Nvy7gAk(loading ? "检测中..." : "检测当前候选线路", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return unitValue;
            }
            // Reached by any kind outside 0–15; renders the same select-all toggle labels as kind
            // 4, under a different trace key.
            default: {
                RowScope rowScope17 = (RowScope) receiver;
                Composer composer17 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                rowScope17.getClass();
                if (composer17.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(10246093, intValue, -1, "com.android.purebilibili.feature.watchlater.WatchLaterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatchLaterScreen.kt:571)");
                    }
                    TextKt.Text_Nvy7gAk(loading ? "取消全选" : "全选", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
