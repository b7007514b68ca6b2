package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$TopicDetail$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$TopicDetail$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "TopicDetail" destination (topicId, routeBase), as its decompiled serializer
 * BiliPaiNavKey$TopicDetail$$serializer reads and writes it; an absent optional element takes its default.
 */
@Serializable
public final class TopicDetailNavKey implements NavKey {
    public static final BiliPaiNavKey$TopicDetail$Companion Companion = new BiliPaiNavKey$TopicDetail$Companion();
    public final long topicId;
    public final String routeBase;

    public TopicDetailNavKey(long topicId, String routeBase) {
        this.topicId = topicId;
        this.routeBase = routeBase;
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public TopicDetailNavKey(int seenMask, String routeBase, long topicId) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BiliPaiNavKey$TopicDetail$$serializer.INSTANCE.getDescriptor());
        }
        this.topicId = topicId;
        this.routeBase = (seenMask & 2) == 0 ? "topic" : routeBase;
    }

    @Override
    public String getRouteBase() {
        return this.routeBase;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicDetailNavKey)) {
            return false;
        }
        TopicDetailNavKey key = (TopicDetailNavKey) other;
        return this.topicId == key.topicId
                && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(topicId, routeBase);
    }

    @Override
    public String toString() {
        return "TopicDetail(topicId=" + this.topicId + ", routeBase=" + this.routeBase + ")";
    }
}
