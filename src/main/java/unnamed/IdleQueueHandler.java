/*
 * Passes each list item, in order, to the callback when the message queue goes idle; returning
 * false removes the handler, so this happens once.
 */
package unnamed;

import android.os.MessageQueue;

import java.util.ArrayList;

public final class IdleQueueHandler implements MessageQueue.IdleHandler {
    public final ArrayList items;
    public final ViewModelCallbackRef callback;

    public IdleQueueHandler(ArrayList items, ViewModelCallbackRef callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override  // android.os.MessageQueue$IdleHandler
    public final boolean queueIdle() {
        ArrayList items = this.items;
        // Size is read once, so items appended during the pass are skipped.
        int size = items.size();
        int i = 0;
        while(i < size) {
            Object item = items.get(i);
            i++;
            this.callback.invoke(item);
        }
        return false;
    }
}
