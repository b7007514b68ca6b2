/*
 * Declares a chainable comparison: methods a to e each compare a left and a right value, c with a
 * Comparator, and return another li1, while f returns the final int. The static fields a, b and c
 * are shared instances, with b and c built from -1 and 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class li1 {
    public static final ActiveComparison a = new ActiveComparison();
    public static final EmptyComparisonResult b = new EmptyComparisonResult(-1);
    public static final EmptyComparisonResult c = new EmptyComparisonResult(1);

    public abstract li1 a(int left, int right);

    public abstract li1 b(long left, long right);

    public abstract li1 c(Object left, Object right, Comparator comparator);

    public abstract li1 d(boolean left, boolean right);

    public abstract li1 e(boolean left, boolean right);

    public abstract int f();
}
