/*
 * Runnable that, when run, passes one stored Function0 to one of four static handlers. The integer
 * kind fixed at construction picks the handler.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Function0 callback;

    public ActionRunnable(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 each pick their own handler, and any other value, negative ones
        // included, falls to the AndroidViewHolder handler. The callback is passed on without a
        // null check here.
        switch (this.kind) {
            case 0:
                Actual_androidKt.a(this.callback);
                break;
            case 1:
                AndroidComposeView.a(this.callback);
                break;
            case 2:
                AndroidTextContextMenuToolbarProvider.i(this.callback);
                break;
            default:
                AndroidViewHolder.a(this.callback);
                break;
        }
    }
}
