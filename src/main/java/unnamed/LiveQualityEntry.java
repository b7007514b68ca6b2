/*
 * An immutable id and name pair, created by kotlinx.serialization, with value equality over both
 * fields.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.livesite.LiveSiteQuality$$serializer;
import com.android.purebilibili.feature.livesite.LiveSiteQuality$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@StabilityInferred(parameters = 1)
@Serializable
public final class LiveQualityEntry {
    public static final LiveSiteQuality$Companion Companion = new LiveSiteQuality$Companion();
    public final String id;
    public final String name;

    /**
     * seen is a bit mask of the fields present in the input: bit 0 for id and bit 1 for name,
     * tested together with mask 3. For example, seen 1 gives 1 & 3 = 1, not 3, so
     * throwMissingFieldException reports name as missing against the serializer's descriptor.
     */
    public LiveQualityEntry(int seen, String id, String name) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LiveSiteQuality$$serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveQualityEntry)) {
            return false;
        }
        LiveQualityEntry liveQualityEntry = (LiveQualityEntry) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, liveQualityEntry.id) || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, liveQualityEntry.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as 31 * id hash + name hash, over the same fields that equals compares.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return SpacerHelper.concatFive("LiveSiteQuality(id=", this.id, ", name=", this.name, ")");
    }
}
