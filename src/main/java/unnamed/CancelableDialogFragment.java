/*
 * Returns a caller-supplied dialog when one is set, and otherwise lazily builds and caches an
 * empty AlertDialog from the host activity. Any cancellation of the dialog is forwarded to an
 * optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public Dialog customDialog;
    public DialogInterface.OnCancelListener cancelListener;

    public CancelableDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.customDialog;
        if (dialog != null) {
            return dialog;
        }
        // Only the fallback path turns off automatic dialog showing; when a custom dialog is
        // returned, the fragment keeps its current showsDialog setting.
        setShowsDialog(false);
        if (this.alertDialog == null) {
            Activity activityPrecondition = getActivity();
            com.google.android.gms.common.internal.Preconditions.checkNotNull(activityPrecondition);
            this.alertDialog = new AlertDialog.Builder(activityPrecondition).create();
        }
        return this.alertDialog;
    }

    public CancelableDialogFragment(int i) {
    }
}
