/*
 * Reapplies text processing to a TextView once an initialization callback fires. It posts itself
 * to the view's Handler and then rewrites the view's text through TextProcessor. The view and
 * filter are held weakly. If either has been collected, or the filter is no longer among the
 * view's filters, the run does nothing.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class WeakInputFilterRunnable extends InitializedCallback implements Runnable {

    public final WeakReference viewRef;

    public final WeakReference filterRef;

    /**
     * Because the references are weak, this callback does not keep the view or the filter
     * reachable on its own.
     */
    public WeakInputFilterRunnable(TextView view, ReprocessInputFilter inputFilter) {
        WeakReference weakReference = new WeakReference(view);

        WeakReference weakReference2 = new WeakReference(inputFilter);

        this.viewRef = weakReference;
        this.filterRef = weakReference2;
    }


    @Override
    public final void onInitialized() {
        TextView textView = (TextView) this.viewRef.get();
        if (textView != null) {
            // getHandler returns null while the view is not attached to a window, and in that case
            // nothing is posted.
            Handler handler = textView.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        TextView textView = (TextView) viewRef.get();
        InputFilter inputFilter = (InputFilter) filterRef.get();
        if (inputFilter != null && textView != null) {
            InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                // Only reprocess while the filter is still installed on the view
                for (int i = 0; i < filters.length; i++) {
                    if (filters[i] == inputFilter) {
                        if (textView.isAttachedToWindow()) {
                            // The whole text, from 0 to its length, is processed; null text is
                            // passed with length 0.
                            CharSequence originalText = textView.getText();
                            TextProcessor processor = TextProcessor.getInstance();
                            int length = originalText == null ? 0 : originalText.length();
                            CharSequence replaceText = processor.process(0, length, 0, originalText);

                            // An identical instance means the processor changed nothing, so
                            // setText and the selection handling are skipped.
                            if (originalText == replaceText) return;

                            // The selection is read from the processed text before setText;
                            // getSelectionStart and getSelectionEnd return -1 when no selection
                            // span exists.
                            int selectionStart = Selection.getSelectionStart(replaceText);

                            int selectionEnd = Selection.getSelectionEnd(replaceText);


                            textView.setText(replaceText);

                            if (replaceText instanceof Spannable) {
                                Spannable s = (Spannable) replaceText;
                                // If both ends are valid, the range is restored. If only one end
                                // is valid, it becomes a caret. If neither is, no selection is
                                // set.
                                if (selectionStart >= 0 && selectionEnd >= 0) {
                                    Selection.setSelection(s, selectionStart, selectionEnd);
                                } else if (selectionStart >= 0) {
                                    Selection.setSelection(s, selectionStart);
                                } else if (selectionEnd >= 0) {
                                    Selection.setSelection(s, selectionEnd);
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
            }
        }
    }
}
