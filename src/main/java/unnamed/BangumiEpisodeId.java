/*
 * Wraps one episode id as its own type; two instances are equal exactly when their ids match, and
 * the hash is the hash of that id.
 */
package unnamed;

public final class BangumiEpisodeId {
    public final long epId;

    public BangumiEpisodeId(long epId) {
        this.epId = epId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BangumiEpisodeId)) {
            return false;
        }
        BangumiEpisodeId bangumiEpisodeId = (BangumiEpisodeId) obj;
        return this.epId == bangumiEpisodeId.epId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.epId);
    }

    @Override
    public final String toString() {
        return BuilderAppender.wrapLong(this.epId, "BangumiEpisode(epId=", ")");
    }
}
