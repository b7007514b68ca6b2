/*
 * Base for entries held by an owner and its dispatcher. Subclasses supply the start, progress,
 * completion and pending-removal callbacks, while this class handles detaching and enabling.
 * Removing an attached entry, or changing its enabled flag, ends with a dispatcher refresh.
 */
package unnamed;

import java.util.List;

public abstract class QueueEntry {
    public EntryOwner owner;
    public EntryInfo info;
    public List previousItems;
    public List items;
    public EntryState state;
    public boolean enabled;
    public boolean handled;

    public QueueEntry(EntryInfo info, boolean enabled) {
        this.info = info;
        // Both item lists start as the same shared empty list, and the state starts as idle.
        this.items = previousItems = kotlin.collections.EmptyList.INSTANCE;
        state = IdleState.INSTANCE;
        this.enabled = enabled;
        handled = false;
    }

    // Hook run when this entry is removed while the dispatcher's active mode is 1; no-op by default.
    public void onRemovedActive() {
    }

    public final void remove() {
        EntryOwner owner = this.owner;
        // Nothing happens unless the entry is attached and its owner's registry actually held it.
        if (owner != null && owner.registeredEntries.removeEntry(this)) {
            EntryDispatcher dispatcher = owner.dispatcher;
            // Reset the dispatcher's in-flight state if this entry is the active one.
            if (equals(dispatcher.activeEntry)) {
                int mode = dispatcher.activeMode;
                IdleState idle = IdleState.INSTANCE;
                // Mode -1 calls onRemovedPending and mode 1 calls onRemovedActive, each after
                // resetting the state to idle; other modes only clear the dispatcher's fields.
                if (mode != -1) {
                    if (mode == 1) {
                        state = idle;
                        onRemovedActive();
                    }
                } else {
                    state = idle;
                    onRemovedPending();
                }
                dispatcher.activeEntry = null;
                dispatcher.activeMode = 0;
                dispatcher.activeEvent = null;
            }
            dispatcher.entries.remove(this);
            dispatcher.pendingEntries.remove(this);
            // The owner is cleared before the refresh, so a second call to remove() does nothing.
            this.owner = null;
            dispatcher.refresh();
        }
    }

    public final void setEnabled(boolean enabled) {
        // Calls with the same value are ignored; a real change refreshes the dispatcher only while
        // the entry is attached.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            EntryOwner owner = this.owner;
            if (owner != null) {
                EntryDispatcher dispatcher = owner.dispatcher;
                if (dispatcher != null) {
                    dispatcher.refresh();
                }
            }
        }
    }

    public abstract void onRemovedPending();

    public abstract void onComplete();

    public abstract void onStart(EntryEvent event);

    public abstract void onProgress(EntryEvent event);
}
