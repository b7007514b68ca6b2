/*
 * Content lambda that renders one comment reply through ReplyItemView. On each run it finds the
 * video duration from the page whose cid matches the video's cid, falling back to the last page.
 * It also decides whether the reply comes from the uploader and whether the viewer has liked it,
 * and builds the click handlers. Each handler is cached in the composition and rebuilt only when
 * its wrapped callback, or the reply, changes. When the composer allows skipping, it only skips to
 * the group end.
 */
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

public final class VideoCommentItemContent implements Function2 {
    /**
     * The viewer's mid; only a value above 0 that equals the reply's mid enables the delete
     * action.
     */
    public final long $currentMid;
    public final Function1 $onDeleteClick;
    public final Function1 $onUserClick;
    public final Function1 $onReplyClick;
    public final Function1 $onExpand;
    public final Function1 $onLikeClick;
    public final Function1 $onLongClick;
    public final Function2 $onReportClick;
    public final boolean $showDivider;
    public final ViewInfo $videoInfo;
    public final Map emoteMap;
    public final boolean isExpanded;
    public final boolean isHighlighted;
    public final Set likedReplyIds;
    public final Function2 onSubReplyClick;
    public final Function1 onTimestampClick;
    public final kotlin.jvm.functions.Function4 onImageClick;
    public final ReplyItem reply;

    public VideoCommentItemContent(ViewInfo videoInfo, long currentMid, ReplyItem reply, Set likedReplyIds, Function1 onDeleteClick, boolean isExpanded, Map emoteMap, boolean showDivider, boolean isHighlighted, Function2 onSubReplyClick, Function1 onTimestampClick, kotlin.jvm.functions.Function4 onImageClick, Function1 onLikeClick, Function1 onReplyClick, Function2 onReportClick, Function1 onLongClick, Function1 onUserClick, Function1 onExpand) {
        this.$videoInfo = videoInfo;
        this.$currentMid = currentMid;
        this.reply = reply;
        this.likedReplyIds = likedReplyIds;
        this.$onDeleteClick = onDeleteClick;
        this.isExpanded = isExpanded;
        this.emoteMap = emoteMap;
        this.$showDivider = showDivider;
        this.isHighlighted = isHighlighted;
        this.onSubReplyClick = onSubReplyClick;
        this.onTimestampClick = onTimestampClick;
        this.onImageClick = onImageClick;
        this.$onLikeClick = onLikeClick;
        this.$onReplyClick = onReplyClick;
        this.$onReportClick = onReportClick;
        this.$onLongClick = onLongClick;
        this.$onUserClick = onUserClick;
        this.$onExpand = onExpand;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        Function0 deleteClick;
        Page page;
        // The changed flags arrive boxed in an Integer. When the low two bits equal 2, the
        // composer may skip this group; any other value makes it run.
        int changedFlags = ((Number) changedArg).intValue();
        if (((Composer) composer).shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key and label are passed unchanged, and the trace is only recorded
                // while one is in progress.
                ComposerKt.traceEventStart(-1103459584, changedFlags, -1, "com.android.purebilibili.feature.video.screen.VideoCommentTab.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoContentSection.kt:1028)");
            }
            ViewInfo viewInfo = this.$videoInfo;
            // The owner's mid is passed to ReplyItemView as the uploader mid.
            long upMid = viewInfo.getOwner().getMid();
            // Linear search for the page with the video's current cid; for example, pages with
            // cids 10, 11 and 12 and a video cid of 11 select the second page.
            Iterator<Page> it = viewInfo.getPages().iterator();
            while (true) {
                if (!it.hasNext()) {
                    page = null;
                    break;
                }
                page = it.next();
                if (page.getCid() == viewInfo.getCid()) {
                    break;
                }
            }
            Page page2 = page;
            // Page duration is multiplied by 1000, so 95 gives 95000. If no page matches, the last
            // page supplies it, and with an empty page list the value stays null.
            Long videoDurationMs = page2 != null ? Long.valueOf(page2.getDuration() * 1000L) : null;
            if (videoDurationMs == null) {
                Page page3 = CollectionsKt.lastOrNull(viewInfo.getPages());
                videoDurationMs = page3 != null ? Long.valueOf(page3.getDuration() * 1000L) : null;
            }
            long ownerMid = viewInfo.getOwner().getMid();
            long currentMid = this.$currentMid;
            ReplyItem replyItem = this.reply;
            // ownerMid holds the same value as upMid; it is read again for the uploader check.
            boolean uploaderReply = CommentReplyKt.isUploaderReply(currentMid, ownerMid, replyItem);
            // An action of 1 on the reply marks it as liked; otherwise the reply counts as liked
            // only if its rpid is in likedReplyIds.
            boolean liked = replyItem.getAction() == 1 ? true : this.likedReplyIds.contains(replyItem.getRpid());
            // The delete click is offered only for the viewer's own replies, and only when the
            // current mid is positive.
            if (currentMid > 0 && replyItem.getMid() == currentMid) {
                ((Composer) composer).startReplaceGroup(517083555);
                // Inside its own replace group, the delete handler is remembered and rebuilt only
                // when onDeleteClick or the reply instance changes. Another user's reply, or a mid
                // of 0 or less, gets the empty group and a null handler.
                Function1 onDeleteClick = this.$onDeleteClick;
                // The non-short-circuit | makes both changed checks run on every pass, keeping the
                // composer's recorded inputs in step from one composition to the next.
                boolean changed = ((Composer) composer).changed(onDeleteClick) | ((Composer) composer).changedInstance(replyItem);
                Object rememberedValue = ((Composer) composer).rememberedValue();
                // The Empty sentinel means nothing has been stored in this slot yet, which is the
                // case on the first composition.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ReplyActionLambda(onDeleteClick, replyItem, 6);
                    ((Composer) composer).updateRememberedValue(rememberedValue);
                }
                deleteClick = (Function0) rememberedValue;
                ((Composer) composer).endReplaceGroup();
            } else {
                ((Composer) composer).startReplaceGroup(517180925);
                ((Composer) composer).endReplaceGroup();
                deleteClick = null;
            }
            // Remembered slots are read in sequence, so these lookups must keep the same order on
            // every composition; making one conditional outside a group would pair later slots
            // with the wrong values.
            Object rememberedValue2 = ((Composer) composer).rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The plain click handler is a fixed UnitSupplier.FIRST stored once and never
            // replaced, since it depends on no input.
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = UnitSupplier.FIRST;
                ((Composer) composer).updateRememberedValue(rememberedValue2);
            }
            Function0 onClick = (Function0) rememberedValue2;
            kotlin.jvm.functions.Function4 onImageClick = this.onImageClick;
            // The image handler depends only on onImageClick, so the reply is not part of its
            // change check.
            boolean changedState = ((Composer) composer).changed(onImageClick);
            Object rememberedValue3 = ((Composer) composer).rememberedValue();
            if (changedState || rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new ListItemRenderer(onImageClick, 1);
                ((Composer) composer).updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function4 imageClick = (kotlin.jvm.functions.Function4) rememberedValue3;
            Function1 onLikeClick = this.$onLikeClick;
            boolean changed2 = ((Composer) composer).changed(onLikeClick) | ((Composer) composer).changedInstance(replyItem);
            Object rememberedValue4 = ((Composer) composer).rememberedValue();
            if (changed2 || rememberedValue4 == companion.getEmpty()) {
                // The like, reply, report and long-press handlers follow the same pattern, each
                // keyed on its own callback and the reply instance.
                rememberedValue4 = new ReplyActionLambda(onLikeClick, replyItem, 7);
                ((Composer) composer).updateRememberedValue(rememberedValue4);
            }
            Function0 likeClick = (Function0) rememberedValue4;
            Function1 onReplyClick = this.$onReplyClick;
            boolean changed3 = ((Composer) composer).changed(onReplyClick) | ((Composer) composer).changedInstance(replyItem);
            Object rememberedValue5 = ((Composer) composer).rememberedValue();
            if (changed3 || rememberedValue5 == companion.getEmpty()) {
                rememberedValue5 = new ReplyActionLambda(onReplyClick, replyItem, 8);
                ((Composer) composer).updateRememberedValue(rememberedValue5);
            }
            Function0 replyClick = (Function0) rememberedValue5;
            Function2 onReportClick = this.$onReportClick;
            boolean changed4 = ((Composer) composer).changed(onReportClick) | ((Composer) composer).changedInstance(replyItem);
            Object rememberedValue6 = ((Composer) composer).rememberedValue();
            if (changed4 || rememberedValue6 == companion.getEmpty()) {
                // The report handler is built by ReplyItemLambda and is a Function1, so it takes
                // one argument where the others take none.
                rememberedValue6 = new ReplyItemLambda(onReportClick, replyItem, 1);
                ((Composer) composer).updateRememberedValue(rememberedValue6);
            }
            Function1 reportClick = (Function1) rememberedValue6;
            Function1 onLongClick = this.$onLongClick;
            boolean changed5 = ((Composer) composer).changed(onLongClick) | ((Composer) composer).changedInstance(replyItem);
            Object rememberedValue7 = ((Composer) composer).rememberedValue();
            if (changed5 || rememberedValue7 == companion.getEmpty()) {
                rememberedValue7 = new ReplyActionLambda(onLongClick, replyItem, 9);
                ((Composer) composer).updateRememberedValue(rememberedValue7);
            }
            Function0 longClick = (Function0) rememberedValue7;
            Function1 onExpand = this.$onExpand;
            boolean changed6 = ((Composer) composer).changed(onExpand);
            Object rememberedValue8 = ((Composer) composer).rememberedValue();
            if (changed6 || rememberedValue8 == companion.getEmpty()) {
                // The expand handler is keyed only on onExpand.
                rememberedValue8 = new ReportLambda(onExpand, 5);
                ((Composer) composer).updateRememberedValue(rememberedValue8);
            }
            Function1 expandClick = (Function1) rememberedValue8;
            // deleteClick is null unless the viewer wrote the reply. videoDurationMs may be null
            // when the video has no pages, and the constant flags and trailing integers are passed
            // as given.
            CommentReplyKt.ReplyItemView(replyItem, upMid, this.isExpanded, false, this.emoteMap, this.$showDivider, this.isHighlighted, onClick, this.onSubReplyClick, this.onTimestampClick, imageClick, liked, likeClick, replyClick, deleteClick, reportClick, uploaderReply, longClick, null, this.$onUserClick, videoDurationMs, expandClick, (Composer) composer, ReplyItem.$stable | 12582912, 0, 0, 4734984);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        // Both the executed and the skipped paths return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
