package unnamed;

import java.util.Set;

/** The hash-chain step of a generated hashCode for a set field: (seed + hash) * prime. */
public final class SetHash {
    private SetHash() {
    }

    public static int combineSet(int seed, int prime, Set value) {
        return (seed + value.hashCode()) * prime;
    }
}
