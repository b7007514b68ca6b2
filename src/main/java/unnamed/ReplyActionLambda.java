/*
 * Zero-argument callback that hands a reply to a stored callback when run; the selector chooses
 * whether it passes the reply's rpid or the whole ReplyItem. The result is always Unit.
 */
package unnamed;

import com.android.purebilibili.data.model.response.ReplyItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReplyActionLambda implements Function0 {

    public final Function1 callback;

    public final int selector;

    /**
     * The reply is captured when the lambda is built, so later runs always pass that same item or
     * its rpid.
     */
    public final ReplyItem reply;

    public ReplyActionLambda(Function1 callback, ReplyItem replyItem, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.reply = replyItem;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ReplyItem replyItem = this.reply;
        Function1 function1 = this.callback;
        // Selectors 0, 2, 3, 5, 6 and 7 pass the rpid; selectors 1, 4, 8 and any other value pass
        // the whole ReplyItem.
        switch (this.selector) {
            case 0:
                // Selectors 0 to 3 do nothing when no callback was given.
                if (function1 != null) {
                    function1.invoke(replyItem.getRpid());
                }
                return unitValue;
            case 1:
                if (function1 != null) {
                    function1.invoke(replyItem);
                }
                return unitValue;
            case 2:
                if (function1 != null) {
                    function1.invoke(replyItem.getRpid());
                }
                return unitValue;
            case 3:
                if (function1 != null) {
                    function1.invoke(replyItem.getRpid());
                }
                return unitValue;
            case 4:
                // From selector 4 on, the callback is invoked without a null check, so it must be
                // set for these selectors.
                function1.invoke(replyItem);
                return unitValue;
            case 5:
                function1.invoke(replyItem.getRpid());
                return unitValue;
            case 6:
                function1.invoke(replyItem.getRpid());
                return unitValue;
            case 7:
                function1.invoke(replyItem.getRpid());
                return unitValue;
            case 8:
                function1.invoke(replyItem);
                return unitValue;
            default:
                function1.invoke(replyItem);
                return unitValue;
        }
    }
}
