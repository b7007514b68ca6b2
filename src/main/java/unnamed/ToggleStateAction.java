/*
 * Click action that sets a boolean state to true when connectedToTower holds and otherwise asks
 * for permission. The id picks the variant.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleStateAction implements Function0 {
   public final int id;
   public final boolean connectedToTower;
   public final Function1 requestPermission;
   public final MutableState state;

   public ToggleStateAction(boolean connectedToTower, Function1 requestPermission, MutableState state, int id) {
      this.id = id;
      this.connectedToTower = connectedToTower;
      this.requestPermission = requestPermission;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      MutableState state = this.state;
      Function1 requestPermission = this.requestPermission;
      boolean connectedToTower = this.connectedToTower;
      switch (id) {
         // Ids 0 and 1 behave the same: they set the state to true, or call requestPermission with
         // the Integer 2 when not connected.
         case 0:
            if (connectedToTower) {
               state.setValue(Boolean.TRUE);
            } else {
               requestPermission.invoke(2);
            }
            return unit;
         case 1:
            if (connectedToTower) {
               state.setValue(Boolean.TRUE);
            } else {
               requestPermission.invoke(2);
            }
            return unit;
         // Any other id acts only when connected, setting the state to true and then passing
         // Boolean.TRUE to requestPermission; when not connected it does nothing.
         default:
            if (connectedToTower) {
               Boolean value = Boolean.TRUE;
               state.setValue(value);
               requestPermission.invoke(value);
            }
            return unit;
      }
   }
}
