/*
 * Stateless type whose instances are all equal to each other and share one hash taken from the
 * class object; toString reports it as Hashing.murmur3_128 together with the SEED constant.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3HashFunction extends CollectionArrays implements Serializable {
    public static final int SEED;

    static {
        SEED = 0;
        // Reading the field forces ConstantsHolder2 to initialise.
        int unused = ConstantsHolder2.VALUE;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof Murmur3HashFunction;
    }

    @Override
    public final int hashCode() {
        return Murmur3HashFunction.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(" + SEED + ")";
    }
}
