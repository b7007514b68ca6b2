/*
 * Navigation key for playing an offline video task, serializable through kotlinx.serialization.
 * The task id is the key's identity, and the route base is a fixed name unless a decoded value
 * overrides it.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.navigation3.BiliPaiNavKey$OfflineVideoPlayer$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$OfflineVideoPlayer$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class OfflineVideoPlayerKey implements NavKey {

    public static final BiliPaiNavKey$OfflineVideoPlayer$Companion Companion = new BiliPaiNavKey$OfflineVideoPlayer$Companion();

    /**
     * Returned as the route base; the public constructor sets it to offline_video.
     */
    public final String routeName;

    public final String taskId;

    public OfflineVideoPlayerKey(String taskId) {
        this.taskId = taskId;
        this.routeName = "offline_video";
    }

    // Used by the generated serializer; bit 0 marks taskId as present, bit 1 routeName
    public OfflineVideoPlayerKey(int seenMask, String taskId, String routeName) {
        // A mask without bit 0, such as 0 or 2, throws a missing-field exception before any field
        // is set; mask 1 keeps the default route, and mask 3 takes the decoded one.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BiliPaiNavKey$OfflineVideoPlayer$$serializer.INSTANCE.getDescriptor());
        }
        this.taskId = taskId;
        // When bit 1 is clear, the default route name is used and the routeName argument is ignored.
        this.routeName = (seenMask & 2) == 0 ? "offline_video" : routeName;
    }

    @Override
    public final String getRouteBase() {
        return this.routeName;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineVideoPlayerKey)) {
            return false;
        }
        OfflineVideoPlayerKey other = (OfflineVideoPlayerKey) obj;
        // Only taskId decides equality, so keys with the same task but different route names are
        // equal; hashCode and toString follow the same rule.
        return Intrinsics.areEqual(this.taskId, other.taskId);
    }

    @Override
    public final int hashCode() {
        return this.taskId.hashCode();
    }

    @Override
    public final String toString() {
        return "OfflineVideoPlayer(taskId=" + this.taskId + ")";
    }
}
