/*
 * One-argument function over a captured video item, with behaviour set by mode. Mode 1 looks up a
 * video field by a string key, and every other mode applies a card's semantics to a
 * SemanticsPropertyReceiver. Nested keys such as owner.mid and stat.like read through the owner
 * and stat objects.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.home.components.cards.CinematicVideoCardKt;
import com.android.purebilibili.feature.home.components.cards.VideoCardKt;

import kotlin.jvm.functions.Function1;

public final class VideoItemSemanticsLambda implements Function1 {
    public final int switching_field;
    public final VideoItem videoItem;

    public VideoItemSemanticsLambda(int i, VideoItem videoItem) {
        this.switching_field = i;
        this.videoItem = videoItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Mode 0 uses the cinematic card's semantics; modes other than 0 and 1 use
                // VideoCardKt.C.
                return CinematicVideoCardKt.f(this.videoItem, (SemanticsPropertyReceiver) obj);
            case 1:
                // Key lookup is exact and case-sensitive. An unknown key yields null, and a null
                // key throws because a string switch hashes the key first.
                switch ((String) obj) {
                    case "duration":
                        return this.videoItem.getDuration();
                    case "tid":
                        return this.videoItem.getTid();
                    case "bvid":
                        return this.videoItem.getBvid();
                    case "owner.mid":
                        // owner and stat are dereferenced directly, so these keys need a non-null
                        // owner or stat.
                        return this.videoItem.getOwner().getMid();
                    case "title":
                        return this.videoItem.getTitle();
                    case "tname":
                        return this.videoItem.getTname();
                    case "owner.name":
                        return this.videoItem.getOwner().getName();
                    case "stat.coin":
                        return this.videoItem.getStat().getCoin();
                    case "stat.like":
                        return this.videoItem.getStat().getLike();
                    case "stat.view":
                        return this.videoItem.getStat().getView();
                    case "stat.reply":
                        return this.videoItem.getStat().getReply();
                    case "stat.favorite":
                        return this.videoItem.getStat().getFavorite();
                    case "stat.danmaku":
                        return this.videoItem.getStat().getDanmaku();
                    default:
                        return null;
                }
            default:
                return VideoCardKt.C(this.videoItem, (SemanticsPropertyReceiver) obj);
        }
    }
}
