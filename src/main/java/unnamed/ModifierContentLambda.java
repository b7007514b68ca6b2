/*
 * Packs a Modifier, a composable content lambda and an int of flags into one Function2 that takes
 * a Composer and a changed mask, so one class serves as the body for five composables picked by
 * kind. Kinds 1 and 2 call Launcher.content and ReminderDialogComposables.messageFeedCard and
 * return Unit. Kind 0, kind 3 and any other kind pass every stored value plus the composer and
 * changed mask to a library function and return its result unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
   public final Modifier modifier;
   public final Function2 content;
   public final int flags;
    public final int kind;
   public ModifierContentLambda(Modifier modifier, Function2 content, int flags, final int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.content = content;
      this.flags = flags;
   }

   public Object invoke(Object composer, Object changed) {
      switch (kind){
         case 0:{
            // The incoming arguments must be a Composer and an Integer, or the casts throw
            // ClassCastException.
            composer = (Composer) composer;
            changed = (Integer) changed;
            // Both the stored flags and the incoming changed value are forwarded here, unlike in
            // kinds 1 and 2.
            return DefaultTextContextMenuDropdownProvider_androidKt.i(this.modifier, this.content, this.flags, (Composer) composer, (Integer) changed);
         }
         case 1:{
            composer = (Composer) composer;
            changed = (Integer) changed;
            // Ignores the incoming changed value. Instead it passes the stored flags with bit 0
            // set, after RecomposeScopeImplKt.updateChangedFlags, so every call sees a mask
            // derived from the flags captured at construction.
            Launcher.content(this.modifier, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 2:{
            composer = (Composer) composer;
            changed = (Integer) changed;
            ReminderDialogComposables.messageFeedCard(this.modifier, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 3:{
            composer = (Composer) composer;
            changed = (Integer) changed;
            return PlatformDefaultTextContextMenuProviders_androidKt.a(this.modifier, this.content, this.flags, (Composer) composer, (Integer) changed);
         }
         default:{
            composer = (Composer) composer;
            changed = (Integer) changed;
            return SheetDefaultsKt.b(this.modifier, this.content, this.flags, (Composer) composer, (Integer) changed);
         }
      }
   }
}
