/*
 * Wraps two no-argument callbacks as a one-argument function; on invoke it passes both callbacks
 * and the argument to one of three helpers chosen by kind, and returns that helper's result.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import com.android.purebilibili.navigation.AppNavigationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackLambda implements Function1 {
   /**
    * Picks the target in invoke: 0 and 1 have their own cases, and any other value, negatives
    * included, falls to the default branch.
    */
   public final int kind;
   public final Function0 firstCallback;
   public final Function0 secondCallback;

   public CallbackLambda(Function0 firstCallback, Function0 secondCallback, int kind) {
      super();
      this.kind = kind;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
   }

   @Override
   public final Object invoke(Object p1) {
      Object result;
      switch (this.kind) {
         case 0:
            result = AppNavigationKt.navigationDisposableEffect(this.firstCallback, this.secondCallback, (DisposableEffectScope)p1);
            break;
         case 1:
            result = SelectionManager_androidKt.k(this.firstCallback, this.secondCallback, (TextContextMenuSession)p1);
            break;
         default:
            result = TextFieldSelectionManager_androidKt.a(this.firstCallback, this.secondCallback, (TextContextMenuSession)p1);
      }

      return result;
   }
}
