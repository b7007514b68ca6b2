/*
 * Packs many small deferred actions into one Runnable type: taskId picks the action and target is
 * cast to the type that action needs, so a wrong pairing fails with ClassCastException when run.
 * The actions include view invalidation, quitting a handler thread, showing the soft keyboard,
 * detaching a view from its parent, dispatching lifecycle events, and flushing pending values or
 * maps to a store. The value and map cases take the pending item and clear its mark under a lock,
 * then write after the lock is released.
 */
package unnamed;

import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.material3.internal.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    /**
     * Arguments come in target-then-id order, and the pair must match one of the cases in run.
     */
    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int id = this.taskId;
        Object target = this.target;
        switch (id) {
            case 0:
                PlayerControlView.b((PlayerControlView) target);
                break;
            case 1:
                ((PlayerView) target).invalidate();
                break;
            case 2:
                PreCacheHelper.a((PreCacheHelper) target);
                break;
            case 3:
                // ON_PAUSE is sent only when m is zero, which also sets n; ON_STOP then needs both
                // l at zero and n set, by this run or an earlier one.
                oy5 owner = (oy5) target;
                ProcessLifecycleOwnerImpl impl = owner.q;
                if (owner.m == 0) {
                    owner.n = true;
                    impl.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (owner.l == 0 && owner.n) {
                    impl.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    owner.o = true;
                }
                break;
            case 4:
                RippleHostView.a((RippleHostView) target);
                break;
            case 5:
                androidx.compose.material.ripple.RippleHostView.a((androidx.compose.material.ripple.RippleHostView) target);
                break;
            case 6:
                ((HandlerThread) target).quit();
                break;
            case 7:
                View view = (View) target;
                // The string is the input-method service name, and flag 0 asks to show the
                // keyboard with no extra options.
                Object inputManager = view.getContext().getSystemService("input_method");
                ((InputMethodManager) inputManager).showSoftInput(view, 0);
                break;
            case 8:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) target);
                break;
            case 9:
                // Detaches the view only when its parent is a ViewGroup; a view with no parent, or
                // with another parent type, is left in place.
                View child = ((ViewContainer) target).view;
                ViewParent parent = child.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(child);
                }
                break;
            case 10:
                TextInputServiceAndroid.a((TextInputServiceAndroid) target);
                break;
            case 11:
                PendingValueWriter writer = (PendingValueWriter) target;
                String value = null;
                boolean changed = true;
                // Take the pending value and clear its mark atomically.
                synchronized ((AtomicMarkableReference) writer.pending) {
                    if (((AtomicMarkableReference) writer.pending).isMarked()) {
                        value = (String) ((AtomicMarkableReference) writer.pending).getReference();
                        ((AtomicMarkableReference) writer.pending).set(value, false);
                    } else {
                        changed = false;
                    }
                }
                // Nothing is written when the mark was clear, so repeated runs after a single
                // change write only once.
                if (changed) {
                    ((ValueStore) writer.store).writeValue((String) writer.storeKey, value);
                }
                break;
            case 12:
                PendingMapWriter mapWriter = (PendingMapWriter) target;
                ((AtomicReference) mapWriter.scheduled).set(null);
                Map snapshot = null;
                synchronized (mapWriter) {
                    if (((AtomicMarkableReference) mapWriter.pendingMap).isMarked()) {
                        SyncedMap current = (SyncedMap) ((AtomicMarkableReference) mapWriter.pendingMap).getReference();
                        // Copies the map under its own lock into an unmodifiable HashMap, so the
                        // write below works on a fixed snapshot even if the live map keeps
                        // changing.
                        synchronized (current) {
                            snapshot = Collections.unmodifiableMap(new HashMap<>(current.map));
                        }
                        AtomicMarkableReference pendingMap = (AtomicMarkableReference) mapWriter.pendingMap;
                        // Clears the mark but keeps the same map object, so later edits go into
                        // that same map.
                        pendingMap.set((SyncedMap) pendingMap.getReference(), false);
                    }
                }
                // The store write happens after both locks are released; snapshot stays null, and
                // nothing is written, when no change was marked.
                if (snapshot != null) {
                    PendingValueWriter valueWriter = (PendingValueWriter) mapWriter.writer;
                    ((ValueStore) valueWriter.store).writeMap((String) valueWriter.storeKey, snapshot, mapWriter.internal);
                }
                break;
            default:
                // Any taskId outside 0 to 12 lands here, so target must then be an
                // EmojiMetadataHolder.
                EmojiMetadataHolder holder = (EmojiMetadataHolder) target;
                ((TaskRegistry) holder.store).register(new OkHttpEventAdapter(holder));
                break;
        }
    }
}
