/*
 * Suspend lambda that publishes a QR-code login state by writing LoginState.QrCode, wrapping the
 * stored bitmap, into the view model's _state flow. Both variants behave the same. create copies
 * the view model, bitmap and variant into a new instance bound to the given continuation, and
 * invoke builds that instance and runs its body at once.
 */
package unnamed;

import android.graphics.Bitmap;

import com.android.purebilibili.feature.login.LoginState;
import com.android.purebilibili.feature.login.LoginViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoginQrUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final int variant;
   public final LoginViewModel viewModel;
   public final Bitmap bitmap;

   public LoginQrUpdateCoroutine(final LoginViewModel viewModel, final Bitmap bitmap, final Continuation continuation,
         final int variant) {
      // Arity 2 matches the two-argument invoke below.
      super(2, continuation);
      this.variant = variant;
      this.viewModel = viewModel;
      this.bitmap = bitmap;
   }

   @Override
   public final Continuation create(final Object o, final Continuation continuation) {
      switch (variant) {
         case 0:
            return new LoginQrUpdateCoroutine(viewModel, bitmap, continuation, 0);
         default:
            return new LoginQrUpdateCoroutine(viewModel, bitmap, continuation, 1);
      }
   }

   @Override
   public final Object invoke(final Object scope, final Object o1) {
      final kotlin.Unit unit = kotlin.Unit.INSTANCE;
      final Continuation continuation = (Continuation) o1;
      switch (variant) {
         case 0: {
            ((LoginQrUpdateCoroutine) create(scope, continuation)).invokeSuspend(unit);
            return unit;
         }
         default: {
            ((LoginQrUpdateCoroutine) create(scope, continuation)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      switch (variant) {
         case 0: {
            // Rethrows if the incoming result holds a failure, before any state is touched.
            ResultKt.throwOnFailure(o);
            final kotlinx.coroutines.flow.MutableStateFlow state = viewModel._state;
            final LoginState qrState = new LoginState.QrCode(bitmap);
            // Replaces whatever login state was there before; collectors see the change unless the
            // new value equals the current one.
            state.setValue(qrState);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            ResultKt.throwOnFailure(o);
            final kotlinx.coroutines.flow.MutableStateFlow state = viewModel._state;
            final LoginState qrState = new LoginState.QrCode(bitmap);
            state.setValue(qrState);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
