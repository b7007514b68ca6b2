/*
 * Applies a deferred selection switch on a Releasable owner, at most once. The constructor
 * captures the owner's current selection and posts a task to the owner's handler to run 15 seconds
 * later. applyPending goes ahead only if the owner still exists and still holds this task as its
 * pendingSwitch. When it does, it tears down the old selection's callbacks, installs the new
 * selection and callback, and posts a switch message. Otherwise it marks itself timed out and
 * notifies its own callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class DelayedSwitchTask {
    /**
     * Held weakly so a pending switch does not keep a released owner alive. Every read handles the
     * null case.
     */
    public final WeakReference ownerRef;
    public final JobResult selection;
    public final LifecycleBase callback;
    public final int requestId;
    public final boolean resetOnSwitch;
    /**
     * Owner's selection at construction time. applyPending compares against it to tell whether the
     * old selection was replaced in the meantime.
     */
    public final JobResult currentSelection;
    public final JobResult newSelection;
    public final ArrayList pendingTracks;
    public boolean completed = false;
    public boolean timedOut = false;

    public DelayedSwitchTask(Releasable owner, JobResult selection, LifecycleBase callback, int requestId, boolean resetOnSwitch, JobResult newSelection, Collection pendingTracks) {
        this.ownerRef = new WeakReference(owner);
        this.selection = selection;
        this.callback = callback;
        this.requestId = requestId;
        this.resetOnSwitch = resetOnSwitch;
        this.currentSelection = owner.selection;
        this.newSelection = newSelection;
        // Copied into a new list so later changes to the caller's collection do not change which
        // tracks are applied. Null means no member update.
        this.pendingTracks = pendingTracks == null ? null : new ArrayList(pendingTracks);
        owner.handler.postDelayed(new EmojiFontLoaderTask(this, 25), 15000L);
    }

    public final void applyPending() {
        JobParams.checkThread();
        // Once either flag is set, every later call returns here without doing anything.
        if (this.completed || this.timedOut) {
            return;
        }
        WeakReference weakReference = this.ownerRef;
        Releasable owner = (Releasable) weakReference.get();
        LifecycleBase callback = this.callback;
        // The owner was collected, or another switch replaced this one as pendingSwitch. The
        // switch is abandoned, and the callback is told with index 0 rather than the request id.
        if (owner == null || owner.pendingSwitch != this) {
            if (!this.completed && !this.timedOut) {
                this.timedOut = true;
                if (callback != null) {
                    callback.onPauseIndex(0);
                    callback.onCreate();
                    return;
                }
                return;
            }
            return;
        }
        // Marked completed and detached from the owner before any callback runs, so a callback
        // that re-enters sees no pending switch.
        this.completed = true;
        owner.pendingSwitch = null;
        Releasable oldOwner = (Releasable) weakReference.get();
        JobResult current2 = this.currentSelection;
        int i = this.requestId;
        if (oldOwner != null) {
            HashMap hashMap = oldOwner.extraCallbacks;
            // Teardown runs only while the owner still holds the selection captured at
            // construction. Message 263 carries that selection with the request id in arg1. The
            // active callback and each extra callback then get onPauseIndex(requestId) followed by
            // onCreate, and are dropped.
            if (oldOwner.selection == current2) {
                Message obtainMessage = oldOwner.handler.obtainMessage(263, current2);
                obtainMessage.arg1 = i;
                obtainMessage.sendToTarget();
                LifecycleBase activeCallback = oldOwner.activeCallback;
                if (activeCallback != null) {
                    activeCallback.onPauseIndex(i);
                    oldOwner.activeCallback.onCreate();
                }
                if (!hashMap.isEmpty()) {
                    Iterator it = hashMap.values().iterator();
                    while (it.hasNext()) {
                        LifecycleBase callback2 = (LifecycleBase) it.next();
                        callback2.onPauseIndex(i);
                        callback2.onCreate();
                    }
                    hashMap.clear();
                }
                oldOwner.activeCallback = null;
            }
        }
        Releasable newOwner2 = (Releasable) weakReference.get();
        if (newOwner2 != null) {
            JobResult current = this.selection;
            newOwner2.selection = current;
            newOwner2.activeCallback = callback;
            Handler handler = newOwner2.handler;
            boolean z = this.resetOnSwitch;
            JobResult newSelection = this.newSelection;
            // Without a newSelection, message 262 pairs the captured old selection with the
            // target. With one, message 264 pairs newSelection with the target. Both messages
            // carry resetOnSwitch and the request id.
            if (newSelection == null) {
                handler.getClass();
                Message obtainMessage2 = handler.obtainMessage(262, new SwitchMessage(current2, current, z));
                obtainMessage2.arg1 = i;
                obtainMessage2.sendToTarget();
            } else {
                handler.getClass();
                Message obtainMessage3 = handler.obtainMessage(264, new SwitchMessage(newSelection, current, z));
                obtainMessage3.arg1 = i;
                obtainMessage3.sendToTarget();
            }
            newOwner2.extraCallbacks.clear();
            newOwner2.updateState();
            newOwner2.publishState();
            // The track list is applied only when the installed selection is a GroupJobResult; for
            // any other type it is ignored.
            ArrayList arrayList = this.pendingTracks;
            if (arrayList != null) {
                GroupJobResult groupResult = null;
                JobResult newSelection2 = newOwner2.selection;
                newSelection2.getClass();
                if (newSelection2 instanceof GroupJobResult) {
                    groupResult = (GroupJobResult) newSelection2;
                }
                if (groupResult != null) {
                    groupResult.updateMembers(arrayList);
                }
            }
        }
    }
}
