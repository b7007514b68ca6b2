/*
 * Single Function2 used as a composable lambda body that, depending on mode, draws one of five
 * small pieces of comment UI with colors from a VideoCommentAppearance. invoke casts its two
 * arguments to the Composer and the changed-flags integer and routes them to one private method.
 * Each method follows the same pattern: decide whether to run or skip, wrap the drawing in trace
 * events only while tracing, and return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.outlined.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

// 实现 Function2 接口，参数类型为 Object
// 代表 <Composer, Integer, Unit>，按 mode 选择要绘制的内容
public final class ReplyActionContent implements Function2 {
    
    /**
     * Supplies actionTint for the menu icons, primaryTextColor for the close icon and
     * secondaryTextColor for both hint texts.
     */
    public final VideoCommentAppearance colors;
    /**
     * Fixed at construction, so a given instance always draws the same piece.
     */
    public final int mode;

    public ReplyActionContent(VideoCommentAppearance colors, int mode) {
        this.mode = mode;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Modes 0 to 3 each map to their own method; any other value, such as 4 or -1, falls to
        // the comment-sheet hint.
        switch (this.mode) {
            case 0: return invokeReplyItemAction((Composer) p1, (Integer) p2);
            case 1: return invokeSubReplyItemAction((Composer) p1, (Integer) p2);
            case 2: return invokeCloseIcon((Composer) p1, (Integer) p2);
            case 3: return invokeCinemaCommentHint((Composer) p1, (Integer) p2);
            default: return invokeCommentSheetHint((Composer) p1, (Integer) p2);
        }
    }
    
    // 评论项的“更多”操作图标
    private kotlin.Unit invokeReplyItemAction(Composer $composer, int $it) {
        // The body runs unless the low two bits of $it equal 2 and the composer may skip; e.g. $it
        // = 6 gives 6 & 3 = 2, a skip candidate, while $it = 1 always runs. Bit 0 is passed as the
        // flags argument.
        if ($composer.shouldExecute(($it & 3) != 2, $it & 1)) {
            // Trace start and end are each guarded by the same check, so nothing is recorded
            // unless a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-157830183, $it, -1, "com.android.purebilibili.feature.video.ui.components.ReplyItemView.<anonymous>.<anonymous> (ReplyComponents.kt:1655)");
            }
            
            // An 18 dp MoreVert icon tinted with actionTint, with a content description for
            // accessibility.
            IconKt.Icon_ww6aTOc_3(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "评论操作", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18.0f)), this.colors.actionTint, $composer, 432, 0);
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping moves the composer past this group, so the icon drawn last time stays as it
            // was.
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
    

    // 子评论详情项的“更多”操作图标
    private kotlin.Unit invokeSubReplyItemAction(Composer $composer, int $it) {
        // Same check and icon as the reply-item action, differing only in its trace key, so both
        // menus look identical.
        if ($composer.shouldExecute(($it & 3) != 2, $it & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(862489502, $it, -1, "com.android.purebilibili.feature.video.ui.components.SubReplyDetailItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubReplyDetailComponents.kt:1071)");
            }
            
            IconKt.Icon_ww6aTOc_3(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "评论操作", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18.0f)), this.colors.actionTint, $composer, 432, 0);
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }


    // 子评论详情的关闭图标
    private kotlin.Unit invokeCloseIcon(Composer $composer, int $it) {
        // The same test as the menu icons written with XOR: 2 ^ (low bits) is zero only when the
        // low bits are 2, e.g. 2 ^ 2 = 0 may skip while 2 ^ 1 = 3 runs.
        if ($composer.shouldExecute((2 ^ ($it & 3)) != 0, $it & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1292727912, $it, -1, "com.android.purebilibili.feature.video.ui.components.SubReplyDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubReplyDetailComponents.kt:596)");
            }
            
            // Outlined Close icon in primaryTextColor with no modifier, so no explicit size is
            // set.
            IconKt.Icon_ww6aTOc_3(CloseKt.getClose(Icons.Outlined.INSTANCE), "Close", (Modifier) null, this.colors.primaryTextColor, $composer, 48, 4);
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }


    // 影院模式评论面板的输入提示文字
    private kotlin.Unit invokeCinemaCommentHint(Composer $composer, int $it) {
        if ($composer.shouldExecute((2 ^ ($it & 3)) != 0, $it & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(139936982, $it, -1, "com.android.purebilibili.feature.video.screen.CinemaCommentsPane.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletCinemaLayout.kt:1215)");
            }
            
            // A 13 sp hint in secondaryTextColor, padded 14 dp horizontally and 10 dp vertically;
            // the cinema pane and the comment sheet differ only in the hint string.
            long textColor = this.colors.secondaryTextColor;
            long fontSize = TextUnitKt.getSp(13);
            TextKt.Text_Nvy7gAk("写评论，直接和 UP 主交流", PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(14.0f), Dp.constructor_impl(10.0f)), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24630, 0, 262120);
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }


    // 评论弹窗列表的输入提示文字
    private kotlin.Unit invokeCommentSheetHint(Composer $composer, int $it) {
        if ($composer.shouldExecute((2 ^ ($it & 3)) != 0, $it & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(281980343, $it, -1, "com.android.purebilibili.feature.video.ui.components.VideoCommentMainList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoCommentSheetHost.kt:814)");
            }
            
            // Same styling as the cinema hint, so a change to one should be made to both to keep
            // them matching.
            long textColor = this.colors.secondaryTextColor;
            long fontSize = TextUnitKt.getSp(13);
            TextKt.Text_Nvy7gAk("说点什么，直接评论 UP 主和大家", PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(14.0f), Dp.constructor_impl(10.0f)), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24630, 0, 262120);
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
