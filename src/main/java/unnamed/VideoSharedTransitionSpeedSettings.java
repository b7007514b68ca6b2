/*
 * Immutable pair of a transition mode and a custom duration in milliseconds, compared by value. A
 * second constructor substitutes defaults (STANDARD and 460) for the arguments whose mask bit is
 * set, the way Kotlin default-argument calls are compiled.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class VideoSharedTransitionSpeedSettings {
   private final TransitionMode speed;
   private final int customDurationMillis;

   public VideoSharedTransitionSpeedSettings(TransitionMode speed, int customDurationMillis) {
      // getClass throws NullPointerException for a null speed, so speed is never null; hashCode
      // depends on this.
      speed.getClass();
      this.speed = speed;
      this.customDurationMillis = customDurationMillis;
   }

   // Bits in mask select the default for speed (1) and duration (2).
   public VideoSharedTransitionSpeedSettings(TransitionMode speed, int customDurationMillis, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Example: mask 3 yields (STANDARD, 460) whatever was passed, while mask 2 keeps the given
      // speed and uses 460.
      this((mask & 1) != 0 ? TransitionMode.STANDARD : speed, (mask & 2) != 0 ? 460 : customDurationMillis);
   }

   public final TransitionMode getSpeed() {
      return this.speed;
   }

   public final int getCustomDurationMillis() {
      return this.customDurationMillis;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoSharedTransitionSpeedSettings)) {
         return false;
      } else {
         VideoSharedTransitionSpeedSettings settings = (VideoSharedTransitionSpeedSettings)other;
         if (this.speed != settings.speed) {
            return false;
         } else {
            return this.customDurationMillis == settings.customDurationMillis;
         }
      }
   }

   @Override
   public int hashCode() {
      // 31 times the mode's hash plus the duration, matching the two fields equals compares.
      return this.speed.hashCode() * 31 + Integer.hashCode(this.customDurationMillis);
   }

   @Override
   public String toString() {
      return "VideoSharedTransitionSpeedSettings(speed=" + this.speed + ", customDurationMillis=" + this.customDurationMillis + ")";
   }
}
