/*
 * Holds the manifest, video and audio track lists and quality mode of an adaptive DASH source in
 * final fields. It gives value-based equals, hashCode and toString over those four fields.
 */
package unnamed;

import java.util.List;

public final class AdaptiveDashPlaybackSource {
   public final String manifest;

   public final List videoTracks;

   public final List audioTracks;

   public final MediaUtils playbackQualityMode;

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      // An identical reference returns true at once, without comparing any field.
      if(this != other) {
         if(other instanceof AdaptiveDashPlaybackSource) {
            AdaptiveDashPlaybackSource source = (AdaptiveDashPlaybackSource)other;
            // Only the quality mode is compared through Intrinsics.areEqual, which tolerates null.
            // The manifest and both track lists are dereferenced directly.
            if(this.manifest.equals(source.manifest) && this.videoTracks.equals(source.videoTracks) && this.audioTracks.equals(source.audioTracks) && kotlin.jvm.internal.Intrinsics.areEqual(this.playbackQualityMode, source.playbackQualityMode)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int hash = this.manifest.hashCode();
      // The manifest hash is multiplied by 31 before HashCombiner folds in videoTracks and then
      // audioTracks, each with 31 as its second argument.
      int combined = HashCombiner.combine(hash * 31, 31, this.videoTracks);
      hash = HashCombiner.combine(combined, 31, this.audioTracks);
      // The quality-mode hash is added without a further multiply. It uses the same four fields as
      // equals, so equal sources hash alike.
      combined = this.playbackQualityMode.hashCode();
      return hash + combined;
   }

   @Override
   public final String toString() {
      String manifest = this.manifest;
      List videoTracks = this.videoTracks;
      List audioTracks = this.audioTracks;
      MediaUtils playbackQualityMode = this.playbackQualityMode;
      // Output looks like AdaptiveDashPlaybackSource(manifest=m, videoTracks=[...],
      // audioTracks=[...], playbackQualityMode=q). The lists print through their own toString.
      StringBuilder builder = new StringBuilder();
      builder.append("AdaptiveDashPlaybackSource(manifest=");
      builder.append(manifest);
      builder.append(", videoTracks=");
      builder.append(videoTracks);
      builder.append(", audioTracks=");
      builder.append(audioTracks);
      builder.append(", playbackQualityMode=");
      builder.append(playbackQualityMode);
      builder.append(")");
      return builder.toString();
   }

   public AdaptiveDashPlaybackSource(String manifest, List videoTracks, List audioTracks, MediaUtils playbackQualityMode) {
      this.manifest = manifest;
      this.videoTracks = videoTracks;
      this.audioTracks = audioTracks;
      this.playbackQualityMode = playbackQualityMode;
   }
}
