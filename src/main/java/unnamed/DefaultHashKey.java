/*
 * All instances are equal to one another and share one constant hash built from a fixed array, so
 * any two instances match as keys.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultHashKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultHashKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{0, 1, 0, 0, 0, Boolean.FALSE});
    }
}
