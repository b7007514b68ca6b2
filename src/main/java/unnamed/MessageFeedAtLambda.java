/*
 * Click callback for one MessageFeedAtItem, chosen by variant: 0 resolves the item's target URI
 * and hands it to the callback, and any other variant hands over the user's mid. When the needed
 * data is missing the callback is not called, and every path returns Unit.
 */
package unnamed;

import com.android.purebilibili.data.model.response.MessageFeedAtContent;
import com.android.purebilibili.data.model.response.MessageFeedAtItem;
import com.android.purebilibili.data.model.response.MessageFeedUser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageFeedAtLambda implements Function0 {
    public final int variant;
    public final MessageFeedAtItem feedItem;
    public final Function1 callback;

    public MessageFeedAtLambda(MessageFeedAtItem feedItem, Function1 callback, int variant) {
        this.variant = variant;
        this.feedItem = feedItem;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                MessageFeedAtContent item = this.feedItem.getItem();
                if (item == null) {
                    return unitValue;
                }
                // The URI is derived from seven fields of the content by
                // MessageFeedCommon.resolveTargetUri; only a non-null result reaches the callback.
                String targetUri = MessageFeedCommon.resolveTargetUri(item.getNativeUri(), item.getUri(), item.getBusinessId(), item.getSubjectId(), item.getRootId(), item.getSourceId(), item.getTargetId());
                if (targetUri != null) {
                    this.callback.invoke(targetUri);
                }
                return unitValue;
            default:
                MessageFeedUser user = this.feedItem.getUser();
                if (user == null) {
                    return unitValue;
                }
                Long mid = Long.valueOf(user.getMid());
                // A mid of zero or below counts as no user, so mid 0 never reaches the callback
                // and receivers only see positive ids.
                if (mid.longValue() <= 0) {
                    mid = null;
                }
                if (mid != null) {
                    this.callback.invoke(mid);
                }
                return unitValue;
        }
    }
}
