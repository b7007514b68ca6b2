/*
 * Lookup table turning a PlaybackUserActionType ordinal into a switch label: PLAY gives 1, PAUSE
 * gives 2 and any other constant 0, so switch code stays correct if the enum's order changes.
 */
package unnamed;

import com.android.purebilibili.feature.video.ui.overlay.PlaybackUserActionType;

public abstract class PlaybackUserActionTypeSwitchMap {
   public static final int[] $SwitchMap$com$android$purebilibili$feature$video$ui$overlay$PlaybackUserActionType;

   // Maps enum ordinals to switch case labels; constants missing at runtime are skipped.
   static {
      int[] map = new int[PlaybackUserActionType.values().length];
      try {
         map[PlaybackUserActionType.PLAY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[PlaybackUserActionType.PAUSE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$android$purebilibili$feature$video$ui$overlay$PlaybackUserActionType = map;
   }
}
