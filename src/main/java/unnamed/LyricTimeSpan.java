/*
 * Serializable lyric span holding a text plus start and end times in milliseconds, with value
 * equality over all three fields; one constructor is for direct use and the other for the
 * serialization plugin, which passes a bitmask of the fields it read.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.audio.lyrics.LyricSpan$$serializer;
import com.android.purebilibili.feature.audio.lyrics.LyricSpan$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@StabilityInferred(parameters = 1)
@Serializable
public final class LyricTimeSpan {
    public static final LyricSpan$Companion Companion = new LyricSpan$Companion();
    public final long endTimeMs;
    public final long startTimeMs;
    public final String text;

    /**
     * Each of the three fields sets one bit; for example seenFields 5 (binary 101) gives 5 & 7 =
     * 5, not 7, so the missing-field exception is thrown with the generated serializer's
     * descriptor.
     */
    public LyricTimeSpan(int seenFields, long startTimeMs, long endTimeMs, String text) {
        // all three fields must be present in the serialized form
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, LyricSpan$$serializer.INSTANCE.getDescriptor());
        }
        this.text = text;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LyricTimeSpan)) {
            return false;
        }
        LyricTimeSpan other = (LyricTimeSpan) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text) && this.startTimeMs == other.startTimeMs && this.endTimeMs == other.endTimeMs;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes text, startTimeMs and endTimeMs in that order with multiplier 31; text must be
        // non-null here.
        return Long.hashCode(this.endTimeMs) + GeneralHelpers.combineHashLong(this.text.hashCode() * 31, 31, this.startTimeMs);
    }

    @Override // java.lang.Object
    public final String toString() {
        String text = this.text;
        long startTime = this.startTimeMs;
        StringBuilder builder = TextBuilders.startWithLong(startTime, "LyricSpan(text=", text, ", startTimeMs=");
        return builder.append(", endTimeMs=").append(this.endTimeMs).append(")").toString();
    }

    public LyricTimeSpan(String text, long startTimeMs, long endTimeMs) {
        // Rejects a null text with NullPointerException, the guarantee hashCode relies on.
        text.getClass();
        this.text = text;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
