/*
 * Produces UUIDs by XOR-ing pseudorandom bits into a fixed random base UUID, using one shared
 * instance built at class load. The 48-bit state lives in an AtomicLong that nextRandomBits
 * advances with compare-and-set.
 */
package unnamed;

import android.os.StrictMode;

public final class UuidGenerator {
    public static final UuidGenerator shared;
    public final java.util.UUID baseUuid;
    public final java.util.concurrent.atomic.AtomicLong seed;

    static {
        // Disk reads are allowed on this thread only while the shared instance is created; finally
        // restores the earlier policy even if creation throws.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            shared = new UuidGenerator(java.util.UUID.randomUUID(), new java.security.SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public UuidGenerator(java.util.UUID baseUuid, long initialSeed) {
        this.baseUuid = baseUuid;
        java.util.concurrent.atomic.AtomicLong atomicSeed = new java.util.concurrent.atomic.AtomicLong();
        // The seed is scrambled with the multiplier and cut to its low 48 bits, the width the
        // state keeps from here on.
        atomicSeed.set((initialSeed ^ 25214903917L) & 281474976710655L);
        this.seed = atomicSeed;
    }

    public final long nextRandomBits() {
        java.util.concurrent.atomic.AtomicLong seedAtomic;
        long currentSeed, nextSeed, bits;
        // Each call advances the state two steps. If another thread changes the seed in the
        // meantime, the compare-and-set fails and the loop retries from the new value.
        do {
            seedAtomic = this.seed;
            currentSeed = seedAtomic.get();
            nextSeed = ((currentSeed * 25214903917L) + 11) & 281474976710655L;
            bits = ((nextSeed * 25214903917L) + 11) & 281474976710655L;
        } while (!seedAtomic.compareAndSet(currentSeed, bits));
        long high32 = (long) (int) (nextSeed >>> 16);
        long low32 = (long) (int) (bits >>> 16);
        return (high32 << 32) + low32;
    }

    public final java.util.UUID nextUuid() {
        // Clearing bits 12–15 of the high word and shifting the low word right by 2 leaves those
        // bits to the base. The result therefore keeps the base UUID's version nibble and top two
        // variant bits.
        long randomBits = nextRandomBits() & 0xFFFFFFFFFFFF0FFFL;
        long randomBitsLeast = nextRandomBits() >>> 2;
        java.util.UUID baseUuid = this.baseUuid;
        long baseMost = baseUuid.getMostSignificantBits();
        long masked1 = randomBits ^ baseMost;
        long baseLeast = baseUuid.getLeastSignificantBits();
        long maskedLeast = randomBitsLeast ^ baseLeast;
        return new java.util.UUID(masked1, maskedLeast);
    }
}
