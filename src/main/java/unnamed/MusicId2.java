/*
 * Jump target identified by a music id string; equality and hash depend on that id alone, so
 * musicId must be non-null.
 */
package unnamed;

public final class MusicId2 implements JumpTarget {
   public final String musicId;

   public MusicId2(String musicId) {
      this.musicId = musicId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MusicId2)) {
         return false;
      } else {
         return this.musicId.equals(((MusicId2)other).musicId);
      }
   }

   @Override
   public final int hashCode() {
      return this.musicId.hashCode();
   }

   @Override
   public final String toString() {
      return "Music(musicId=" + this.musicId + ")";
   }
}
