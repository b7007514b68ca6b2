package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.android.purebilibili.data.model.response.Page;
import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.data.model.response.ViewInfo;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for one reply row in the video comment list.
 */
public final class VideoCommentItemContent implements Function2 {
    public final long $currentMid;
    public final Function1 $onAuthorClick;
    public final Function1 $onCollapse;
    public final Function1 $onCopy;
    public final Function1 $onExpand;
    public final Function1 $onReport;
    public final Function1 $onRetry;
    public final Function2 $onSubmit;
    public final boolean $showDivider;
    public final ViewInfo $videoInfo;
    public final Map emoteMap;
    public final boolean isExpanded;
    public final boolean isHighlighted;
    public final Set likedReplyIds;
    public final Function2 onLikeClick;
    public final Function1 onReplyAction;
    public final kotlin.jvm.functions.Function4 replyState;
    public final ReplyItem reply;

    public VideoCommentItemContent(ViewInfo viewInfo, long j, ReplyItem replyItem, Set set, Function1 function1, boolean z, Map map, boolean z2, boolean z3, Function2 function2, Function1 function12, kotlin.jvm.functions.Function4 itemContentFunction, Function1 function13, Function1 function14, Function2 function22, Function1 function15, Function1 function16, Function1 function17) {
        this.$videoInfo = viewInfo;
        this.$currentMid = j;
        this.reply = replyItem;
        this.likedReplyIds = set;
        this.$onAuthorClick = function1;
        this.isExpanded = z;
        this.emoteMap = map;
        this.$showDivider = z2;
        this.isHighlighted = z3;
        this.onLikeClick = function2;
        this.onReplyAction = function12;
        this.replyState = itemContentFunction;
        this.$onReport = function13;
        this.$onCopy = function14;
        this.$onSubmit = function22;
        this.$onRetry = function15;
        this.$onCollapse = function16;
        this.$onExpand = function17;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 authorClick;
        Page page;
        int intValue = ((Number) obj2).intValue();
        // Runs the body unless the flags report nothing changed and no forced run. Otherwise
        // skipToGroupEnd keeps the previous output.
        if (((Composer) obj).shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1103459584, intValue, -1, "com.android.purebilibili.feature.video.screen.VideoCommentTab.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoContentSection.kt:1028)");
            }
            ViewInfo viewInfo = this.$videoInfo;
            long mid = viewInfo.getOwner().getMid();
            // Finds the page whose cid matches the video's current cid.
            Iterator<Page> it = viewInfo.getPages().iterator();
            while (true) {
                if (!it.hasNext()) {
                    page = null;
                    break;
                }
                page = (Page) it.next();
                if (page.getCid() == viewInfo.getCid()) {
                    break;
                }
            }
            Page page2 = page;
            // Converts seconds to milliseconds as a long, for example 95 to 95000.
            Long valueOf = page2 != null ? Long.valueOf(page2.getDuration() * 1000L) : null;
            // When no page matches, the last page's duration is used instead. With an empty page
            // list the value stays null.
            if (valueOf == null) {
                Page page3 = (Page) CollectionsKt.lastOrNull(viewInfo.getPages());
                valueOf = page3 != null ? Long.valueOf(page3.getDuration() * 1000L) : null;
            }
            long ownerMid = viewInfo.getOwner().getMid();
            long j = this.$currentMid;
            ReplyItem replyItem = this.reply;
            boolean uploaderReply = CommentReplyKt.isUploaderReply(j, ownerMid, replyItem);
            // Shows the reply as liked when the server action is 1 or its rpid is in the local
            // liked set, so local likes show immediately.
            boolean liked = replyItem.getAction() == 1 ? true : this.likedReplyIds.contains(replyItem.getRpid());
            // The author click is offered only for the viewer's own replies, and only when the
            // current mid is positive.
            if (j > 0 && replyItem.getMid() == j) {
                ((Composer) obj).startReplaceGroup(517083555);
                Function1 function1 = this.$onAuthorClick;
                boolean changed = ((Composer) obj).changed(function1) | ((Composer) obj).changedInstance(replyItem);
                Object rememberedValue = ((Composer) obj).rememberedValue();
                // The lambda is rebuilt only when the callback or the reply instance changes. A
                // stable instance lets ReplyItemView skip recomposition.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ReplyActionLambda(function1, replyItem, 6);
                    ((Composer) obj).updateRememberedValue(rememberedValue);
                }
                authorClick = (Function0) rememberedValue;
                ((Composer) obj).endReplaceGroup();
            } else {
                ((Composer) obj).startReplaceGroup(517180925);
                ((Composer) obj).endReplaceGroup();
                authorClick = null;
            }
            // Remembered slots are matched by call order. Adding, removing or reordering a
            // remember call here shifts every later slot.
            Object rememberedValue2 = ((Composer) obj).rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = UnitSupplier.FIRST;
                ((Composer) obj).updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            kotlin.jvm.functions.Function4 itemContentFunction = this.replyState;
            boolean changedState = ((Composer) obj).changed(itemContentFunction);
            Object rememberedValue3 = ((Composer) obj).rememberedValue();
            if (changedState || rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new ListItemRenderer(itemContentFunction, 1);
                ((Composer) obj).updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function4 itemContentFunction2 = (kotlin.jvm.functions.Function4) rememberedValue3;
            Function1 function12 = this.$onReport;
            boolean changed2 = ((Composer) obj).changed(function12) | ((Composer) obj).changedInstance(replyItem);
            Object rememberedValue4 = ((Composer) obj).rememberedValue();
            if (changed2 || rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new ReplyActionLambda(function12, replyItem, 7);
                ((Composer) obj).updateRememberedValue(rememberedValue4);
            }
            Function0 function02 = (Function0) rememberedValue4;
            Function1 function13 = this.$onCopy;
            boolean changed3 = ((Composer) obj).changed(function13) | ((Composer) obj).changedInstance(replyItem);
            Object rememberedValue5 = ((Composer) obj).rememberedValue();
            if (changed3 || rememberedValue5 == companion.getEmpty()) {
                rememberedValue5 = new ReplyActionLambda(function13, replyItem, 8);
                ((Composer) obj).updateRememberedValue(rememberedValue5);
            }
            Function0 function03 = (Function0) rememberedValue5;
            Function2 function2 = this.$onSubmit;
            boolean changed4 = ((Composer) obj).changed(function2) | ((Composer) obj).changedInstance(replyItem);
            Object rememberedValue6 = ((Composer) obj).rememberedValue();
            if (changed4 || rememberedValue6 == companion.getEmpty()) {
                rememberedValue6 = new ReplyItemLambda(function2, replyItem, 1);
                ((Composer) obj).updateRememberedValue(rememberedValue6);
            }
            Function1 function14 = (Function1) rememberedValue6;
            Function1 function15 = this.$onRetry;
            boolean changed5 = ((Composer) obj).changed(function15) | ((Composer) obj).changedInstance(replyItem);
            Object rememberedValue7 = ((Composer) obj).rememberedValue();
            if (changed5 || rememberedValue7 == companion.getEmpty()) {
                rememberedValue7 = new ReplyActionLambda(function15, replyItem, 9);
                ((Composer) obj).updateRememberedValue(rememberedValue7);
            }
            Function0 function04 = (Function0) rememberedValue7;
            Function1 function16 = this.$onExpand;
            // The expand wrapper depends only on the callback, not on the reply, so it survives
            // reply changes.
            boolean changed6 = ((Composer) obj).changed(function16);
            Object rememberedValue8 = ((Composer) obj).rememberedValue();
            if (changed6 || rememberedValue8 == companion.getEmpty()) {
                rememberedValue8 = new ReportLambda(function16, 5);
                ((Composer) obj).updateRememberedValue(rememberedValue8);
            }
            Function1 function17 = (Function1) rememberedValue8;
            // Arguments are positional and must match ReplyItemView's parameters. The trailing
            // integers are Compose flag masks and must change with any parameter change.
            CommentReplyKt.ReplyItemView(replyItem, mid, this.isExpanded, false, this.emoteMap, this.$showDivider, this.isHighlighted, function0, this.onLikeClick, this.onReplyAction, itemContentFunction2, liked, function02, function03, authorClick, function14, uploaderReply, function04, null, this.$onCollapse, valueOf, function17, (Composer) obj, ReplyItem.$stable | 12582912, 0, 0, 4734984);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            ((Composer) obj).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
