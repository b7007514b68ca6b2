/*
 * Restart function for the space dynamic composables. Kind 0 draws the item again as a
 * SpaceDynamicCard, and any other kind as a SpaceDynamicListItem, with the same click handler and
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.data.model.response.SpaceDynamicItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpaceDynamicItemComposable implements Function2 {
  public final int kind;
    public final SpaceDynamicItem item;
    public final Function1 onClick;
    public final int changed;

    public SpaceDynamicItemComposable(SpaceDynamicItem spaceDynamicItem, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.item = spaceDynamicItem;
        this.onClick = function1;
        this.changed = i;
    }

  public final Object invoke(Object composer2, Object i) {
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) composer2;
        ((Integer) i).intValue();
        // Setting bit 1 of changed forces the restarted call to run instead of skipping, and
        // updateChangedFlags adjusts the flags for that call. The caller's int is read but not
        // used.
        ListSpec.SpaceDynamicCard(this.item, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
      case 1:
        Composer composer3 = (Composer) composer2;
        ((Integer) i).intValue();
        ListSpec.SpaceDynamicListItem(this.item, this.onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
      default:
        Composer composer4 = (Composer) composer2;
        ((Integer) i).intValue();
        ListSpec.SpaceDynamicListItem(this.item, this.onClick, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
  }
}
