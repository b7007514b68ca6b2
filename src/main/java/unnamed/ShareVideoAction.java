/*
 * Click action for a video that either shares it or hands it to the player overlay. Which one runs
 * is fixed by the constructor used, since both take the same three arguments in a different order.
 * Kind 0 sends a plain-text share intent through a system chooser; kind 1 calls
 * VideoPlayerOverlayKt.performVideoAction.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;

import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;

import kotlin.jvm.functions.Function0;

public final class ShareVideoAction implements Function0 {
    public final int kind;
    public final Context context;
    public final String title;
    public final String bvid;

    public ShareVideoAction(String title, Context context, String bvid) {
        this.kind = 1;
        this.title = title;
        this.context = context;
        this.bvid = bvid;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.context;
        String title = this.title;
        String bvid = this.bvid;
        switch (kind) {
            case 0: {
                // The share text is the video link for bvid, with the trimmed title placed before
                // it; a title of only whitespace leaves the link on its own.
                String shareText = "https://www.bilibili.com/video/".concat(bvid);
                String trimmedTitle = StringsKt.trim(title).toString();
                if (trimmedTitle.length() != 0) {
                    shareText = "" + trimmedTitle + "" + shareText;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                intent.setType("text/plain");
                // No new-task flag is set, so context must be able to start activities directly,
                // as an Activity can.
                context.startActivity(Intent.createChooser(intent, "Share too..."));
                return kotlin.Unit.INSTANCE;
            }
            default:
                VideoPlayerOverlayKt.performVideoAction(context, title, bvid);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ShareVideoAction(String title, String bvid, Context context) {
        this.kind = 0;
        this.title = title;
        this.bvid = bvid;
        this.context = context;
    }
}
