/*
 * Wraps one of two overlay actions as a no-argument function holding a context, two strings and a
 * completion callback. The two four-argument constructors differ only in parameter order, and that
 * order decides the selector. With selector 0, the texts are applied through MathUtils, then the
 * callback runs, and the call yields Unit. Otherwise the call is forwarded to the overlay and its
 * result is returned.
 */
package unnamed;

import android.content.Context;

import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;

import kotlin.jvm.functions.Function0;

public final class OverlayActionLambda implements Function0 {
    // 0 handles the texts and then runs the callback, 1 forwards to the overlay.
    public final int selector;
    public final Context context;
    public final String firstText;
    public final String secondText;
    public final Function0 onComplete;

    public OverlayActionLambda(Function0 function0, String str, Context context, String str2) {
        this.selector = 1;
        this.onComplete = function0;
        this.firstText = str;
        this.context = context;
        this.secondText = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                Context context = this.context;
                String str = this.firstText;
                String str2 = this.secondText;
                Function0 function0 = this.onComplete;
                MathUtils.applyText(context, str, str2);
                // The callback runs only after applyText returns; if applyText throws, onComplete
                // is never invoked.
                function0.invoke();
                break;
            default:
                return VideoPlayerOverlayKt.overlayTextAction(this.context, this.firstText, this.secondText, this.onComplete);
        }
        return kotlin.Unit.INSTANCE;
    }

    public OverlayActionLambda(Context context, String str, String str2, Function0 function0) {
        this.selector = 0;
        this.context = context;
        this.firstText = str;
        this.secondText = str2;
        this.onComplete = function0;
    }
}
