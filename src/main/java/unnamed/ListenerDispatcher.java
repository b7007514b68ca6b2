/*
 * Logs listener add and remove events for a container against one shared copy-on-write list and a
 * static logger. updateListeners diffs an old and a new listener array. Entries present in both
 * stay untouched, each old-only entry is reported removed, and then each new-only entry is
 * reported added. replaceListener applies the same rule to a single old and new value. When the
 * boolean argument is true, each removal is followed by flushRemoved and each addition is preceded
 * by flushAdded.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerDispatcher {
    public static final Logger4 LOG;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    static {
        Properties properties = Log2.props;
        LOG = Log2.getLogger(ListenerDispatcher.class.getName());
    }

    public final void notifyAdded(Object obj, Object listener, String str) {
        Logger2 logger = (Logger2) LOG;
        // The message string is built only when debug logging is on.
        if (logger.isDebugEnabled()) {
            logger.debug("Container " + obj + " + " + listener + " as " + str);
        }
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        if (copyOnWriteArrayList != null) {
            new WeakReference(obj);
            new WeakReference(listener);
            // When the list has entries, the first one is null-checked and
            // UnknownFieldThrower.fail() runs; with an empty list the call only logs.
            if (ListHelper.size(copyOnWriteArrayList) > 0) {
                ListHelper.get(0, copyOnWriteArrayList).getClass();
                UnknownFieldThrower.fail();
            }
        }
    }

    public final void flushAdded() {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        if (copyOnWriteArrayList != null && ListHelper.size(copyOnWriteArrayList) > 0) {
            ListHelper.get(0, copyOnWriteArrayList).getClass();
            UnknownFieldThrower.fail();
        }
    }

    public final void notifyRemoved(Object obj, Object listener, String str) {
        Logger2 logger = (Logger2) LOG;
        if (logger.isDebugEnabled()) {
            logger.debug("Container " + obj + " - " + listener + " as " + str);
        }
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        if (copyOnWriteArrayList != null) {
            new WeakReference(obj);
            new WeakReference(listener);
            if (ListHelper.size(copyOnWriteArrayList) > 0) {
                ListHelper.get(0, copyOnWriteArrayList).getClass();
                UnknownFieldThrower.fail();
            }
        }
    }

    public final void flushRemoved() {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        if (copyOnWriteArrayList != null && ListHelper.size(copyOnWriteArrayList) > 0) {
            ListHelper.get(0, copyOnWriteArrayList).getClass();
            UnknownFieldThrower.fail();
        }
    }

    /**
     * objArr holds the previous listeners and objArr2 the new ones, and either may be null. objArr
     * is changed in place: every entry also found in objArr2 is set to null, so afterwards it
     * holds only listeners to remove.
     */
    public final void updateListeners(ParentComponent parent, Object[] objArr, Object[] objArr2, String str, boolean z) {
        Object[] objArr3;
        if (objArr2 != null) {
            objArr3 = new Object[objArr2.length];
            // Each new entry is compared against every old entry. A match clears the old slot and
            // keeps the new one out of objArr3. Example: old [A, B] and new [B, C] leave old as
            // [A, null] and objArr3 as [null, C], so A is removed and C is added.
            for (int i = objArr2.length - 1; i >= 0; i--) {
                boolean z2 = true;
                if (objArr != null) {
                    for (int i2 = objArr.length - 1; i2 >= 0; i2--) {
                        // A null new entry never matches and stays null in objArr3, so it is
                        // skipped later.
                        if (objArr2[i] != null && objArr2[i].equals(objArr[i2])) {
                            objArr[i2] = null;
                            z2 = false;
                        }
                    }
                }
                if (z2) {
                    objArr3[i] = objArr2[i];
                }
            }
        } else {
            objArr3 = null;
        }
        if (objArr != null) {
            // Removals walk from the last index down, while additions below walk from the first
            // index up.
            for (int length = objArr.length - 1; length >= 0; length--) {
                Object obj = objArr[length];
                if (obj != null) {
                    notifyRemoved(parent, obj, str);
                    if (z) {
                        Object obj2 = objArr[length];
                        flushRemoved();
                    }
                }
            }
        }
        if (objArr3 != null) {
            for (int i3 = 0; i3 < objArr3.length; i3++) {
                if (objArr3[i3] != null) {
                    if (z) {
                        flushAdded();
                    }
                    notifyAdded(parent, objArr3[i3], str);
                }
            }
        }
    }

    public final void replaceListener(Object obj, Object obj2, Object obj3, String str, boolean z) {
        // Equal old and new values produce no events; a null old value skips removal, and a null
        // new value skips addition.
        if (obj2 != null && !obj2.equals(obj3)) {
            notifyRemoved(obj, obj2, str);
            if (z) {
                flushRemoved();
            }
        }
        if (obj3 == null || obj3.equals(obj2)) {
            return;
        }
        if (z) {
            flushAdded();
        }
        notifyAdded(obj, obj3, str);
    }
}
