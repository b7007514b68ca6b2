/*
 * A terminal li1 whose methods a to e ignore their int, long, boolean or object-and-Comparator
 * arguments and return this same instance. Once the chain reaches it, f always yields the fixed
 * result.
 */
package unnamed;

import java.util.Comparator;

public final class EmptyComparisonResult extends li1 {
    public final int result;
    public EmptyComparisonResult(int result) {
        this.result = result;
    }

    @Override
    public final li1 a(int i, int i2) {
        return this;
    }

    @Override
    public final li1 b(long j, long j2) {
        return this;
    }

    @Override
    public final li1 c(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final int f() {
        return result;
    }

    @Override
    public final li1 d(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final li1 e(boolean z, boolean z2) {
        return this;
    }
}
