/*
 * Immutable value describing one playback request for a video: its bvid, the time it was
 * requested, a start position and several playback options. equals compares all eight fields, and
 * hashCode and toString fold in the same fields in declaration order.
 */
package unnamed;

public final class PlaybackRequest {
   public final String bvid;
   public final long requestedAt;
   public final long startPositionMs;
   public final boolean forceReload;
   /**
    * A nullable Boolean, so it has three states: true, false and null. equals and hashCode treat
    * null as a value of its own.
    */
   public final Boolean autoPlay;
   public final boolean ignoreSavedProgress;
   /**
    * audioLang and videoCodecOverride may be null; equality goes through safeEquals, and hashing
    * counts null as 0.
    */
   public final String audioLang;
   public final String videoCodecOverride;

   public PlaybackRequest(String bvid, long requestedAt, long startPositionMs, boolean forceReload, Boolean autoPlay, boolean ignoreSavedProgress, String audioLang, String videoCodecOverride) {
      this.bvid = bvid;
      this.requestedAt = requestedAt;
      this.startPositionMs = startPositionMs;
      this.forceReload = forceReload;
      this.autoPlay = autoPlay;
      this.ignoreSavedProgress = ignoreSavedProgress;
      this.audioLang = audioLang;
      this.videoCodecOverride = videoCodecOverride;
   }

   public final String getBvid() {
      return this.bvid;
   }

   public final String getVideoCodecOverride() {
      return this.videoCodecOverride;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaybackRequest)) {
         return false;
      } else {
         PlaybackRequest that = (PlaybackRequest)other;
         // bvid is compared with String.equals and no null check, so bvid must be non-null both
         // here and in hashCode.
         if (!this.bvid.equals(that.bvid)) {
            return false;
         } else if (this.requestedAt != that.requestedAt) {
            return false;
         } else if (this.startPositionMs != that.startPositionMs) {
            return false;
         } else if (this.forceReload != that.forceReload) {
            return false;
         } else if (!ComposeErrors.safeEquals(this.autoPlay, that.autoPlay)) {
            return false;
         } else if (this.ignoreSavedProgress != that.ignoreSavedProgress) {
            return false;
         } else if (!ComposeErrors.safeEquals(this.audioLang, that.audioLang)) {
            return false;
         } else {
            return ComposeErrors.safeEquals(this.videoCodecOverride, that.videoCodecOverride);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = BooleanHashing.combineHashBoolean(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(this.bvid.hashCode() * 31, 31, this.requestedAt), 31, this.startPositionMs), 31, this.forceReload);
      Boolean autoPlay = this.autoPlay;
      // A null autoPlay adds 0 before the multiply by 31, just as a null string does below.
      int hash1 = BooleanHashing.combineHashBoolean((hash + (autoPlay == null ? 0 : autoPlay.hashCode())) * 31, 31, this.ignoreSavedProgress);
      String audioLang = this.audioLang;
      int hash2 = (hash1 + (audioLang == null ? 0 : audioLang.hashCode())) * 31;
      String videoCodecOverride = this.videoCodecOverride;
      return hash2 + (videoCodecOverride != null ? videoCodecOverride.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Helper builders start the text, and the chain then appends the remaining fields in
      // declaration order and ends with a closing parenthesis.
      StringBuilder builder = TextBuilders.startWithLong(this.requestedAt, "PlaybackRequest(bvid=", this.bvid, "");
      TextAppenders.appendLabeledLong(this.startPositionMs, "", ", force=", builder);
      return TextFinishers.appendAndClose(builder.append(this.forceReload).append(", autoPlay=").append(this.autoPlay).append(", ignoreSavedProgress=").append(this.ignoreSavedProgress)
            .append(", audioLang=").append(this.audioLang).append(", videoCodecOverride="), this.videoCodecOverride, ")");
   }
}
