/*
 * Immutable value holding playback load settings: two int qualities, two codec strings and four
 * flags. equals, hashCode and toString each use all eight fields.
 */
package unnamed;

public final class PlaybackLoadConfig {
   public final int defaultQuality;
   public final int audioQualityPreference;
   public final String videoCodecPreference;
   public final String videoSecondCodecPreference;
   public final boolean playWhenReady;
   public final boolean isAv1Supported;
   public final boolean isHdrSupported;
   public final boolean isDolbyVisionSupported;

   /**
    * The parameter order differs from the field order: the first codec string comes before
    * defaultQuality.
    */
   public PlaybackLoadConfig(String videoCodecPreference, int defaultQuality, int audioQualityPreference, String videoSecondCodecPreference, boolean playWhenReady, boolean isAv1Supported, boolean isHdrSupported, boolean isDolbyVisionSupported) {
      this.defaultQuality = defaultQuality;
      this.audioQualityPreference = audioQualityPreference;
      this.videoCodecPreference = videoCodecPreference;
      this.videoSecondCodecPreference = videoSecondCodecPreference;
      this.playWhenReady = playWhenReady;
      this.isAv1Supported = isAv1Supported;
      this.isHdrSupported = isHdrSupported;
      this.isDolbyVisionSupported = isDolbyVisionSupported;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      // Any object that is not a PlaybackLoadConfig, null included, is unequal.
      if (!(obj instanceof PlaybackLoadConfig)) {
         return false;
      } else {
         PlaybackLoadConfig that = (PlaybackLoadConfig) obj;
         // Compares the ints, then the strings, then the booleans, and returns false at the first
         // mismatch.
         if (this.defaultQuality != that.defaultQuality) {
            return false;
         } else if (this.audioQualityPreference != that.audioQualityPreference) {
            return false;
         } else if (!this.videoCodecPreference.equals(that.videoCodecPreference)) {
            return false;
         } else if (!this.videoSecondCodecPreference.equals(that.videoSecondCodecPreference)) {
            return false;
         } else if (this.playWhenReady != that.playWhenReady) {
            return false;
         } else if (this.isAv1Supported != that.isAv1Supported) {
            return false;
         } else if (this.isHdrSupported != that.isHdrSupported) {
            return false;
         } else {
            return this.isDolbyVisionSupported == that.isDolbyVisionSupported;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from defaultQuality times 31, then folds each later field into the running value in
      // field order through helpers that take the multiplier 31.
      int hash = Integer.hashCode(this.defaultQuality) * 31;
      int combined = ComposeErrors.hashBoolean(
            ComposeErrors.hashBoolean(
               ComposeErrors.hashBoolean(
                  ComposeErrors.hashString(
                     ComposeErrors.hashString(GeneralHelpers.combineHashInt(this.audioQualityPreference, hash, 31), 31, this.videoCodecPreference),
                     31,
                     this.videoSecondCodecPreference
                  ),
                  31,
                  this.playWhenReady
               ),
               31,
               this.isAv1Supported
            ),
            31,
            this.isHdrSupported
         );
      // isDolbyVisionSupported is added last, without a further multiply.
      return Boolean.hashCode(this.isDolbyVisionSupported) + combined;
   }

   @Override
   public final String toString() {
      // Builds labelled text in field order; the helpers append the first seven fields with their
      // labels, and the last flag and the closing parenthesis are appended here.
      StringBuilder builder = GeneralHelpers.newBuilderWithInts(this.defaultQuality, this.audioQualityPreference, "PlaybackLoadConfig(defaultQuality=", ", audioQualityPreference=", ", videoCodecPreference=");
      ComposeErrors.appendStrings(builder, this.videoCodecPreference, ", videoSecondCodecPreference=", this.videoSecondCodecPreference, ", playWhenReady=");
      BuilderHelpers.appendBooleans(builder, this.playWhenReady, ", isAv1Supported=", this.isAv1Supported, ", isHdrSupported=");
      builder.append(this.isHdrSupported);
      builder.append(", isDolbyVisionSupported=");
      builder.append(this.isDolbyVisionSupported);
      builder.append(")");
      return builder.toString();
   }
}
