/*
 * Compose content lambda that chooses one of many behaviours by caseIndex and gives each the
 * single captured int. Most cases call a composable function again, passing number with bit 0 set
 * through updateChangedFlags, so there number is a changed-flags value rather than data. The other
 * cases treat number as data to display. They run only when the composer reports changed
 * parameters or a forced recompose, emit one Text, and wrap it in trace start and end calls while
 * tracing is active. Every path returns Unit except cases 19 and 22, which return the result of
 * another lambda or function.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.core.theme.ColorKt;
import com.android.purebilibili.feature.search.SearchScreenKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda6 implements Function2 {
    /**
     * Selects the switch branch. Values 0 to 28 have their own case, and any other value, negative
     * ones included, falls to the default skeleton call.
     */
    public final int caseIndex;
    /**
     * Depending on caseIndex, this is either the changed flags forwarded to a composable or the
     * number shown in a Text.
     */
    public final int number;

    /**
     * Takes number first and caseIndex second, the reverse of field order, so callers must pass
     * the arguments in this order.
     */
    public ComposableContentLambda6(int number, int caseIndex) {
        this.caseIndex = caseIndex;
        this.number = number;
    }

    /**
     * Called with a Composer and a boxed Integer of changed flags. Both casts throw
     * ClassCastException if other types arrive.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int caseIndex = this.caseIndex;
        // Unit is the return value of every branch except cases 19 and 22.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int number = this.number;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                // The caller's changed value is unboxed but not used here. number | 1 sets the low
                // bit, and updateChangedFlags adjusts the result before settingsItem runs again
                // with it.
                SettingsComposablesKt.settingsItem(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) $composer;
                int changed = ((Integer) $changed).intValue();
                // When the low two bits equal 2, the parameters are marked unchanged. For example,
                // changed = 2 makes the first argument false with force bit 0, so the composer may
                // skip, while changed = 3 or 1 lets the body run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The same check guards both the trace start and the trace end, so a section
                    // is opened only when it will also be closed. The location string only labels
                    // that section.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1214851777, changed, -1, "com.android.purebilibili.feature.bangumi.ui.player.EpisodeJumpDialog.<anonymous>.<anonymous>.<anonymous> (BangumiPlayerContent.kt:457)");
                    }
                    // The label is built from number and two literal pieces. The remaining Text
                    // parameters are left as placeholders.
                    TextKt.Text_Nvy7gAk(GeneralHelpers.concatIntWithStrings(number, "集数 (1-", ")"), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                // Skipping leaves the Text emitted earlier in this group in place.
                composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                SectionTitleKt.sectionTitle(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                // Cases 3 to 6 make the same listItem call and differ only in which caseIndex
                // selects them.
                ListItemKt2.listItem(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                ListItemKt2.listItem(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                ListItemKt2.listItem(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 6: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                ListItemKt2.listItem(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 7: {
                Composer composer = (Composer) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1273239054, changed, -1, "com.android.purebilibili.feature.plugin.EyeProtectionPlugin.SettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EyeProtectionPlugin.kt:532)");
                    }
                    // Builds a minute label with numberWithText and clips overflow instead of
                    // ellipsizing it. Case 8 repeats this and differs only in its trace key and
                    // location.
                    TextKt.Text_Nvy7gAk(ComposeNodeSetter.numberWithText(number, "分钟"), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getClip_gIe3tQ8(), false, 1, 0, null, null, composer, 0, 28032, 233470);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Both the skipped and the executed branch return the same Unit.
                    composer.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(739583767, changed, -1, "com.android.purebilibili.feature.plugin.EyeProtectionPlugin.SettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EyeProtectionPlugin.kt:498)");
                    }
                    TextKt.Text_Nvy7gAk(ComposeNodeSetter.numberWithText(number, "分钟"), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getClip_gIe3tQ8(), false, 1, 0, null, null, composer, 0, 28032, 233470);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1514141345, changed, -1, "com.android.purebilibili.feature.plugin.TimePickerDropdown.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EyeProtectionPlugin.kt:758)");
                    }
                    // %02d pads to at least two digits, using the default locale. For example, 7
                    // gives "07:00", 23 gives "23:00" and 123 gives "123:00". Arrays.copyOf only
                    // copies the one-element argument array.
                    TextKt.Text_Nvy7gAk(String.format("%02d:00", Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1)), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1169073940, changed, -1, "com.android.purebilibili.feature.following.FollowingListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FollowingListScreen.kt:999)");
                    }
                    // Confirmation prompt with number placed between the two literal pieces.
                    TextKt.Text_Nvy7gAk(GeneralHelpers.concatIntWithStrings(number, "确认取消关注已选择的 ", " 位 UP 主吗？"), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                HomeHeroCarouselKt2.heroCarousel(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 12: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                IosSheetComponents.dragHandle(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 13: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                CardKt2.cardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 14: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                CardKt2.cardContent(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 15: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                DividerKt2.dividerLine(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 16: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                DividerKt2.divider(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 17: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                AudioQualityOptions.audioQualityOptions(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 18: {
                Composer composer = (Composer) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-218981529, changed, -1, "com.android.purebilibili.feature.video.ui.components.PagesSelectorFilterBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PagesSelector.kt:359)");
                    }
                    // withPrefix joins the literal prefix and number to form the filter label.
                    TextKt.Text_Nvy7gAk(ComposeErrors.withPrefix(number, "全部 "), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            // Passes both raw arguments through and returns whatever that lambda returns, which
            // need not be Unit.
            case 19:
                // moved out to JsonPluginFilteredBadge (PluginsPageParts.kt), which the plug-in page draws
                return new JsonPluginFilteredBadge(number).invoke($composer, $changed);
            case 20: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                CommentReplyKt.commentReply(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 21: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                CommentReplyKt.commentReplyList(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 22: {
                // Receives the composer and boxed flags unconverted, along with number. Its return
                // value becomes this lambda's result.
                return SearchScreenKt.searchItemContent(number, (Composer) $composer, (Integer) $changed);
            }
            case 23: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                SearchTrendingScreenKt.SearchTrendingHero(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 24: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                ChipGroupContent.chipGroup(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 25: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                SkeletonComponentsKt.videoDetailActionButtonsSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 26: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                SkeletonComponentsKt.videoDetailTitleInfoSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 27: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                SkeletonComponentsKt.videoDetailSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 28: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                SkeletonComponentsKt.videoDetailTabBarSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            // Any caseIndex outside 0 to 28 lands here.
            default: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                SkeletonComponentsKt.videoDetailUpInfoSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
        }
    }
}
