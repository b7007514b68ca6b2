/*
 * Returns a long computed from the selection registrar, chosen by kind: kind 0 uses BasicTextKt.f
 * and any other kind uses BasicTextKt.r.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class SelectionOffsetProvider implements Function0 {
   public final int kind;
   public final SelectionRegistrar registrar;

   public SelectionOffsetProvider(SelectionRegistrar registrar, int kind) {
      this.kind = kind;
      this.registrar = registrar;
   }

   @Override
   public final Object invoke() {
      long offset;
      switch (this.kind) {
         case 0:
            offset = BasicTextKt.f(this.registrar);
            break;
         default:
            offset = BasicTextKt.r(this.registrar);
      }

      // The primitive long is boxed to Long on return, since Function0 returns an object.
      return offset;
   }
}
