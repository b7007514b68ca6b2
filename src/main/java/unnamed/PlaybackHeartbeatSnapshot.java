/*
 * Value holder pairing two second counts, with equality, hashing and text all built from both
 * fields.
 */
package unnamed;

public final class PlaybackHeartbeatSnapshot {
   public final long playedTimeSec;
   public final long realPlayedTimeSec;

   public PlaybackHeartbeatSnapshot(long playedTimeSec, long realPlayedTimeSec) {
      this.playedTimeSec = playedTimeSec;
      this.realPlayedTimeSec = realPlayedTimeSec;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PlaybackHeartbeatSnapshot)) {
         return false;
      }
      PlaybackHeartbeatSnapshot other = (PlaybackHeartbeatSnapshot) o;
      // After the identity shortcut, both counts must match for two snapshots to be equal.
      if (playedTimeSec != other.playedTimeSec) {
         return false;
      }
      return realPlayedTimeSec == other.realPlayedTimeSec;
   }

   @Override
   public final int hashCode() {
      // Mixes both fields; playedTimeSec 5 and realPlayedTimeSec 3 give 5 * 31 + 3 = 158.
      int result = Long.hashCode(playedTimeSec) * 31;
      return Long.hashCode(realPlayedTimeSec) + result;
   }

   @Override
   public final String toString() {
      return "PlaybackHeartbeatSnapshot(playedTimeSec=" + playedTimeSec + ", realPlayedTimeSec=" + realPlayedTimeSec + ")";
   }
}
