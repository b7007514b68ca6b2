package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A shrinker-merged one-argument callback over a list-level handler (in no file; written from its calls in the comment
 * rows `VideoCommentItemContent` (kind 5), `ReplyItemContent` (3) and `ReplyListItemContent2` (4)): each kind hands the
 * row's argument on to [callback].
 */
public final class ReportLambda implements Function1 {
    public final Function1 callback;
    public final int kind;

    public ReportLambda(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        this.callback.invoke(argument);
        return kotlin.Unit.INSTANCE;
    }
}
