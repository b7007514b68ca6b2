/*
 * Resume state for WatchLaterViewModel.deleteWatchLaterAidWithRetry_0E7RQCE, and invokeSuspend
 * re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.purebilibili.core.network.BilibiliApi;
import com.android.purebilibili.feature.watchlater.WatchLaterViewModel;

import kotlin.coroutines.Continuation;

public final class WatchLaterDeleteContinuation extends ContinuationImpl {
   public long aid;
   public String text;
   public BilibiliApi api;
   public int attempt;
   public int maxAttempts;
   public int step;
   public int status;
   public Object result;
   public int label;
   public final WatchLaterViewModel viewModel;

   public WatchLaterDeleteContinuation(WatchLaterViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks a resume, so by the usual Kotlin coroutine convention
      // the method reads its state from here, not from the 0L and null arguments.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.viewModel.deleteWatchLaterAidWithRetry_0E7RQCE(0L, null, this);
      if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      // a completed call is handed back wrapped
      return ResultBox.of(outcome);
   }
}
