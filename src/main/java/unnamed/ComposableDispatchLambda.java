/*
 * Packs many small composable lambdas into one Function2 that picks its body from the kind fixed
 * at construction. Kinds 0 to 5, 10 to 12 and 16, plus the default, re-run a composable with
 * argument's low bit set as its changed flags. Kinds 6 to 9 instead render argument as a count
 * label, and skip when the composer reports nothing changed. Kinds 13 to 15 delegate the whole
 * call to helpers that receive argument, the composer and the raw flags.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;
import com.android.purebilibili.feature.video.ui.section.VideoNoteSectionKt;

import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    public final int argument;
    /**
     * Never changes after construction, so a given instance always runs the same branch.
     */
    public final int kind;

    // kind selects which composable runs; argument is its changed flags or the count shown
    public ComposableDispatchLambda(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the boxed changed flags; other types make the casts below
        // throw ClassCastException.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The incoming flags in obj2 are unboxed and then ignored. OR-ing 1 into argument
                // sets the low bit, which Compose reads as a forced run, so the composable
                // re-executes instead of trying to skip.
                SkeletonComponentsKt.relatedVideoItemSkeleton((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                SkeletonComponentsKt.videoDetailRelatedHeaderSkeleton((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                EmptyStateComposables.emptyView((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                EmptyStateComposables.emptyHint((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                UserCardComposables.userCard((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                ImageTitleContent.imageTitle((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 6: {
                int changed = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                // This skips only when the two low bits equal 2 and bit 0 is clear. For example,
                // changed 2 skips, while changed 3 or 0 runs the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace key and label only identify this group in traces; they do not
                        // affect what is drawn.
                        ComposerKt.traceEventStart(299689404, changed, -1, "com.android.purebilibili.feature.plugin.TodayWatchPlugin.SettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TodayWatchPlugin.kt:331)");
                    }
                    // The label is argument, then a space, then a unit suffix; all other Text
                    // parameters stay at their defaults.
                    TextKt.Text_Nvy7gAk(ComposeNodeSetter.concat(this.argument, " \u6761"), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the group emitted last time, so the label keeps its previous
                    // text until a run is allowed.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                int changed = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                // This uses the same skip rule and label as kind 6; only the trace key differs,
                // and the same holds for kind 9.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(948282174, changed, -1, "com.android.purebilibili.feature.plugin.TodayWatchPlugin.SettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TodayWatchPlugin.kt:354)");
                    }
                    TextKt.Text_Nvy7gAk(ComposeNodeSetter.concat(this.argument, " \u6761"), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                int changed = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-91072763, changed, -1, "com.android.purebilibili.feature.plugin.TodayWatchPlugin.SettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TodayWatchPlugin.kt:317)");
                    }
                    // Kind 8 uses a different suffix from kinds 6, 7 and 9 but is otherwise the
                    // same.
                    TextKt.Text_Nvy7gAk(ComposeNodeSetter.concat(this.argument, " 个"), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                int changed = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1523497859, changed, -1, "com.android.purebilibili.feature.plugin.TodayWatchPlugin.SettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TodayWatchPlugin.kt:343)");
                    }
                    TextKt.Text_Nvy7gAk(ComposeNodeSetter.concat(this.argument, " \u6761"), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10:
                ((Integer) obj2).intValue();
                VideoCommentSection.commentSectionBody((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                VideoCommentSection.commentSectionHeader((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                VideoSectionContent.sectionContent((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 13:
                // Kinds 13 to 15 pass the boxed flags through untouched and return whatever the
                // helper returns.
                return VideoInfoSectionKt.recomposeMain(this.argument, (Composer) obj, (Integer) obj2);
            case 14:
                return VideoInfoSectionKt.recomposeSecondary(this.argument, (Composer) obj, (Integer) obj2);
            case 15:
                return VideoNoteSectionKt.recompose(this.argument, (Composer) obj, (Integer) obj2);
            case 16:
                ((Integer) obj2).intValue();
                VideoPreviewDialogKt.MenuDivider((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Every kind not matched above, including negative values and values above 16,
                // lands here.
                ComposerUtil.placeholder((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
