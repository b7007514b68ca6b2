/*
 * Packages the arguments of one of two ItemLayouts composables so that the call can be run again
 * later from a composer and a changed value. The constructor used sets id, and id decides both the
 * callee and how onCheckedChange is cast. The constructor taking a Function3 sets 0 and leads to
 * itemWithState; the one taking a Function2 sets 1 and leads to item. Each invoke passes the
 * stored fields in the callee's own parameter order and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker implements Function2 {
   public final int id;
   public final String title;
   public final long backgroundColor;
   public final long contentColor;
   public final String label;
   public final long enabled;
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   public final float horizontalPadding;
   public final float verticalPadding;
   public final float spacing;
   public final Modifier modifier;
   public final boolean checked;
   /**
    * Typed as Object because it holds a Function3 or a Function2, depending on the constructor.
    * invoke relies on id to cast it back, so id and this field must stay paired.
    */
   public final Object onCheckedChange;
   public final int changedFlags;
   public final int changedFlags2;

   /**
    * Sets id to 1, so invoke takes the default branch and calls ItemLayouts.item.
    */
   public ComposableInvoker(String title, long backgroundColor, long contentColor, String label, long enabled, Function2 leadingContent, Function2 trailingContent, float horizontalPadding, float verticalPadding, float spacing, Modifier modifier, boolean checked, Function2 onCheckedChange, int changedFlags, int changedFlags2) {
      this.id = 1;
      this.title = title;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.label = label;
      this.enabled = enabled;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.horizontalPadding = horizontalPadding;
      this.verticalPadding = verticalPadding;
      this.spacing = spacing;
      this.modifier = modifier;
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int id = this.id;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int changedFlags2 = this.changedFlags2;
      int changedFlags = this.changedFlags;
      Object onCheckedChange = this.onCheckedChange;
      switch (id) {
         case 0:
            {
               Function3 function = (Function3) onCheckedChange;
               Composer composer = (Composer) composerArg;
               // The first flag word gets its lowest bit set before updateChangedFlags, while the
               // second goes in as stored; for example, a stored 4 becomes 5 before the update.
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
               int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
               ItemLayouts.itemWithState(title, modifier, backgroundColor, contentColor, label, enabled, leadingContent, function, checked, horizontalPadding, verticalPadding, spacing, trailingContent, composer, updateChangedFlags, updateChangedFlags1);
               return unit;
            }
         default:
            {
               // Only the first constructor leads here, and it stores a Function2, so this cast
               // matches what that constructor received.
               Function2 function = (Function2) onCheckedChange;
               Composer composer = (Composer) composerArg;
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
               int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
               ItemLayouts.item(title, backgroundColor, contentColor, label, enabled, leadingContent, trailingContent, horizontalPadding, verticalPadding, spacing, modifier, checked, function, composer, updateChangedFlags, updateChangedFlags1);
               return unit;
            }
      }
   }

   /**
    * Sets id to 0, so invoke casts onCheckedChange to Function3 and calls
    * ItemLayouts.itemWithState. The parameter order follows that function, not the other
    * constructor.
    */
   public ComposableInvoker(String title, Modifier modifier, long backgroundColor, long contentColor, String label, long enabled, Function2 leadingContent, Function3 onCheckedChange, boolean checked, float horizontalPadding, float verticalPadding, float spacing, Function2 trailingContent, int changedFlags, int changedFlags2) {
      this.id = 0;
      this.title = title;
      this.modifier = modifier;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.label = label;
      this.enabled = enabled;
      this.leadingContent = leadingContent;
      this.onCheckedChange = onCheckedChange;
      this.checked = checked;
      this.horizontalPadding = horizontalPadding;
      this.verticalPadding = verticalPadding;
      this.spacing = spacing;
      this.trailingContent = trailingContent;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }
}
