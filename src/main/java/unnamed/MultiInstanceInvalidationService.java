/*
 * Binder interface with one callback taking an int and a String array; DESCRIPTOR turns each '$'
 * of its name into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface MultiInstanceInvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void onTablesInvalidated(int i, String[] strArr);
}
