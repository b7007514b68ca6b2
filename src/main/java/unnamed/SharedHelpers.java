/*
 * Forwards a parcel's header steps to ParcelWriter, and adds two small helpers: one step of an
 * integer hash chain and a three-part string join.
 */
package unnamed;

import android.os.Parcel;

/**
 * Safe-parcel header steps (see ParcelWriter), a hash-chain step and string joining.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static int beginHeader(Parcel parcel, int id) {
        return ParcelWriter.beginHeader(parcel, id);
    }

    public static void finishHeader(Parcel parcel, int start) {
        ParcelWriter.endHeader(parcel, start);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        ParcelWriter.writeHeader(parcel, id, size);
    }

    /**
     * (value + seed) * prime.
     */
    public static int mixInt(int value, int seed, int prime) {
        // Integer.hashCode of an int is the int itself, so 3, 17 and 31 give (3 + 17) * 31 = 620;
        // large inputs wrap on int overflow.
        return (Integer.hashCode(value) + seed) * prime;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
