/*
 * Renders one cell of a lazy grid of DynamicItem cards. Given a grid scope and an index, it looks
 * up the item, prepares the callbacks the card needs and calls DynamicCardKt.DynamicCardV2. The
 * adapters wrapping the owner, play and item-action handlers are cached in the composer's
 * remembered slots and rebuilt only when their inputs change, so recomposition passes the same
 * instances again. The changed-flag bits passed in by the grid decide whether the cell runs or is
 * skipped.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import coil.Coil;
import coil.ImageLoader;

import com.android.purebilibili.data.model.response.DynamicItem;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LazyGridItemsContent implements kotlin.jvm.functions.Function4 {
   public final List items;

   public final Function1 onItemClick;

   public final Function1 onOwnerClick;

   public final Function1 onMoreClick;

   public final Function2 onPlayClick;

   public final Function2 onDoubleTapLike;

   public final Function1 onFollowClick;

   public final Function1 onItemAction;

   public final Context context;

   public final Function1 onShareClick;

   public final Function1 onCommentClick;

   public final Function1 onDismissClick;

   public final Set selectedIds;

   public LazyGridItemsContent(List items, Function1 onItemClick, Function1 onOwnerClick, Function1 onMoreClick, Function2 onPlayClick, Function2 onDoubleTapLike, Function1 onFollowClick, Function1 onItemAction, Context context, Function1 onShareClick, Function1 onCommentClick, Function1 onDismissClick, Set selectedIds) {
      this.items = items;
      this.onItemClick = onItemClick;
      this.onOwnerClick = onOwnerClick;
      this.onMoreClick = onMoreClick;
      this.onPlayClick = onPlayClick;
      this.onDoubleTapLike = onDoubleTapLike;
      this.onFollowClick = onFollowClick;
      this.onItemAction = onItemAction;
      this.context = context;
      this.onShareClick = onShareClick;
      this.onCommentClick = onCommentClick;
      this.onDismissClick = onDismissClick;
      this.selectedIds = selectedIds;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyGridItemScope scope = (LazyGridItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changedFlags = ((Number)changedArg).intValue();
      int dirty;
      // Bits 2 and 4 (mask 6) describe scope. When the caller left them unset, the composer is
      // asked, and 4 is recorded for changed or 2 for unchanged.
      if ((changedFlags & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
      } else {
         dirty = changedFlags;
      }

      // Applies the same scheme to index using bits 16 and 32 (mask 48).
      if ((changedFlags & 48) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // Runs the body unless dirty & 147 equals 146. For example, dirty 146 (2|16|128) lets the
      // composer skip, while 148 (4|16|128) masks to 144 and runs.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
         }

         // index must lie within items, otherwise List.get throws.
         DynamicItem item = (DynamicItem)this.items.get(index);
         // Paired with endReplaceGroup below. The four rememberedValue reads in between must
         // happen in this same order on every pass, because each one reads the next slot.
         composer.startReplaceGroup(-425684957);
         Function1 onOwnerClick = this.onOwnerClick;
         boolean ownerChanged = composer.changed(onOwnerClick);
         Object ownerCallback = composer.rememberedValue();
         // The adapter is rebuilt when onOwnerClick changed or the slot was never filled;
         // otherwise the remembered adapter is reused.
         if (ownerChanged || ownerCallback == Composer.Companion.getEmpty()) {
            ownerCallback = new CallbackAdapter(onOwnerClick, 0);
            composer.updateRememberedValue(ownerCallback);
         }

         Function2 ownerFunction = (Function2)ownerCallback;
         Function2 onPlayClick = this.onPlayClick;
         boolean playChanged = composer.changed(onPlayClick);
         Object playCallback = composer.rememberedValue();
         if (playChanged || playCallback == Composer.Companion.getEmpty()) {
            playCallback = new PlayCallbackAdapter(onPlayClick);
            composer.updateRememberedValue(playCallback);
         }

         Function3 playFunction = (Function3)playCallback;
         Function1 onItemAction = this.onItemAction;
         // Keyed on both the handler and the item, so a different item at this index gets a fresh
         // adapter bound to it.
         boolean actionChanged = composer.changed(onItemAction) | composer.changedInstance(item);
         Object primaryCallback = composer.rememberedValue();
         if (actionChanged || primaryCallback == Composer.Companion.getEmpty()) {
            primaryCallback = new ItemActionAdapter(onItemAction, item, 0);
            composer.updateRememberedValue(primaryCallback);
         }

         Function1 primaryFunction = (Function1)primaryCallback;
         // Takes Coil's shared image loader for this context.
         ImageLoader imageLoader = Coil.imageLoader(this.context);
         boolean secondaryChanged = composer.changed(onItemAction) | composer.changedInstance(item);
         Object secondaryCallback = composer.rememberedValue();
         if (secondaryChanged || secondaryCallback == Composer.Companion.getEmpty()) {
            // A second adapter built on the same inputs, told apart from the first by its argument
            // of 1.
            secondaryCallback = new ItemActionAdapter(onItemAction, item, 1);
            composer.updateRememberedValue(secondaryCallback);
         }

         Function1 secondaryFunction = (Function1)secondaryCallback;
         // The card is marked selected when the item's id string is in selectedIds.
         boolean selected = this.selectedIds.contains(item.getId_str());
         int stability = DynamicItem.$stable;
         DynamicCardKt.DynamicCardV2(item, this.onItemClick, ownerFunction, this.onMoreClick, playFunction, this.onDoubleTapLike, this.onFollowClick, false, primaryFunction, imageLoader, secondaryFunction, this.onShareClick, this.onCommentClick, null, this.onDismissClick, selected, composer, stability, 0, 8320);
         composer.endReplaceGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Nothing changed, so the cell's group is skipped and its previous output is kept.
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
