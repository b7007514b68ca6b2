/*
 * Records the bit capacity BitSet actually allocated, rounded up to whole 64-bit words: 100 gives
 * 128.
 */
package unnamed;

import java.util.BitSet;

public final class InitialSizeBitSet extends BitSet {
    public final int initialSize;

    public InitialSizeBitSet(int i) {
        super(i);
        this.initialSize = size();
    }
}
