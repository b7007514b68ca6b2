/*
 * Immutable event value carrying an aid, a favorited flag and a version. Equality, hashing and
 * text are all built from these three fields.
 */
package unnamed;

public final class FavoriteFolderSaveEvent {
    public final long aid;
    public final boolean isFavorited;
    public final long version;

    /**
     * Parameters run aid, version, isFavorited, unlike the field order, so positional callers must
     * follow this signature.
     */
    public FavoriteFolderSaveEvent(long aid, long version, boolean isFavorited) {
        this.aid = aid;
        this.isFavorited = isFavorited;
        this.version = version;
    }

    public final long getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteFolderSaveEvent)) {
            return false;
        }
        FavoriteFolderSaveEvent favoriteFolderSaveEvent = (FavoriteFolderSaveEvent) other;
        if (this.aid != favoriteFolderSaveEvent.aid) {
            return false;
        }
        // Two events are equal only when aid, flag and version all match.
        return this.isFavorited == favoriteFolderSaveEvent.isFavorited && this.version == favoriteFolderSaveEvent.version;
    }

    @Override
    public final int hashCode() {
        // The hash mixes aid times 31 with the flag through ComposeErrors.combineHash, then adds
        // the version's hash.
        return Long.hashCode(this.version) + ComposeErrors.combineHash(Long.hashCode(this.aid) * 31, 31, this.isFavorited);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FavoriteFolderSaveEvent(aid=").append(this.aid)
                .append(", isFavorited=").append(this.isFavorited);
        return PathBuilders.appendLongWrapped(this.version, ", version=", ")", stringBuilder);
    }
}
