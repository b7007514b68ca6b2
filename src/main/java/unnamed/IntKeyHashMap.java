/*
 * Open-addressing hash map from object keys to int values, with one metadata byte per slot packed
 * eight to a long. findIndex mixes the key's hash and probes groups of eight slots with growing
 * steps. It compares the low 7 hash bits against all eight metadata bytes at once and only then
 * checks keys for equality. equals, hashCode and toString walk the metadata longs and visit only
 * slots whose byte is below 128. All methods read the public fields directly, so metadata, keys,
 * values, size and mask must agree with one another.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IntKeyHashMap {
    public long[] metadata;
    public Object[] keys;
    public int[] values;
    public int size;
    public int mask;

    /**
     * Returns the slot whose key equals key, or -1. A null key hashes as 0. The low 7 bits of the
     * mixed hash are matched against metadata bytes, and the remaining bits choose the first slot.
     */
    public final int findIndex(Object key) {
        int hash = (key != null ? key.hashCode() : 0);

        // Example: for a key whose hashCode is 1, the multiply gives 0xcc9e2d51 and the xor gives
        // 0xe1cf2d51. hash7 is then 0x51, and with mask 15 probing starts at slot 0x01c39e5a & 15
        // = 10.
        hash *= 0xcc9e2d51;
        hash = hash ^ (hash << 16);
        int hash7 = hash & 0x7f;

        int m = mask;

        int i = (hash >>> 7);
        int iStep = 0;

        while (true) {
            i = i & m;

            // load the 8 metadata bytes starting at slot i
            long[] m2 = metadata;

            // j is the long holding slot i's byte, and k is that byte's bit offset inside the
            // long.
            int j = (i >> 3);
            int k = (i & 7) << 3;
            long metaLo = m2[j] >>> k;
            // Reads the following long as well, so metadata needs one long beyond the last group.
            long metaHi = m2[j + 1];
            // Joins the two longs into the 8 bytes starting at slot i. When k is 0, -k >> 63 is 0
            // and masks off the high part. Without that mask, Java would reduce the shift by 64 to
            // a shift by 0 and OR in the wrong long.
            long meta = metaLo | (metaHi << (64 - k)) & (-k >> 63);

            // check in parallel whether any of the 8 keys matches hash7
            long matches = meta ^ (hash7 * 0x0101010101010101L);
            long maskLimit = 0x8080808080808080L;
            long m3 = maskLimit & ~matches & (matches - 0x0101010101010101L);

            while (m3 != 0) {
                int trailing = Long.numberOfTrailingZeros(m3);
                // Each byte is 8 bits wide, so trailing zeros divided by 8 give the byte's
                // position in the group. Adding i and masking wraps the index around the table.
                int index = ((trailing >> 3) + i) & m;

                Object slotKey = keys[index];
                if (kotlin.jvm.internal.Intrinsics.areEqual(slotKey, key)) return index;

                // Clears the lowest set bit so the next candidate in the group is tried.
                m3 = m3 & (m3 - 1);
            }

            // check in parallel whether there are any empty slots
            if ((meta & (~meta << 6) & maskLimit) != 0) {
                return -1;
            }

            // The step grows by 8 on each round, so group starts move by 8, 16, 24 and so on from
            // the first probe.
            iStep += 8;
            i += iStep;
        }
    }

    /**
     * Throws NoSuchElementException for an absent key. Callers that want a default need findIndex
     * and its -1 instead.
     */
    public final int get(Object key) {
        int index = findIndex(key);
        if (index < 0) throw new NoSuchElementException("There is no key " + key + " in the map");

        return values[index];
    }

    /**
     * Only size and entries are compared, and any IntKeyHashMap subclass can be equal. With equal
     * sizes, finding every entry of this map in the other with the same value makes the match
     * mutual.
     */
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IntKeyHashMap)) return false;
        IntKeyHashMap other = (IntKeyHashMap) obj;

        if (other.size != size) return false;

        Object[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int last = metadata.length - 2;

        for (int i = 0; i <= last; i++) {
            long m0 = metadata[i];
            long m1 = m0;
            m1 = ~m1;
            long m2 = (m1 << 7) & m0;
            // The group is skipped only when all eight bytes have their high bit set and bit 0
            // clear. Otherwise each byte is inspected.
            long m2Full = m2 & 0x8080808080808080L;
            if (m2Full != 0x8080808080808080L) {
                // the last group holds only 7 slots
                int k = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < k; j++) {
                    long c = m0 & 0xFF;
                    // A clear high bit marks an occupied slot. Bytes of 128 or more are skipped.
                    if (c < 128) {
                        int ix = (i << 3) + j;
                        Object key = keys[ix];
                        int value = values[ix];
                        int findIndex  = other.findIndex(key);
                        if (findIndex < 0) return false;
                        if (value != other.values[findIndex]) return false;
                    }
                    m0 = m0 >> 8;
                }
                if (k != 8) return true;
            }
        }

        return true;
    }

    /**
     * Sums key hash XOR value hash over occupied slots. Addition ignores slot order, so equal maps
     * with different layouts hash the same. A null key contributes 0.
     */
    public final int hashCode() {
        int result = 0;
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int last = metadata.length - 2;

        for (int i = 0; i <= last; i++) {
            long m0 = metadata[i];
            long m1 = m0;
            m1 = ~m1;
            long m2 = (m1 << 7) & m0;
            long m2Full = m2 & 0x8080808080808080L;
            if (m2Full != 0x8080808080808080L) {
                // the last group holds only 7 slots
                int k = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < k; j++) {
                    long c = m0 & 0xFF;
                    if (c < 128) {
                        int ix = (i << 3) + j;
                        Object key = keys[ix];
                        int value = values[ix];
                        result += (key != null ? key.hashCode() : 0) ^ Integer.hashCode(value);
                    }
                    m0 = m0 >> 8;
                }
                if (k != 8) return result;
            }
        }

        return result;
    }

    /**
     * Commas depend on count reaching size, so size must equal the number of occupied slots or a
     * trailing separator appears.
     */
    public final String toString() {
        if (this.size == 0) return "{}";
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        int count = 0;

        Object[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int last = metadata.length - 2;
        for (int i = 0; i <= last; i++) {
            long m0 = metadata[i];
            long m1 = m0;
            m1 = ~m1;
            long m2 = (m1 << 7) & m0;
            long m2Full = m2 & 0x8080808080808080L;
            if (m2Full != 0x8080808080808080L) {
                // the last group holds only 7 slots
                int k = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < k; j++) {
                    long c = m0 & 0xFF;
                    if (c < 128) {
                        int ix = (i << 3) + j;
                        Object key = keys[ix];
                        int value = values[ix];
                        // A map that holds itself as a key prints "(this)" here instead of
                        // recursing into its own toString forever.
                        sb.append(key == this ? "(this)" : key);
                        sb.append("=");
                        sb.append(value);
                        if (++count < size) {
                            sb.append(", ");
                        }
                    }
                    m0 = m0 >> 8;
                }
                if (k != 8) return sb.append('}').toString();
            }
        }

        sb.append("}");
        return sb.toString();
    }
}
