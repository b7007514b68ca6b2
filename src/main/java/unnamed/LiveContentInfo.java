/*
 * Serializable value for a live item's content: an optional play-info object and an int type.
 * Equality, hashing and text cover both fields, and serialization goes through the companion's
 * serializer.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.dynamic.model.LiveContentInfo$Companion;
import com.android.purebilibili.feature.dynamic.model.LivePlayInfo;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 1)
public final class LiveContentInfo {
    public static final LiveContentInfo$Companion Companion = new LiveContentInfo$Companion();
    public final LivePlayInfo livePlayInfo;
    public final int type;

    /**
     * Bit 0 of seenMask marks livePlayInfo as present and bit 1 marks type. A cleared bit gives
     * null or 0 whatever value was passed. For example, seenMask = 2 gives a null room and the
     * passed type.
     */
    public LiveContentInfo(int seenMask, LivePlayInfo livePlayInfo, int type) {
        if ((seenMask & 1) == 0) {
            this.livePlayInfo = null;
        } else {
            this.livePlayInfo = livePlayInfo;
        }
        if ((seenMask & 2) == 0) {
            this.type = 0;
        } else {
            this.type = type;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveContentInfo)) {
            return false;
        }
        LiveContentInfo other = (LiveContentInfo) obj;
        // Play info is compared null-safely, so two absent values count as equal; type is compared
        // by value.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.livePlayInfo, other.livePlayInfo) && this.type == other.type;
    }

    @Override
    public final int hashCode() {
        LivePlayInfo livePlayInfo = this.livePlayInfo;
        // A null play info contributes 0, so the hash reduces to the type's hash; otherwise it is
        // the play-info hash times 31 plus the type hash. Example: null play info with type 2
        // gives 2.
        return Integer.hashCode(this.type) + ((livePlayInfo == null ? 0 : livePlayInfo.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "LiveContentInfo(livePlayInfo=" + this.livePlayInfo + ", type=" + this.type + ")";
    }

    /**
     * Static entry point that forwards to the companion's generated serializer for
     * kotlinx.serialization callers.
     */
    public static KSerializer<LiveContentInfo> serializer() {
        return Companion.serializer();
    }
}
