/*
 * Cancellation listener that forwards onCancel to one of three handlers, chosen by kind and given
 * the stored target.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

public final class CancellationDispatcher implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;
    public CancellationDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
    }

    @Override
    public void onCancel() {
      // Kind 0 expects a ChildJob target, kind 1 a TransformedTextFieldState, and any other kind a
      // TextFieldSelectionManager; a target of another type makes the cast throw
      // ClassCastException.
      switch (this.kind) {
          case 0:
              ComposeScrollCaptureCallback_androidKt.a((ChildJob)this.target);
              break;
          case 1:
              HandwritingGestureApi34.c((TransformedTextFieldState)this.target);
              break;
          default:
              HandwritingGestureApi34.d((TextFieldSelectionManager)this.target);
              break;
      }
    }
}
