/*
 * Wraps another KeyListener and forwards every call to it, except that delete and forward-delete
 * presses are first offered to a meta-key handler. When that handler consumes the press, the
 * listener resets the editable's transient meta state and reports the key as handled, so the
 * delegate never sees it.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class MetaKeyFilterListener implements KeyListener {
    public final KeyListener delegate;

    public MetaKeyFilterListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        // The handler gets false for the backspace code and true for forward delete.
        boolean handledMeta = false;
        // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL.
        if (keyCode == 67) {
            handledMeta = HandlerHolder.handleMetaKeyPress(editable, keyEvent, false);
        } else if (keyCode == 112) {
            handledMeta = HandlerHolder.handleMetaKeyPress(editable, keyEvent, true);
        }
        if (handledMeta) {
            // Resets one-shot meta states such as a latched shift, as the framework expects after
            // a listener consumes a keypress.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // Any other key, and any delete the handler declined, goes to the wrapped listener
        // unchanged.
        return delegate.onKeyDown(view, editable, keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return delegate.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
