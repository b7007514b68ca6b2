/*
 * Turns a stored search bar state, dialog properties, content and two int words into a function of
 * a Composer and an Integer. On invoke it forwards them to one of two SearchBarKt functions chosen
 * by kind.
 */
package unnamed;

import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function2;

public final class SearchBarLambda implements Function2 {
   public final int kind;
   public final SearchBarState state;
   public final DialogProperties properties;
   public final kotlin.jvm.functions.Function4 content;
   /**
    * changed and defaults are fixed at construction and passed through unchanged on every invoke.
    */
   public final int changed;
   public final int defaults;

   public SearchBarLambda(SearchBarState state, DialogProperties properties, kotlin.jvm.functions.Function4 content, int changed, int defaults, int kind) {
      super();
      this.kind = kind;
      this.state = state;
      this.properties = properties;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int value;
      Composer composer;
      Object result;
      switch (this.kind) {
         case 0:
            composer = (Composer)p1;
            // Unboxes p2, so a null second argument throws a NullPointerException; a p1 that is
            // not a Composer throws a ClassCastException.
            value = (Integer)p2;
            result = SearchBarKt.i0(this.state, this.properties, this.content, this.changed, this.defaults, composer, value);
            break;
         // Any kind other than 0 lands here.
         default:
            composer = (Composer)p1;
            value = (Integer)p2;
            result = SearchBarKt.j(this.state, this.properties, this.content, this.changed, this.defaults, composer, value);
      }

      return result;
   }
}
