/*
 * Collector that ignores each emitted value and calls DynamicRefresh.refreshWhenAtTop on the
 * stored grid state, view model and page, always passing true as the fourth argument.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;

import kotlin.coroutines.Continuation;

public final class DynamicScrollCollector implements ValueCollector {
   public final LazyStaggeredGridState gridState;
   public final DynamicViewModel viewModel;
   public final int page;

   public DynamicScrollCollector(LazyStaggeredGridState gridState, DynamicViewModel viewModel, int page) {
      this.gridState = gridState;
      this.viewModel = viewModel;
      this.page = page;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Object result = DynamicRefresh.refreshWhenAtTop(gridState, viewModel, page, true, continuation);
      // Passes the suspension marker up so the coroutine can resume later; any other result is
      // replaced by Unit.
      if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
         return result;
      }
      return kotlin.Unit.INSTANCE;
   }
}
