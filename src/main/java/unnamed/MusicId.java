/*
 * Wraps a single music id string. Equality and hashing depend only on that string, so two
 * instances with the same id are interchangeable as map keys. equals and hashCode dereference
 * musicId, so they need it to be non-null.
 */
package unnamed;

public final class MusicId {
    public final String musicId;

    public MusicId(String musicId) {
        super();
        this.musicId = musicId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof MusicId)) {
            return false;
        }

        return this.musicId.equals(((MusicId)other).musicId);
    }

    @Override
    public final int hashCode() {
        return this.musicId.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralHelpers.concatThreeStrings("Music(musicId=", this.musicId, ")");
    }
}
