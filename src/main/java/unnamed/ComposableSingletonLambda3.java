/*
 * Supplies the bodies of many small parameterless composable lambdas from one class, picking one
 * by an integer fixed when the object is built. Each call gets a Composer and a boxed change mask
 * and asks the composer whether the body must run. If it must, the call emits one Material3 Text
 * or Icon, or nothing for id 4; otherwise it skips to the end of the current group. When a trace
 * is active, begin and end events bracket the emitted body. The trace info strings show the labels
 * and icons belong to live-room chat, interaction-sheet and player-screen menus, and the only
 * state is the immutable id.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.ForwardToInboxKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.outlined.BlockKt;
import androidx.compose.material.icons.outlined.ContentCopyKt;
import androidx.compose.material.icons.outlined.DeleteKt;
import androidx.compose.material.icons.outlined.OpenInBrowserKt;
import androidx.compose.material.icons.outlined.ReportKt;
import androidx.compose.material.icons.outlined.ShareKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons;
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackwardKt;

import kotlin.jvm.functions.Function2;

/**
 * Implements Kotlin's two-argument function type, so the Compose runtime can call an instance as a
 * composable lambda taking a Composer and an Int change mask. Because lambdaId is the only field
 * and is final, one instance per id can be reused across recompositions and threads without
 * copying.
 */
public final class ComposableSingletonLambda3 implements Function2 {
    // Selects which of the shared composable lambdas this instance renders.
    public final int lambdaId;

    /**
     * Stores the selector with no range check. Values outside 0..28, such as 29 or -5, are
     * accepted here and later fall into the default branch of invoke, which draws the
     * open-in-browser icon.
     */
    public ComposableSingletonLambda3(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    /**
     * Runs the body chosen by lambdaId. Every branch has the same shape: cast the arguments, ask
     * the composer whether to execute, open a trace event, emit at most one element, close the
     * trace event, or else skip the group. Each branch returns kotlin.Unit.INSTANCE, because the
     * Kotlin function type behind it returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A single switch on the immutable id, evaluated on every call. Ids 0 to 28 map to
        // explicit cases, and any other int takes the default case, so no id throws at dispatch
        // time.
        switch (this.lambdaId) {
            case 0: {
                // composerArg must be a Composer and changedArg a boxed Integer. Any other type throws
                // ClassCastException, and a null changedArg throws NullPointerException on unboxing.
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed carry the caller's change state, and bit 0 is passed
                // on as the force flag. Example: changed = 2 gives 2 & 3 = 2, so the first
                // argument is false and the flag is 0, and the composer may skip. changed = 3
                // gives 3 & 3 = 3, so the first argument is true and the flag is 1, and the body
                // runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The numeric key matches the number embedded in the lambda name inside
                        // the info string, and the string names the Kotlin source location for
                        // profilers. This runs only while a trace is in progress, so normal
                        // composition pays just the check.
                        ComposerKt.traceEventStart(538661771, changed, -1, "com.android.purebilibili.feature.live.components.ComposableSingletons$LiveChatSectionKt.lambda$538661771.<anonymous> (LiveChatSection.kt:384)");
                    }
                    // In the trailing ints, 6 is 3 shifted left by 1, which marks parameter slot 0
                    // (the text) as static, since it is a literal. 262142 is 2^18 - 2, which sets
                    // bits 1 to 17 and clears bit 0. So the literal is supplied, and the other 17
                    // arguments take Text's defaults, whatever placeholder (null, 0L, 0, false) is
                    // passed for them.
                    TextKt.Text_Nvy7gAk("去TA的个人空间", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    // The check is made again instead of reusing the earlier result, so an end
                    // event is emitted only when tracing is active at this point.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the composer decides not to execute, it must still move past this
                    // lambda's group, so the content emitted on the previous composition is kept.
                    // Without this call, the composer's position would be out of step with the
                    // content already recorded.
                    composer.skipToGroupEnd();
                }
                // Unit is returned on both paths, whether the body ran or was skipped.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1311703722, changed, -1, "com.android.purebilibili.feature.live.components.ComposableSingletons$LiveChatSectionKt.lambda$1311703722.<anonymous> (LiveChatSection.kt:392)");
                    }
                    // Same pattern as case 0 with a different literal and trace key. The 6 and
                    // 262142 masks are identical because only the text argument is supplied.
                    TextKt.Text_Nvy7gAk("@TA", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2084745673, changed, -1, "com.android.purebilibili.feature.live.components.ComposableSingletons$LiveChatSectionKt.lambda$2084745673.<anonymous> (LiveChatSection.kt:400)");
                    }
                    // A constant label with Text defaults for style, colour and layout. Any
                    // styling comes from the surrounding theme or caller, not from this lambda.
                    TextKt.Text_Nvy7gAk("屏蔽发送者", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Keys for this case and the others differ, so a trace view can tell apart
                        // lambdas that share this class and that have similar bodies.
                        ComposerKt.traceEventStart(-1437179672, changed, -1, "com.android.purebilibili.feature.live.components.ComposableSingletons$LiveChatSectionKt.lambda$-1437179672.<anonymous> (LiveChatSection.kt:408)");
                    }
                    TextKt.Text_Nvy7gAk("举报选中弹幕", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Case 4 emits nothing between its trace events. When executed it only
                        // records the begin and end events, and when not executed it still calls
                        // skipToGroupEnd like every other case.
                        ComposerKt.traceEventStart(-348464283, changed, -1, "com.android.purebilibili.feature.live.components.ComposableSingletons$LiveInteractionSheetsKt.lambda$-348464283.<anonymous> (LiveInteractionSheets.kt:80)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-44338185, changed, -1, "com.android.purebilibili.feature.live.components.ComposableSingletons$LiveInteractionSheetsKt.lambda$-44338185.<anonymous> (LiveInteractionSheets.kt:302)");
                    }
                    // Draws the outlined delete icon with a non-null content description, which
                    // accessibility services can read. 48 is 3 shifted left by 4 and marks slot 1
                    // (the description) as static. The default mask 12 (binary 1100) sets bits 2
                    // and 3, so modifier and tint take Icon's defaults and the 0L tint placeholder
                    // is ignored.
                    IconKt.Icon_ww6aTOc_3(DeleteKt.getDelete(Icons.Outlined.INSTANCE), "删除", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(399370920, changed, -1, "com.android.purebilibili.feature.live.components.ComposableSingletons$LiveInteractionSheetsKt.lambda$399370920.<anonymous> (LiveInteractionSheets.kt:60)");
                    }
                    // Same masks as the delete icon, but the description is null, so the icon is
                    // decorative and the adjacent label emitted by case 7 carries the meaning. A
                    // null literal is still static, which is why 48 is unchanged.
                    IconKt.Icon_ww6aTOc_3(ReportKt.getReport(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(648649321, changed, -1, "com.android.purebilibili.feature.live.components.ComposableSingletons$LiveInteractionSheetsKt.lambda$648649321.<anonymous> (LiveInteractionSheets.kt:61)");
                    }
                    // Label paired with the report icon of case 6. Each is a separate lambda
                    // instance, so the caller places them in separate slots, such as a leading
                    // icon and a text slot.
                    TextKt.Text_Nvy7gAk("举报弹幕", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1658792258, changed, -1, "com.android.purebilibili.feature.live.components.ComposableSingletons$LiveInteractionSheetsKt.lambda$-1658792258.<anonymous> (LiveInteractionSheets.kt:220)");
                    }
                    // A plain label with default styling, emitted only when the composer decides
                    // to execute.
                    TextKt.Text_Nvy7gAk("新增屏蔽词", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-169960807, changed, -1, "com.android.purebilibili.feature.live.components.ComposableSingletons$LiveInteractionSheetsKt.lambda$-169960807.<anonymous> (LiveInteractionSheets.kt:265)");
                    }
                    // Cases 9, 10 and 11 are consecutive short labels from nearby source
                    // positions. Each is emitted on its own, so the caller decides their order and
                    // layout.
                    TextKt.Text_Nvy7gAk("等级", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-789853438, changed, -1, "com.android.purebilibili.feature.live.components.ComposableSingletons$LiveInteractionSheetsKt.lambda$-789853438.<anonymous> (LiveInteractionSheets.kt:271)");
                    }
                    TextKt.Text_Nvy7gAk("勋章", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(381355233, changed, -1, "com.android.purebilibili.feature.live.components.ComposableSingletons$LiveInteractionSheetsKt.lambda$381355233.<anonymous> (LiveInteractionSheets.kt:277)");
                    }
                    // The third of the three short labels, with the same argument masks as the
                    // others.
                    TextKt.Text_Nvy7gAk("认证", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1207156576, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$-1207156576.<anonymous> (LivePlayerScreen.kt:1334)");
                    }
                    // Unlike the Material icons, this uses a Cupertino outlined chevron and passes
                    // an explicit white tint. 3120 is 3072 + 48, that is 3 shifted left by 10 plus
                    // 3 shifted left by 4, which marks slots 3 (tint) and 1 (description) as
                    // static. The default mask 4 sets only bit 2, so just the modifier is
                    // defaulted and the white tint is applied.
                    IconKt.Icon_ww6aTOc_3(ChevronBackwardKt.getChevronBackward(CupertinoIcons.Outlined.INSTANCE), "返回", null, Color.Companion.getWhite_0d7_KjU(), composer, 3120, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1376894274, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$1376894274.<anonymous> (LivePlayerScreen.kt:1919)");
                    }
                    // This label is identical to case 21's, but the two cases have different trace
                    // keys and come from different source positions, so they are distinct lambdas
                    // and not one shared instance.
                    TextKt.Text_Nvy7gAk("屏蔽弹幕", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1810813475, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$-1810813475.<anonymous> (LivePlayerScreen.kt:1925)");
                    }
                    // A fixed label with all Text defaults.
                    TextKt.Text_Nvy7gAk("关键词", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2109635692, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$-2109635692.<anonymous> (LivePlayerScreen.kt:1956)");
                    }
                    // A label whose text never changes, so once it has composed, later calls whose
                    // mask has low bits 2 may be skipped.
                    TextKt.Text_Nvy7gAk("播放信息", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(738114577, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$738114577.<anonymous> (LivePlayerScreen.kt:2003)");
                    }
                    // A single text label with the same masks as the other text cases.
                    TextKt.Text_Nvy7gAk("定时关闭", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1612481882, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$1612481882.<anonymous> (LivePlayerScreen.kt:1375)");
                    }
                    // Follows the same masks as case 12 (3120 and 4), so the filled more-vert icon
                    // is tinted white, and its description is supplied for accessibility.
                    IconKt.Icon_ww6aTOc_3(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "更多", null, Color.Companion.getWhite_0d7_KjU(), composer, 3120, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1565023174, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$-1565023174.<anonymous> (LivePlayerScreen.kt:1507)");
                    }
                    // An outlined share icon with a null description, defaulted modifier and
                    // defaulted tint, using the 48 and 12 masks shared by the other decorative
                    // icons.
                    IconKt.Icon_ww6aTOc_3(ShareKt.getShare(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-685333727, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$-685333727.<anonymous> (LivePlayerScreen.kt:1476)");
                    }
                    // A text label, emitted as the sole content of this lambda.
                    TextKt.Text_Nvy7gAk("高能榜", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(185487872, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$185487872.<anonymous> (LivePlayerScreen.kt:1483)");
                    }
                    // A text label, with the same argument masks as the other labels.
                    TextKt.Text_Nvy7gAk("发弹幕", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1056309471, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$1056309471.<anonymous> (LivePlayerScreen.kt:1490)");
                    }
                    // Shares its text with case 13. Changing one does not change the other,
                    // because each literal is stored in its own case.
                    TextKt.Text_Nvy7gAk("屏蔽弹幕", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(988300924, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$988300924.<anonymous> (LivePlayerScreen.kt:1491)");
                    }
                    // Decorative block icon placed next to case 21's label. The null description
                    // leaves accessibility text to that label.
                    IconKt.Icon_ww6aTOc_3(BlockKt.getBlock(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1927131070, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$1927131070.<anonymous> (LivePlayerScreen.kt:1498)");
                    }
                    // Label paired with case 24's copy icon, which appears at the next source
                    // position.
                    TextKt.Text_Nvy7gAk("复制链接", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1859122523, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$1859122523.<anonymous> (LivePlayerScreen.kt:1499)");
                    }
                    // Decorative content-copy icon, with the same 48 and 12 masks as the other
                    // null-description icons.
                    IconKt.Icon_ww6aTOc_3(ContentCopyKt.getContentCopy(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1497014627, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$-1497014627.<anonymous> (LivePlayerScreen.kt:1506)");
                    }
                    // Label paired with case 18's share icon.
                    TextKt.Text_Nvy7gAk("分享直播间", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-626193028, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$-626193028.<anonymous> (LivePlayerScreen.kt:1514)");
                    }
                    // Label paired with case 27's icon.
                    TextKt.Text_Nvy7gAk("分享至消息", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-694201575, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$-694201575.<anonymous> (LivePlayerScreen.kt:1515)");
                    }
                    // Uses the auto-mirrored outlined icon set, so the icon flips in right-to-left
                    // layouts. Otherwise it follows the decorative icon masks 48 and 12.
                    IconKt.Icon_ww6aTOc_3(ForwardToInboxKt.getForwardToInbox(Icons.AutoMirrored.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(244628571, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$244628571.<anonymous> (LivePlayerScreen.kt:1522)");
                    }
                    // Label paired with the open-in-browser icon in the default branch.
                    TextKt.Text_Nvy7gAk("浏览器打开", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Catches every id not matched above, both the intended next id and any out-of-range
            // value, and always renders the open-in-browser icon. A mistyped id therefore shows
            // this icon and does not throw.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(176620024, changed, -1, "com.android.purebilibili.feature.live.ComposableSingletons$LivePlayerScreenKt.lambda$176620024.<anonymous> (LivePlayerScreen.kt:1523)");
                    }
                    // Decorative outlined open-in-browser icon with a null description and default
                    // modifier and tint, following the 48 and 12 masks.
                    IconKt.Icon_ww6aTOc_3(OpenInBrowserKt.getOpenInBrowser(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit like every other branch, so every path through invoke yields the
                // same value.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
