/*
 * Click callback for links in comment text, with two behaviours chosen by index. Index 0 trims the
 * string and drops it if empty, then gives onLinkClick priority when present. Without onLinkClick
 * it resolves an in-app target and routes video, user and tag targets to their callbacks, falling
 * back to the system UriHandler. Any other index hands the raw string and every callback to
 * VideoDetailScreenKt.openCommentUrl.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UriClickHandler implements Function1 {
    public final Function2 onVideoClick;
    /**
     * Only this callback is null-checked before use. onVideoClick, onUserClick and onTagClick are
     * called without a check.
     */
    public final Function1 onLinkClick;
    public final Function1 onUserClick;
    public final Function1 onTagClick;
    public final UriHandler uriHandler;
    public final int index;

    public UriClickHandler(Function1 function1, Function2 function2, Function1 function12, Function1 function13, UriHandler uriHandler, int i) {
        this.index = i;
        this.onLinkClick = function1;
        this.onVideoClick = function2;
        this.onUserClick = function12;
        this.onTagClick = function13;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                UriHandler uriHandler = this.uriHandler;
                String text = (String) obj;
                // An empty result ends the click with Unit, and nothing is opened or forwarded.
                String trimText = PathBuilders.trimText(text, text);
                if (trimText.length() == 0) {
                    return kotlin.Unit.INSTANCE;
                }
                Function1 function1 = this.onLinkClick;
                // When set, onLinkClick takes over all handling, so no target resolution or URI
                // opening happens.
                if (function1 != null) {
                    function1.invoke(trimText);
                    return kotlin.Unit.INSTANCE;
                }
                CommentUrlTarget target = VideoDetailScreenKt.resolveCommentUrlNavigationTarget(trimText);
                if (target instanceof VideoUrlTarget) {
                    String link = ((VideoUrlTarget) target).value;
                    // onVideoClick always receives null as its second argument from this path.
                    this.onVideoClick.invoke(link, null);
                    return kotlin.Unit.INSTANCE;
                } else if (target instanceof UserUrlTarget) {
                    String link2 = ((UserUrlTarget) target).value;
                    this.onUserClick.invoke(link2);
                    return kotlin.Unit.INSTANCE;
                } else if (target instanceof TagUrlTarget) {
                    Long l = ((TagUrlTarget) target).value;
                    this.onTagClick.invoke(l);
                    return kotlin.Unit.INSTANCE;
                } else if (target != null) {
                    ErrorHandler.noBranchMatched();
                    return null;
                } else {
                    // A null target means there is no in-app route. Any Throwable from openUri is
                    // swallowed, and the click still returns Unit.
                    try {
                        uriHandler.openUri(trimText);
                        return kotlin.Unit.INSTANCE;
                    } catch (Throwable unused) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            default:
                UriHandler uriHandler2 = this.uriHandler;
                // The untrimmed string is passed here, so any trimming is left to openCommentUrl.
                return VideoDetailScreenKt.openCommentUrl(this.onLinkClick, this.onVideoClick, this.onUserClick, this.onTagClick, uriHandler2, (String) obj);
        }
    }
}
