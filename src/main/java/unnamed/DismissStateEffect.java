/*
 * Runs one of two reset steps as a coroutine body, picked by a kind that each constructor fixes.
 * Kind 0 clears an offset and two indices when a list is empty. Kind 1 hides three flags and
 * zeroes a value when a number drops to zero or below. create copies the captured values into a
 * fresh instance for a new continuation, and invoke builds that copy and runs its body at once.
 * Neither body suspends, so the work is done before invoke returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DismissStateEffect extends SuspendBlock implements Function2 {
   public final int kind;
   public final Object source;
   public final boolean blocked;
   public final Object target;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;

   /**
    * Kind 1: source must hold a Number, target, firstState and secondState take Booleans, and
    * thirdState takes a Float.
    */
   public DismissStateEffect(boolean blocked, State source, MutableState target, MutableState firstState, MutableState secondState, MutableState thirdState, Continuation continuation) {
      super(2, continuation);
      this.kind = 1;
      this.blocked = blocked;
      this.source = source;
      this.target = target;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
   }

   /**
    * Kind 0: the float and int states sit in the shared MutableState fields, which works because
    * they are MutableState subtypes, and are cast back where used.
    */
   public DismissStateEffect(List items, boolean blocked, Function1 onReset, MutableFloatState offset, MutableIntState firstIndex, MutableIntState secondIndex, Continuation continuation) {
      super(2, continuation);
      this.kind = 0;
      this.source = items;
      this.blocked = blocked;
      this.target = onReset;
      this.firstState = offset;
      this.secondState = firstIndex;
      this.thirdState = secondIndex;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.kind) {
         case 0:
            // The scope argument is ignored; only the completion differs between copies.
            return new DismissStateEffect((List)this.source, this.blocked, (Function1)this.target, (MutableFloatState)this.firstState, (MutableIntState)this.secondState, (MutableIntState)this.thirdState, completion);
         default:
            return new DismissStateEffect(this.blocked, (State)this.source, (MutableState)this.target, this.firstState, this.secondState, this.thirdState, completion);
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)p1;
      Continuation continuation = (Continuation)p2;
      switch (this.kind) {
         case 0:
            ((DismissStateEffect)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((DismissStateEffect)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            // Rethrows the failure if the coroutine was resumed with one, before any state is
            // touched.
            ResultKt.throwOnFailure(result);
            // Acts only when the list is empty and blocked is false; for example size 0 with
            // blocked false resets, while size 3 does not.
            if (((List)this.source).size() == 0 && !this.blocked) {
               ((Function1)this.target).invoke(Boolean.TRUE);
               ((MutableFloatState)this.firstState).setValue(0.0F);
               MutableIntState state = (MutableIntState)this.secondState;
               // reading the field makes sure its holder is initialized
               ProvidableCompositionLocal local = DynamicScreenKt.LocalDynamicOwner;
               state.setIntValue(0);
               ((MutableIntState)this.thirdState).setIntValue(0);
            }
            return unit;
         default:
            ResultKt.throwOnFailure(result);
            // Reads the State value as a Number, so 0.0 or -2.5 with blocked false triggers the
            // reset, while 0.1 does not.
            if (!this.blocked && ((Number)((State)this.source).getValue()).floatValue() <= 0.0F) {
               MutableState state = (MutableState)this.target;
               Boolean hidden = Boolean.FALSE;
               state.setValue(hidden);
               this.firstState.setValue(hidden);
               this.secondState.setValue(hidden);
               // Stored as a boxed Float, so thirdState must accept a Float value.
               this.thirdState.setValue(0.0F);
            }
            return unit;
      }
   }
}
