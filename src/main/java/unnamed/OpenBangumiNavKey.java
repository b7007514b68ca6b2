/*
 * Navigation target that opens a bangumi entry, identified by a season id and an episode id.
 * Equality and hashing use both ids.
 */
package unnamed;

public final class OpenBangumiNavKey implements DynamicTarget {
    public final long episodeId;
    public final long seasonId;

    public OpenBangumiNavKey(final long seasonId, final long episodeId) {
        this.seasonId = seasonId;
        this.episodeId = episodeId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof OpenBangumiNavKey)) {
            return false;
        }
        else {
            final OpenBangumiNavKey openBangumiNavKey = (OpenBangumiNavKey)o;
            // Both ids must match. Swapping seasonId and episodeId gives a different key.
            return this.seasonId == openBangumiNavKey.seasonId && this.episodeId == openBangumiNavKey.episodeId;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier form. For seasonId 1 and episodeId 2, the result is 2 +
        // 1 * 31 = 33.
        return Long.hashCode(this.episodeId) + Long.hashCode(this.seasonId) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("OpenBangumi(seasonId=").append(this.seasonId).append("");
        return sb.append(this.episodeId).append(")").toString();
    }
}
