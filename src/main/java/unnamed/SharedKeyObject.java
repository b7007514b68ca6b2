/*
 * A stateless SharedKey for which all instances are equal and share one hash derived from the
 * class object.
 */
package unnamed;

import java.util.Arrays;

public final class SharedKeyObject implements SharedKey {
    @Override
    public final boolean equals(Object other) {
        return other instanceof SharedKeyObject;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{SharedKeyObject.class});
    }
}
