/*
 * Three-int callback that passes a captured scope and context, plus its three arguments, to one of
 * two VideoDetailScreenKt builders. Kind 0 uses buildDetailContent and any other kind uses
 * buildDetailContentAlt, and the builder's result is returned as is.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import kotlin.jvm.functions.Function3;

public final class VideoDetailLambda implements Function3 {
    public final int kind;
    public final CoroutineScope scope;
    public final Context context;

    public VideoDetailLambda(CoroutineScope scope, Context context, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Each argument must be a non-null Integer; anything else fails here, before either
        // builder runs.
        int firstValue = (Integer) first;
        int secondValue = (Integer) second;
        int thirdValue = (Integer) third;
        switch (this.kind) {
            case 0 -> {
                return VideoDetailScreenKt.buildDetailContent(this.scope, this.context, firstValue, secondValue, thirdValue);
            }
            default -> {
                return VideoDetailScreenKt.buildDetailContentAlt(this.scope, this.context, firstValue, secondValue, thirdValue);
            }
        }
    }
}
