/*
 * Serializable pair of recommendation signals: an eye-care night flag and a current time in epoch
 * seconds. The deserialization constructor requires the flag but lets the time default to 0.
 * equals, hashCode and toString all use both fields, so equal objects hash alike.
 */
package unnamed;

import com.android.purebilibili.plugin.sdk.RecommendationSceneSignals$$serializer;
import com.android.purebilibili.plugin.sdk.RecommendationSceneSignals$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SceneSignals {
    /**
     * Serialization companion, taken from the SDK's RecommendationSceneSignals type.
     */
    public static final RecommendationSceneSignals$Companion Companion = new RecommendationSceneSignals$Companion();
    public final boolean eyeCareNightActive;
    public final long nowEpochSec;

    // Deserialization constructor: bit 0 of seenMask marks eyeCareNightActive as present, bit 1 nowEpochSec
    public SceneSignals(long nowEpochSec, int seenMask, boolean eyeCareNightActive) {
        // Bit 0 clear means the flag was absent, which throws a missing-field exception; e.g.
        // seenMask 2 throws.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RecommendationSceneSignals$$serializer.INSTANCE.getDescriptor());
        }
        this.eyeCareNightActive = eyeCareNightActive;
        // With seenMask 1, the time argument is ignored and 0 is stored; with seenMask 3 both
        // values are kept.
        if ((seenMask & 2) == 0) {
            this.nowEpochSec = 0L;
        } else {
            this.nowEpochSec = nowEpochSec;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SceneSignals)) {
            return false;
        }
        SceneSignals sceneSignals = (SceneSignals) obj;
        if (this.eyeCareNightActive != sceneSignals.eyeCareNightActive) {
            return false;
        }
        return this.nowEpochSec == sceneSignals.nowEpochSec;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so true with time 0 hashes to
        // 1231 * 31 = 38161.
        return Long.hashCode(this.nowEpochSec) + (Boolean.hashCode(this.eyeCareNightActive) * 31);
    }

    @Override
    public final String toString() {
        return "RecommendationSceneSignals(eyeCareNightActive=" + this.eyeCareNightActive + ", nowEpochSec=" + this.nowEpochSec + ")";
    }

    /**
     * Gives the same values as an absent time with a false flag.
     */
    public SceneSignals() {
        this.eyeCareNightActive = false;
        this.nowEpochSec = 0L;
    }
}
