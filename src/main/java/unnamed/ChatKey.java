/*
 * Identifies a chat destination by talkerId, sessionType, userName and routeBase, with value
 * equality, hashing and a readable form. The serializer's constructor takes its arguments in a
 * different order from the fields. Its mask bits still follow element order: talkerId is bit 0,
 * sessionType bit 1, userName bit 2 and routeBase bit 3.
 */
package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$Chat$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Chat$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "Chat" destination (talkerId, sessionType, userName, routeBase), as its decompiled serializer
 * BiliPaiNavKey$Chat$$serializer reads and writes it; an absent optional element takes its default.
 */
@Serializable
public final class ChatKey implements NavKey {
    public static final BiliPaiNavKey$Chat$Companion Companion = new BiliPaiNavKey$Chat$Companion();
    public final long talkerId;
    public final int sessionType;
    public final String userName;
    public final String routeBase;

    public ChatKey(long talkerId, int sessionType, String userName, String routeBase) {
        this.talkerId = talkerId;
        this.sessionType = sessionType;
        this.userName = userName;
        this.routeBase = routeBase;
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public ChatKey(long talkerId, String userName, String routeBase, int seenMask, int sessionType) {
        // Both talkerId and sessionType must have been read. seenMask 1 gives 1 & 3 = 1, which is
        // not 3, so it throws. seenMask 7 passes, and routeBase, whose bit 3 is unset, becomes
        // "chat".
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, BiliPaiNavKey$Chat$$serializer.INSTANCE.getDescriptor());
        }
        this.talkerId = talkerId;
        this.sessionType = sessionType;
        this.userName = (seenMask & 4) == 0 ? "" : userName;
        this.routeBase = (seenMask & 8) == 0 ? "chat" : routeBase;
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
        if (!(other instanceof ChatKey)) {
            return false;
        }
        ChatKey key = (ChatKey) other;
        // The two numbers compare directly and the strings through Objects.equals, so a null
        // string matches only null. hashCode uses the same four fields.
        return this.talkerId == key.talkerId
                && this.sessionType == key.sessionType
                && Objects.equals(this.userName, key.userName)
                && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(talkerId, sessionType, userName, routeBase);
    }

    @Override
    public String toString() {
        return "Chat(talkerId=" + this.talkerId + ", sessionType=" + this.sessionType + ", userName=" + this.userName + ", routeBase=" + this.routeBase + ")";
    }
}
