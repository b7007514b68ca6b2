package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.download.DownloadOptions$Companion;

import kotlinx.serialization.Serializable;

/**
 * DownloadOptions is serialized, and the Companion field below gives access to its generated
 * serializer.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class DownloadOptions {

    public static final DownloadOptions$Companion Companion = new DownloadOptions$Companion();
    public final boolean includeDanmaku;

    // Bit 0 of seenMask tells whether includeDanmaku was present; it defaults to true otherwise.
    public DownloadOptions(int seenMask, boolean includeDanmaku) {
        // For example, seenMask = 0 yields true whatever includeDanmaku is, while seenMask = 1
        // keeps includeDanmaku, so false survives only when bit 0 is set.
        this.includeDanmaku = (seenMask & 1) == 0 ? true : includeDanmaku;
    }

    public DownloadOptions(boolean includeDanmaku) {
        this.includeDanmaku = includeDanmaku;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadOptions)) {
            return false;
        }
        // Equality and hashCode depend only on includeDanmaku, so two options with the same flag
        // compare equal.
        return this.includeDanmaku == ((DownloadOptions) obj).includeDanmaku;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.includeDanmaku);
    }

    @Override
    public final String toString() {
        return "DownloadOptions(includeDanmaku=" + this.includeDanmaku + ")";
    }
}
