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
     * Bit 0 of i marks livePlayInfo as present and bit 1 marks type. A cleared bit gives null or
     * 0 whatever value was passed. For example, i = 2 gives a null room and type = i2.
     */
    public LiveContentInfo(int i, LivePlayInfo livePlayInfo, int i2) {
        if ((i & 1) == 0) {
            this.livePlayInfo = null;
        } else {
            this.livePlayInfo = livePlayInfo;
        }
        if ((i & 2) == 0) {
            this.type = 0;
        } else {
            this.type = i2;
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
        LiveContentInfo liveContentInfo = (LiveContentInfo) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.livePlayInfo, liveContentInfo.livePlayInfo) && this.type == liveContentInfo.type;
    }

    @Override
    public final int hashCode() {
        LivePlayInfo livePlayInfo = this.livePlayInfo;
        // The hash is 31 times the room hash, plus type, with a null room counting as 0. For
        // example, a null room with type 3 hashes to 3.
        return Integer.hashCode(this.type) + ((livePlayInfo == null ? 0 : livePlayInfo.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "LiveContentInfo(livePlayInfo=" + this.livePlayInfo + ", type=" + this.type + ")";
    }

    public static KSerializer<LiveContentInfo> serializer() {
        return Companion.serializer();
    }
}
