/*
 * Serializable value pairing a bit rate with its display name. Both fields take part in equality,
 * hashing and printing.
 */
package unnamed;

import com.android.purebilibili.feature.livesite.huya.HuyaLiveSite$HuyaBitRate$$serializer;
import com.android.purebilibili.feature.livesite.huya.HuyaLiveSite$HuyaBitRate$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HuyaBitRate {
    public static final HuyaLiveSite$HuyaBitRate$Companion Companion;
    public final int bitRate;
    public final String bitRateName;

    static {
        Companion = new HuyaLiveSite$HuyaBitRate$Companion();
    }

    /**
     * Deserialization entry point: bit 1 of seen stands for bitRate and bit 2 for name, and both
     * bits must be set. For example, seen 1 means name was absent, so (1 & 3) is 1, not 3, and a
     * missing-field exception is thrown.
     */
    public HuyaBitRate(int seen, int bitRate, String name) {
        super();
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, HuyaLiveSite$HuyaBitRate$$serializer.INSTANCE.getDescriptor());
        }
        this.bitRate = bitRate;
        this.bitRateName = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HuyaBitRate)) {
            return false;
        } else {
            HuyaBitRate rate = (HuyaBitRate)other;
            if (this.bitRate != rate.bitRate) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.bitRateName, rate.bitRateName);
            }
        }
    }

    @Override
    public int hashCode() {
        // Equals 31 * hash(bitRate) + hash(name), so objects that are equal by equals hash alike.
        return this.bitRateName.hashCode() + Integer.hashCode(this.bitRate) * 31;
    }

    @Override
    public String toString() {
        // The name field prints under the label name, not bitRateName.
        return "HuyaBitRate(bitRate=" + this.bitRate + ", name=" + this.bitRateName + ")";
    }
}
