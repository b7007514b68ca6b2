/*
 * Open-addressing hash map from long keys to int values, where keys and values share slot indexes
 * and metadata packs one control byte per slot, eight to a long. A byte below 128 marks a filled
 * slot and equals the low seven hash bits of its key. findIndex scans eight slots at once with
 * word-wide bit tests and backs getValue and equals. equals, hashCode and toString walk metadata
 * word by word and skip words with no filled slot.
 */
package unnamed;

public abstract class LongIntMap {
    public long[] metadata;
    public long[] keys;
    public int[] values;
    public int capacityMask;
    public int size;

    public final int findIndex(long key) {
        // The multiply scrambles the key hash and the xor pushes low bits upward; the low 7 bits
        // are matched against control bytes and the rest, masked, choose where probing starts.
        int hash = Long.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int lowBits = spread & 0x7f;
        int capacityMask = this.capacityMask;
        int probeOffset = spread >>> 7 & capacityMask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int slot = probeOffset >> 3;
            // The slot index splits into a metadata word and a bit position within it; for
            // example, offset 13 gives word 1 and shift 40.
            int shift = (probeOffset & 7) << 3;
            long low = metadata[slot] >>> shift;
            // Joins the eight control bytes that start at probeOffset across two words. Java masks
            // shift counts to six bits, so at shift 0 the shift by 64 would keep the whole next
            // word; the mask -(long) shift >> 63 is then zero and drops that word.
            long group = metadata[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying by 0x0101010101010101 copies lowBits into every byte, so after the xor a
            // byte is zero exactly where its control byte equals lowBits.
            long matches = lowBits * 72340172838076673L ^ group;
            // A zero-byte test in which each flagged high bit is a candidate slot; a wrongly
            // flagged byte is rejected by the key comparison, and bits &= bits - 1 drops the
            // lowest flag each pass.
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                // Trailing zeros divided by 8 give the byte position 0 to 7, which is added to
                // probeOffset and wrapped by capacityMask.
                int index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & capacityMask;
                if (this.keys[index] == key) {
                    return index;
                }
            }
            // an empty slot in the group means the key is absent
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            probeIndex += 8;
            // The stride grows by 8 each round; for example, with capacityMask 63 a probe starting
            // at 5 visits 5, 13, 29, 53, then 21.
            probeOffset = probeOffset + probeIndex & capacityMask;
        }
    }

    public final int getValue(long key) {
        int index = this.findIndex(key);
        if (index >= 0) {
            return this.values[index];
        }
        throw new IllegalArgumentException(StringHelpers.withPrefix(key, "Cannot find value for key "));
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongIntMap)) {
            return false;
        }
        LongIntMap that = (LongIntMap) other;
        // Keys are unique within a map, so equal sizes plus every local entry found in that with
        // the same value leave no room for extra entries there.
        if (that.size != this.size) {
            return false;
        }
        long[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long slot = metadata[i];
                // The constant equals 0x8080808080808080, so a word whose every byte has its top
                // bit set and its lowest bit clear holds no entry and is skipped whole.
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    // This is 8 while i is below lastIndex and 7 when i equals it, since ~0 >>> 31
                    // is 1 but a negative difference gives 0; only the final word reads 7 slots
                    // and ends the scan.
                    int groupSize = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < groupSize; j++) {
                        // A control byte under 128 marks a filled slot, and slot >>= 8 then moves
                        // to the next byte.
                        if ((0xffL & slot) < 128L) {
                            int index = (i << 3) + j;
                            long key = keys[index];
                            int value = values[index];
                            int otherIndex = that.findIndex(key);
                            if (otherIndex < 0 || value != that.values[otherIndex]) {
                                return false;
                            }
                        }
                        slot >>= 8;
                    }
                    if (groupSize != 8) {
                        return true;
                    }
                }
                if (i == lastIndex) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int hash = 0;
            while (true) {
                long slot = metadata[i];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < groupSize; j++) {
                        if ((0xffL & slot) < 128L) {
                            int index = (i << 3) + j;
                            long key = keys[index];
                            int value = values[index];
                            int keyHash = Long.hashCode(key);
                            // Summing per-entry key-xor-value hashes does not depend on order, so
                            // equal maps with different layouts hash alike; a metadata array
                            // shorter than two words gives 0.
                            hash += Integer.hashCode(value) ^ keyHash;
                        }
                        slot >>= 8;
                    }
                    if (groupSize != 8) {
                        return hash;
                    }
                }
                if (i == lastIndex) {
                    return hash;
                }
                i++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder("{");
        long[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int count = 0;
            while (true) {
                long slot = metadata[i];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < groupSize; j++) {
                        if ((0xffL & slot) < 128L) {
                            int index = (i << 3) + j;
                            long key = keys[index];
                            int value = values[index];
                            stringBuilder.append(key);
                            stringBuilder.append("=");
                            stringBuilder.append(value);
                            count++;
                            // count lets a separator follow every entry but the last, for example
                            // {1=2, 3=4}.
                            if (count < this.size) {
                                stringBuilder.append(", ");
                            }
                        }
                        slot >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return stringBuilder.append('}').toString();
    }
}
