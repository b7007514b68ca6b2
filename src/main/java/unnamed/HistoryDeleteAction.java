/*
 * Runs the confirm action of a history delete dialog: kind 0 clears all history, and any other
 * kind removes the current selection. Both paths then empty selectedKeys, close the dialog and
 * clear the deleting flag, in that order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.list.HistoryViewModel;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class HistoryDeleteAction implements Function0 {
   public final int kind;
   public final HistoryViewModel viewModel;
   public final MutableState selectedKeys;
   public final MutableState isDialogOpen;
   public final MutableState isDeleting;

   public HistoryDeleteAction(HistoryViewModel viewModel, MutableState selectedKeys, MutableState isDialogOpen, MutableState isDeleting, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.selectedKeys = selectedKeys;
      this.isDialogOpen = isDialogOpen;
      this.isDeleting = isDeleting;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            this.viewModel.clearAllHistory();
            this.selectedKeys.setValue(kotlin.collections.SetsKt.emptySet());
            this.isDialogOpen.setValue(false);
            this.isDeleting.setValue(false);
            result = kotlin.Unit.INSTANCE;
            break;
         default:
            Set selected = (Set)this.selectedKeys.getValue();
            // One key or none chooses SINGLE_DISSOLVE and more chooses DIRECT_DELETE; for example,
            // three keys give DIRECT_DELETE and the whole set goes to deleteHistoryItems.
            int mode = (selected.size() <= 1 ? DeleteMode.SINGLE_DISSOLVE : DeleteMode.DIRECT_DELETE).ordinal();
            // Ordinal 0 takes the dissolve path and ordinal 1 takes the bulk delete.
            if (mode != 0) {
               if (mode != 1) {
                  // An unexpected ordinal throws before the state reset below runs.
                  throw new kotlin.NoWhenBranchMatchedException();
               }
               this.viewModel.deleteHistoryItems(selected);
            } else {
               String key = (String)kotlin.collections.CollectionsKt.firstOrNull(selected);
               // An empty selection also reaches the dissolve path; firstOrNull returns null,
               // nothing starts, and the state is still reset below.
               if (key != null) {
                  this.viewModel.startVideoDissolve(key);
               }
            }

            // The set handed to the view model was read before this reset replaces the state with
            // an empty set.
            this.selectedKeys.setValue(kotlin.collections.SetsKt.emptySet());
            this.isDialogOpen.setValue(false);
            this.isDeleting.setValue(false);
            result = kotlin.Unit.INSTANCE;
      }

      return result;
   }
}
