/*
 * Represents a 128-bit UUID as two signed longs, giving it value equality, unsigned ordering and
 * the hyphenated 36-character text form.
 */
package unnamed;

import java.io.Serializable;
import kotlin.text.StringsKt;

public final class Uuid implements Comparable, Serializable {

    public static final Uuid NIL = new Uuid(0L, 0L);

    public final long mostSignificantBits;
    public final long leastSignificantBits;

    public static final UuidGenerator generatorForCommon = new UuidGenerator();

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @Override
    public int compareTo(Object other) {
        Uuid otherUid = (Uuid) other;

        if (this.mostSignificantBits != otherUid.mostSignificantBits) {
            return Long.compareUnsigned(this.mostSignificantBits, otherUid.mostSignificantBits);
        } else {
            return Long.compareUnsigned(this.leastSignificantBits, otherUid.leastSignificantBits);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Uuid)) {
            return false;
        } else {
            Uuid otherUid = (Uuid) other;
            if (this.mostSignificantBits == otherUid.mostSignificantBits) {
                return this.leastSignificantBits == otherUid.leastSignificantBits;
            }
            return false;
        }
    }

    public int hashCode() {
        // Folds the XOR of the two halves with Long.hashCode, so any value whose two halves are
        // equal hashes to 0.
        return Long.hashCode(this.mostSignificantBits ^ this.leastSignificantBits);
    }

    public String toString() {
        // 8-4-4-4-12 hex groups separated by '-'
        byte[] bytes = new byte[36];
        // Each call writes a byte range of one half into the array at the given offset. The 45s
        // are '-' at indexes 8, 13, 18 and 23, which fills all 36 ASCII positions.
        CoroutineTimeout.encodeLongToBytes(this.mostSignificantBits, bytes, 0, 0, 4);
        bytes[8] = 45;
        CoroutineTimeout.encodeLongToBytes(this.mostSignificantBits, bytes, 9, 4, 6);
        bytes[13] = 45;
        CoroutineTimeout.encodeLongToBytes(this.mostSignificantBits, bytes, 14, 6, 8);
        bytes[18] = 45;
        CoroutineTimeout.encodeLongToBytes(this.leastSignificantBits, bytes, 19, 0, 2);
        bytes[23] = 45;
        CoroutineTimeout.encodeLongToBytes(this.leastSignificantBits, bytes, 24, 2, 8);
        return StringsKt.decodeToString(bytes);
    }
}
