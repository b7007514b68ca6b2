/*
 * Passes a string result for one video, identified by bvid, to the store. Mode 0 calls
 * onCountResult and any other mode calls onCountUpdate, and the store's return value becomes
 * invoke's result.
 */
package unnamed;

import com.android.purebilibili.feature.home.components.cards.VideoCardOnlineCountStore;

import kotlin.jvm.functions.Function1;

public final class OnlineCountCallback implements Function1 {
   public final int mode;
   public final VideoCardOnlineCountStore store;
   public final String bvid;

   public OnlineCountCallback(VideoCardOnlineCountStore store, String bvid, int mode) {
      this.mode = mode;
      this.store = store;
      this.bvid = bvid;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      String bvid = this.bvid;
      VideoCardOnlineCountStore store = this.store;
      // The argument must be a String or null, or the cast throws ClassCastException.
      String text = (String) value;
      switch (mode) {
         case 0:
            return VideoCardOnlineCountStore.onCountResult(store, bvid, text);
         default:
            return VideoCardOnlineCountStore.onCountUpdate(store, bvid, text);
      }
   }
}
