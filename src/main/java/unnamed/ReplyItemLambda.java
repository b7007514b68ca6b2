package unnamed;

import com.android.purebilibili.data.model.response.ReplyItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A shrinker-merged one-argument callback bound to a reply (in no file; written from its call in `VideoCommentItemContent`,
 * kind 1): hands the reply and the row's argument to [callback].
 */
public final class ReplyItemLambda implements Function1 {
    public final Function2 callback;
    public final ReplyItem reply;
    public final int kind;

    public ReplyItemLambda(Function2 callback, ReplyItem reply, int kind) {
        this.callback = callback;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        this.callback.invoke(this.reply, argument);
        return kotlin.Unit.INSTANCE;
    }
}
