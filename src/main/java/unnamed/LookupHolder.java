/*
 * Stateless helper that serves as several shared singletons. It maps stored integers to three mode
 * enums, each with its own fallback constant. It also wraps an executor in a one-element worker
 * list and copies byte ranges. The av4 menu callbacks are no-ops.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class LookupHolder implements av4, ByteTransform {
    /**
     * The class has no instance fields, so all eighteen shared instances behave identically. They
     * differ only by identity.
     */
    public static final LookupHolder SHARED_1 = new LookupHolder();
    public static final LookupHolder SHARED_2 = new LookupHolder();
    public static final LookupHolder SHARED_3 = new LookupHolder();
    public static final LookupHolder SHARED_4 = new LookupHolder();
    public static final LookupHolder SHARED_5 = new LookupHolder();
    public static final LookupHolder SHARED_6 = new LookupHolder();
    public static final LookupHolder SHARED_7 = new LookupHolder();
    public static final LookupHolder SHARED_8 = new LookupHolder();
    public static final LookupHolder SHARED_9 = new LookupHolder();
    public static final LookupHolder SHARED_10 = new LookupHolder();
    public static final LookupHolder SHARED_11 = new LookupHolder();

    public static final LookupHolder SHARED_12 = new LookupHolder();

    public static final LookupHolder SHARED_13 = new LookupHolder();

    public static final LookupHolder SHARED_14 = new LookupHolder();

    public static final LookupHolder SHARED_15 = new LookupHolder();

    public static final LookupHolder SHARED_16 = new LookupHolder();

    public static final LookupHolder SHARED_17 = new LookupHolder();

    public static final LookupHolder SHARED_18 = new LookupHolder();
    /**
     * Linear scan over FullScreenMode.entries that returns the first entry whose value equals the
     * argument. If several entries share a value, the earliest one in declaration order wins.
     */
    public static FullScreenMode findFullScreenModeByValue(int value) {
        Iterator it = FullScreenMode.entries.iterator();
        Object object = null;
        while (true) {
            if (it.hasNext()) {
                Object candidate = it.next();
                if (((FullScreenMode) candidate).value == value) {
                    object = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        // An unknown value falls back to FULL_WINDOW, so callers never receive null. Example: a
        // value matching no entry returns FULL_WINDOW.
        return object == null ? FullScreenMode.FULL_WINDOW : (FullScreenMode)object;

    }

    /**
     * Same first-match scan for SearchAutoExpandMode. Unknown values map to EXPAND_AT_HOME_TOP.
     */
    public static SearchAutoExpandMode findSearchAutoExpandModeByValue(int value) {
        Iterator it = SearchAutoExpandMode.entries.iterator();
        Object object = null;
        while (true) {
            if (it.hasNext()) {
                Object candidate = it.next();
                if (((SearchAutoExpandMode) candidate).value == value) {
                    object = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        return object == null ? SearchAutoExpandMode.EXPAND_AT_HOME_TOP : (SearchAutoExpandMode)object;

    }


    /**
     * Same first-match scan for ScrollVisibilityMode. Unknown values map to
     * SHOW_ON_REVERSE_SCROLL.
     */
    public static ScrollVisibilityMode findScrollVisibilityModeByValue(int value) {
        Iterator it = ScrollVisibilityMode.entries.iterator();
        Object object = null;
        while (true) {
            if (it.hasNext()) {
                Object candidate = it.next();
                if (((ScrollVisibilityMode) candidate).value == value) {
                    object = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        return object == null ? ScrollVisibilityMode.SHOW_ON_REVERSE_SCROLL : (ScrollVisibilityMode)object;

    }

    /**
     * Returns an immutable one-element list holding a new ExecutorWorker around the given
     * executor. Adding to or removing from this list throws.
     */
    public List createWorkerList(Executor executor) {
        return Collections.singletonList(new ExecutorWorker(executor));
    }

    /**
     * Always returns false for any menu.
     */
    @Override
    public boolean x(au4 menu) {
        return false;
    }

    /**
     * Returns the shared immutable empty list, so callers must not add to it.
     */
    public List getEmptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Ignores both arguments.
     */
    @Override
    public void b(au4 menu, boolean flag) {
    }

    /**
     * Returns a new array of length bytes copied from source, starting at offset. A negative
     * length throws NegativeArraySizeException. A range past the end of source throws
     * IndexOutOfBoundsException.
     */
    @Override
    public byte[] copyBytes(int offset, int length, byte[] source) {
        byte[] copy = new byte[length];
        // Example: offset 2 and length 3 on a 10-byte source return source[2], source[3] and
        // source[4].
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }
}
