/*
 * Tracks window layout per activity for the consumers registered with it. One static lock guards
 * both registration and release. The list holds one record per bindView call. The backend is
 * registered for an activity when its first record arrives and unregistered when the last record
 * for it is released. A later consumer for an activity already tracked receives that activity's
 * stored layout at once, if there is one. A context that is not an Activity, or a tracker built
 * without a backend, gets an empty LayoutInfo straight away.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutTracker implements AdViewBinder {
    public static volatile WindowLayoutTracker instance;
    public static final ReentrantLock lock = new ReentrantLock();
    public final LayoutBackend backend;
    /**
     * Copy-on-write, so iteration sees a fixed snapshot. Every change in bindView and release
     * still happens under the lock.
     */
    public final CopyOnWriteArrayList listeners;

    public WindowLayoutTracker(LayoutBackendImpl layoutBackendImpl) {
        this.backend = layoutBackendImpl;
        this.listeners = new CopyOnWriteArrayList();
        if (layoutBackendImpl != null) {
            // Gives the backend a TypedDelegate bound to this tracker, with code 2, as its
            // listener. With no backend nothing is registered, and bindView answers with an empty
            // layout.
            layoutBackendImpl.setListener(new TypedDelegate(this, 2));
        }
    }

    @Override
    public final void bindView(Context context, DispatchExecutor executor, ActivityEventConsumer consumer) {
        Activity activity;
        // A null context throws here, before the lock is taken or any state changes.
        context.getClass();
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        EmptyListValue emptyList = EmptyListValue.INSTANCE;
        // A context that is not an Activity cannot be tracked, so it gets an empty layout
        // immediately and no record is stored.
        if (activity == null) {
            consumer.accept(new LayoutInfo(emptyList));
            return;
        }
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            LayoutBackend layoutBackend = this.backend;
            if (layoutBackend == null) {
                // Returning inside try still runs finally, so the lock is always released.
                consumer.accept(new LayoutInfo(emptyList));
                return;
            }
            CopyOnWriteArrayList records = this.listeners;
            // whether another record already tracks this activity
            boolean alreadyRegistered = false;
            // An empty list skips the scan and leaves alreadyRegistered false, so the backend
            // registration below runs.
            if (records == null || !records.isEmpty()) {
                Iterator it = records.iterator();
                while (it.hasNext()) {
                    if (((ListenerRecord) it.next()).activity.equals(activity)) {
                        alreadyRegistered = true;
                        break;
                    }
                }
            }
            ListenerRecord listenerRecord = new ListenerRecord(activity, executor, consumer);
            // The scan above must finish before this add: otherwise the new record would match
            // itself and the backend would never be registered.
            records.add(listenerRecord);
            if (alreadyRegistered) {
                Object match = null;
                // Finds the first record for this activity, which is always an older one because
                // the new record was appended last.
                Iterator it2 = records.iterator();
                while (it2.hasNext()) {
                    Object candidate = it2.next();
                    if (activity.equals(((ListenerRecord) candidate).activity)) {
                        match = candidate;
                        break;
                    }
                }
                ListenerRecord listenerRecord2 = (ListenerRecord) match;
                LayoutInfo layoutInfo = null;
                if (listenerRecord2 != null) {
                    layoutInfo = listenerRecord2.info;
                }
                // If the older record has no layout yet, the new consumer receives nothing now.
                if (layoutInfo != null) {
                    listenerRecord.info = layoutInfo;
                    listenerRecord.consumer.accept(layoutInfo);
                }
            } else {
                LayoutBackendImpl layoutBackendImpl = (LayoutBackendImpl) layoutBackend;
                IBinder token = null;
                Window window = activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        token = attributes.token;
                    }
                }
                // A window token means the backend can register right away. Without one, a
                // DecorAttachListener holding the backend and activity is added to the decor view.
                if (token != null) {
                    layoutBackendImpl.register(token, activity);
                } else {
                    activity.getWindow().getDecorView().addOnAttachStateChangeListener(new DecorAttachListener(layoutBackendImpl, activity));
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void release(ActivityEventConsumer fetcher) {
        lock.lock();
        try {
            if (this.backend == null) {
                return;
            }
            // Matches consumers by identity, so only records created with this exact consumer
            // object are collected.
            ArrayList arrayList = new ArrayList();
            Iterator it = this.listeners.iterator();
            it.getClass();
            while (it.hasNext()) {
                ListenerRecord listenerRecord = (ListenerRecord) it.next();
                if (listenerRecord.consumer == fetcher) {
                    arrayList.add(listenerRecord);
                }
            }
            // Removes every match before the checks below, so each activity check sees only the
            // records that remain.
            this.listeners.removeAll(arrayList);
            int size = arrayList.size();
            int i = 0;
            outer:
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                Activity activity = ((ListenerRecord) obj).activity;
                CopyOnWriteArrayList records = this.listeners;
                // keep the activity registered while another record still uses it
                if (records == null || !records.isEmpty()) {
                    Iterator it2 = records.iterator();
                    while (it2.hasNext()) {
                        if (((ListenerRecord) it2.next()).activity.equals(activity)) {
                            continue outer;
                        }
                    }
                }
                // Example: two consumers on one activity. Releasing the first leaves the second's
                // record, so nothing is unregistered; releasing the second finds no record left
                // and unregisters. If one consumer had bound the same activity twice, unregister
                // runs once for each removed record.
                LayoutBackend layoutBackend = this.backend;
                if (layoutBackend != null) {
                    ((LayoutBackendImpl) layoutBackend).unregister(activity);
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
