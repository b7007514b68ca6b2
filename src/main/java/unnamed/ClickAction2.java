/*
 * Packs an action and a boolean MutableState into one no-argument click handler. The `kind` value,
 * fixed at construction, picks the behaviour. Kinds 0, 1 and 3 pass both objects to helpers of the
 * video card or detail screen. Kind 2 clears the state and then runs the action. Any other kind
 * goes to the default branch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.home.components.cards.VideoCardKt;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import kotlin.jvm.functions.Function0;

public final class ClickAction2 implements Function0 {
   public final int kind;
   public final Function0 action;
   public final MutableState state;

   public ClickAction2(Function0 action, MutableState state, int kind) {
      this.kind = kind;
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      MutableState state = this.state;
      Function0 action = this.action;
      switch (kind) {
      case 0:
         return VideoCardKt.onActionClick(action, state);
      case 1:
         return VideoCardKt.onSecondaryActionClick(action, state);
      case 2:
         // The state is cleared before the action runs, so the action already sees false.
         state.setValue(false);
         action.invoke();
         return unit;
      case 3:
         return VideoDetailScreenKt.onDetailActionClick(action, state);
      default:
         // a set flag is only cleared; otherwise the action runs
         if ((Boolean)state.getValue()) {
            state.setValue(false);
         } else {
            action.invoke();
         }

         return unit;
      }
   }
}
