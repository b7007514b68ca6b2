/*
 * Pairs fetched play-URL data with a QualityInfo stored as source, as an immutable value with
 * field-based equality.
 */
package unnamed;

import com.android.purebilibili.data.model.response.PlayUrlData;

public final class PlayUrlFetchResult {
    public final PlayUrlData data;
    public final QualityInfo source;

    public PlayUrlFetchResult(PlayUrlData playUrlData, QualityInfo qualityInfo) {
        this.data = playUrlData;
        this.source = qualityInfo;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // data is compared with equals but source only by reference.
            return (obj instanceof PlayUrlFetchResult) && this.data.equals(((PlayUrlFetchResult) obj).data) && this.source == ((PlayUrlFetchResult) obj).source;
        }
        return true;
    }

    public final int hashCode() {
        // Equals data.hashCode() * 31 + source.hashCode(); hashes 2 and 5 give 67.
        return this.source.hashCode() + (this.data.hashCode() * 31);
    }

    public final String toString() {
        return "PlayUrlFetchResult(data=" + this.data + ", source=" + this.source + ")";
    }
}
