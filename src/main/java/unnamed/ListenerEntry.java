/*
 * Pairs a one-argument callback with a three-argument content function. The single-argument
 * constructor supplies IndexedLambda(2) as the callback.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class ListenerEntry {
   public final Function1 onRemove;
   public final Function3 content;

   public ListenerEntry(ComposableLambda content) {
      this(new IndexedLambda(2), content);
   }

   public ListenerEntry(Function1 onRemove, Function3 content) {
      this.onRemove = onRemove;
      this.content = content;
   }
}
