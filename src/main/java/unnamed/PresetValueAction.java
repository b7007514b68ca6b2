/*
 * A no-argument action that, when invoked, picks a fixed behaviour by selector. Most selectors
 * pass one preset value to the callback and return Unit. These values include booleans, longs of
 * -250 and 250, small integers, string literals, null, a navigation key, HomeTab and
 * OverlayPlacement entries. Selectors 12 to 16 instead hand the callback to helper functions and
 * return whatever those produce. Any other selector falls through to
 * VideoDetailScreenKt.dispatchCallback.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.retain.RetainedEffectKt;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.navigation3.BiliPaiNavKey$SettingsSearch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PresetValueAction implements Function0 {
   public final int selector;
   public final Function1 callback;


   /**
    * The arguments come callback first and selector second; the order must match at construction
    * sites.
    */
   public PresetValueAction(Function1 callback, int selector) {
      this.selector = selector;
      this.callback = callback;
   }

   public final Object invoke() {
      int selector = this.selector;
      Function1 callback = this.callback;
      Unit unit = kotlin.Unit.INSTANCE;
      Object result;
      // Several selectors deliver the same value. For example, 1 and 2 both pass false, 22 and 24
      // both pass 0, and 17 and 18 both pass an empty string.
      switch(selector) {
      case 0:
         callback.invoke(Boolean.valueOf(true));
         return unit;
      case 1:
         callback.invoke(Boolean.valueOf(false));
         return unit;
      case 2:
         callback.invoke(Boolean.valueOf(false));
         return unit;
      case 3:
         // Boxed as Long, so the callback must accept a Long, not an Integer.
         callback.invoke(Long.valueOf(-250L));
         return unit;
      case 4:
         callback.invoke(Long.valueOf(250L));
         return unit;
      case 5:
         callback.invoke(Integer.valueOf(1));
         return unit;
      case 6:
         callback.invoke(Integer.valueOf(2));
         return unit;
      case 7:
         callback.invoke("");
         return unit;
      case 8:
         // The callback receives null here, so it must tolerate a null argument.
         callback.invoke((Object)null);
         return unit;
      case 9:
         callback.invoke(Boolean.valueOf(true));
         return unit;
      case 10:
         callback.invoke("BV1GJ411x7h7");
         return unit;
      case 11:
         callback.invoke("BV1JsK5eyEuB");
         return unit;
      case 12:
         // For cases 12 to 16 the helper's return value becomes the result of invoke, rather than
         // Unit.
         result = RetainedEffectKt.c(callback);
         break;
      case 13:
         result = RetainedEffectKt.b(callback);
         break;
      case 14:
         result = RetainedEffectKt.d(callback);
         break;
      case 15:
         result = RetainedEffectKt.a(callback);
         break;
      case 16:
         result = SearchBarKt.Z(callback);
         break;
      case 17:
         callback.invoke("");
         return unit;
      case 18:
         callback.invoke("");
         return unit;
      case 19:
         callback.invoke(BiliPaiNavKey$SettingsSearch.INSTANCE);
         return unit;
      case 20:
         callback.invoke(HomeTab.FAVORITE);
         return unit;
      case 21:
         callback.invoke(HomeTab.BANGUMI);
         return unit;
      case 22:
         // The literal autoboxes to Integer, the same type that Integer.valueOf produces in cases
         // 5 and 6.
         callback.invoke(0);
         return unit;
      case 23:
         callback.invoke(1);
         return unit;
      case 24:
         callback.invoke(0);
         return unit;
      case 25:
         callback.invoke(1);
         return unit;
      case 26:
         callback.invoke(1);
         return unit;
      case 27:
         callback.invoke(OverlayPlacement.BottomInputBar);
         return unit;
      case 28:
         callback.invoke(OverlayPlacement.DetailActionRow);
         return unit;
      default:
         // Reached for any selector outside 0 to 28, including negative values.
         result = VideoDetailScreenKt.dispatchCallback(callback);
      }

      return result;
   }
}
