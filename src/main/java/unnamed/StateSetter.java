/*
 * Zero-argument action bound to one Compose MutableState, for use as a callback. invoke chooses by
 * action. Most cases write TRUE, FALSE or null into the state and return Unit, and case 25 flips a
 * Boolean. Cases 4 through 11 pass the state to helper functions and return whatever those return.
 * Values outside 0 to 28 fall to the default, which writes TRUE, as case 0 and several others do.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.video.ui.section.AiSummarySectionKt;
import com.android.purebilibili.navigation.AppNavigationKt;

import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
   /**
    * Selects the case in invoke and is fixed at construction, so each instance always performs the
    * same action.
    */
   public final int action;
   public final MutableState state;

   public StateSetter(MutableState state, int action) {
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      MutableState state = this.state;
      switch(action) {
      case 0:
         state.setValue(Boolean.TRUE);
         return unit;
      case 1:
         state.setValue(Boolean.TRUE);
         return unit;
      case 2:
         state.setValue(Boolean.FALSE);
         return unit;
      case 3:
         state.setValue(Boolean.TRUE);
         return unit;
      case 4:
         // Unlike the writing cases, these return the helper's own result, which need not be Unit.
         return AiSummarySectionKt.updateSummaryState(state);
      case 5:
         return AndroidTextContextMenuToolbarProvider_androidKt.a(state);
      case 6:
         return AppNavigationKt.showWithState(state);
      case 7:
         return AppNavigationKt.hideWithState(state);
      case 8:
         return AppNavigationKt.openWithState(state);
      case 9:
         return AppNavigationKt.closeWithState(state);
      case 10:
         return AppNavigationKt.toggleWithState(state);
      case 11:
         return AppNavigationKt.resetWithState(state);
      case 12:
         state.setValue((Object)null);
         return unit;
      case 13:
         state.setValue((Object)null);
         return unit;
      case 14:
         state.setValue(Boolean.TRUE);
         return unit;
      case 15:
         state.setValue(Boolean.FALSE);
         return unit;
      case 16:
         state.setValue(Boolean.TRUE);
         return unit;
      case 17:
         state.setValue(Boolean.TRUE);
         return unit;
      case 18:
         state.setValue(Boolean.FALSE);
         return unit;
      case 19:
         state.setValue(Boolean.TRUE);
         return unit;
      case 20:
         state.setValue(Boolean.FALSE);
         return unit;
      case 21:
         state.setValue((Object)null);
         return unit;
      case 22:
         state.setValue((Object)null);
         return unit;
      case 23:
         state.setValue(Boolean.FALSE);
         return unit;
      case 24:
         state.setValue((Object)null);
         return unit;
      case 25:
         // Reads the current value before writing its negation. The cast and unboxing throw
         // ClassCastException or NullPointerException if the state does not hold a non-null
         // Boolean.
         state.setValue(!(Boolean)state.getValue());
         return unit;
      case 26:
         state.setValue((Object)null);
         return unit;
      case 27:
         state.setValue(Boolean.FALSE);
         return unit;
      case 28:
         state.setValue(Boolean.TRUE);
         return unit;
      default:
         state.setValue(Boolean.TRUE);
         return unit;
      }
   }
}
