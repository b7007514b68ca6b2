package unnamed;

import java.util.List;

/**
 * Hash-chain steps ((seed + hash) * prime) and StringBuilder pieces of generated data-class code.
 * Int and long values given first go after the first text.
 */
public final class ListHash {
    private ListHash() {
    }

    public static int combineList(int seed, int prime, List value) {
        return (seed + value.hashCode()) * prime;
    }
}
