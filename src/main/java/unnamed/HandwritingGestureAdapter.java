/*
 * Function1 that passes a MatchResultHolder and two IntRef values to one of two
 * HandwritingGestureApi34 helpers, chosen by kind, and returns that helper's result.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;

import kotlin.jvm.functions.Function1;

public final class HandwritingGestureAdapter implements Function1 {
   public final int kind;
   public final IntRef first;
   public final IntRef second;

   @Override
   public final Object invoke(Object p1) {
      int kind = this.kind;
      IntRef second = this.second;
      IntRef first = this.first;
      MatchResultHolder match = (MatchResultHolder)p1;
      // Kind 0 calls a. Every other value, not only 1, calls b.
      switch(kind) {
      case 0:
         return HandwritingGestureApi34.a(first, second, match);
      default:
         return HandwritingGestureApi34.b(first, second, match);
      }
   }

   public HandwritingGestureAdapter(IntRef first, IntRef second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
