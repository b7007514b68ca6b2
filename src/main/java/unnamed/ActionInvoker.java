/*
 * Defers a one-argument callback: the constructor binds a callback and an item, and invoke passes
 * that item to the callback and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
   public final int action;
   public final Function1 callback;
   public final Item item;

   public ActionInvoker(Function1 callback, Item item, int action) {
      this.action = action;
      this.callback = callback;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Item item = this.item;
      Function1 callback = this.callback;
      // Case 0 and the default make the same call, so every action value gives the same result.
      switch(action) {
      case 0:
         callback.invoke(item);
         return unit;
      default:
         callback.invoke(item);
         return unit;
      }
   }
}
