/*
 * Holds the suspended state of the view model's fetchFavoriteSeasonResources call. result and
 * label record the value to resume with and where to resume. On resumption, invokeSuspend stores
 * the value and passes this continuation back into the same method so it can continue.
 */
package unnamed;

import com.android.purebilibili.feature.space.SeasonSeriesDetailViewModel;

import kotlin.coroutines.Continuation;

public final class FetchFavoriteSeasonResourcesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   /**
    * Resume point, written by the suspending method; the high bit is set in invokeSuspend.
    */
   public int label;
   public final SeasonSeriesDetailViewModel viewModel;

   public FetchFavoriteSeasonResourcesContinuation(SeasonSeriesDetailViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.fetchFavoriteSeasonResources(this);
   }
}
