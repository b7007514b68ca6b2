/*
 * Immutable record holding a name, a face URL string, a numeric mid and an updatedAtMs timestamp.
 * It has value-based equals, hashCode and toString over all four fields. The first constructor
 * assigns the fields directly. The second is the entry point for the generated serializer: it
 * checks that every field was read before assigning the same four fields.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.plugin.AdFilterUpProfile$$serializer;
import com.android.purebilibili.feature.plugin.AdFilterUpProfile$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class AdFilterUpProfile {
    public static final AdFilterUpProfile$Companion Companion = new AdFilterUpProfile$Companion();
    public final String faceUrl;
    public final long mid;
    public final String name;
    public final long updatedAtMs;

    public AdFilterUpProfile(String str, String str2, long j, long j2) {
        this.name = str;
        this.faceUrl = str2;
        this.mid = j;
        this.updatedAtMs = j2;
    }

    /**
     * Bit i of i marks field i as read, and the mask 15 requires all four fields. For example, i =
     * 7 gives 7 & 15 = 7, which is not 15, so construction throws a missing-field exception before
     * any field is set.
     */
    public AdFilterUpProfile(long j, int i, String str, String str2, long j2) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, AdFilterUpProfile$$serializer.INSTANCE.getDescriptor());
        }
        this.name = str;
        this.faceUrl = str2;
        this.mid = j;
        this.updatedAtMs = j2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdFilterUpProfile)) {
            return false;
        }
        AdFilterUpProfile adFilterUpProfile = (AdFilterUpProfile) other;
        // The four fields are compared in the same order that hashCode mixes them, so records that
        // are equal here always hash alike.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, adFilterUpProfile.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.faceUrl, adFilterUpProfile.faceUrl)) {
            return false;
        }
        if (this.mid != adFilterUpProfile.mid) {
            return false;
        }
        return this.updatedAtMs == adFilterUpProfile.updatedAtMs;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31, then folds in faceUrl and mid with multiplier 31, and
        // finally adds updatedAtMs's hash without a further multiply.
        return Long.hashCode(this.updatedAtMs) + GeneralHelpers.combineHashLong(ComposeErrors.hashString(this.name.hashCode() * 31, 31, this.faceUrl), 31, this.mid);
    }

    @Override
    public final String toString() {
        // The text lists the fields in the order name, faceUrl, mid, updatedAtMs, the same order
        // equals uses.
        StringBuilder builder = ComposeErrors.startToString("AdFilterUpProfile(name=", this.name, ", faceUrl=", this.faceUrl, ", mid=");
        builder.append(this.mid);
        return PathBuilders.appendLongWrapped(this.updatedAtMs, ", updatedAtMs=", ")", builder);
    }
}
