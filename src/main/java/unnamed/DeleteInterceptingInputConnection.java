/*
 * Wraps an InputConnection so each delete request from the input method is first offered to
 * MiscHelper.deleteSpanAround on the TextView's current editable text. Only when that returns
 * false does the request reach the wrapped connection.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class DeleteInterceptingInputConnection extends InputConnectionWrapper {
   public final TextView textView;
   public final MiscHelper composingHelper;

   public DeleteInterceptingInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
      super(inputConnection, false);
      this.textView = textView;
      this.composingHelper = new MiscHelper(1);
      // ImeHelper adjusts the EditorInfo only when it reports itself available.
      if (ImeHelper.isAvailable()) {
         ImeHelper.get().applyTo(editorInfo);
      }

   }

   @Override
   public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
      Editable text = this.textView.getEditableText();
      return MiscHelper.deleteSpanAround(this, text, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
   }

   @Override
   public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
      Editable text = this.textView.getEditableText();
      // Differs from deleteSurroundingText only by passing true to the helper.
      return MiscHelper.deleteSpanAround(this, text, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
   }
}
