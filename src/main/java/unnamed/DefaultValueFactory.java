/*
 * Defers a call to a two-argument action, passing a reply item and a parent id that invoke derives
 * from the two captured ReplyItem values at call time, not at construction.
 */
package unnamed;

import com.android.purebilibili.data.model.response.ReplyItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DefaultValueFactory implements Function0 {
    public final int variant;
    public final Function2 action;
    public final ReplyItem item;
    public final ReplyItem other;

    public DefaultValueFactory(Function2 action, ReplyItem item, ReplyItem other, int variant) {
        this.variant = variant;
        this.action = action;
        this.item = item;
        this.other = other;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int variant = this.variant;
        ReplyItem other = this.other;
        ReplyItem item = this.item;
        Function2 action = this.action;
        switch (variant) {
            case 0: {
                long rpid = item.getRpid();
                long rpid2 = other.getRpid();
                Long parentId = null;
                // The rpid of other counts as the parent only when it is positive and differs from
                // the rpid of item. For example, item 5 with other 9 gives 9, while other 5 or 0
                // gives 0L.
                if (rpid2 > 0 && rpid2 != rpid) {
                    parentId = rpid2;
                }
                // The action always receives a primitive long, 0L whenever the rule above rejected
                // the rpid of other.
                action.invoke(item, parentId != null ? parentId.longValue() : 0L);
                return unitValue;
            }
            default: {
                long rpid3 = item.getRpid();
                long rpid4 = other.getRpid();
                Long parentId2 = null;
                if (rpid4 > 0 && rpid4 != rpid3) {
                    parentId2 = rpid4;
                }
                action.invoke(item, parentId2 != null ? parentId2.longValue() : 0L);
                return unitValue;
            }
        }
    }
}
