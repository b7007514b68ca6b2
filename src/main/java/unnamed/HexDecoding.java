/*
 * Lookup table built once at class load for turning characters into digit values up to base 36.
 * Callers index it by character code, which must be below 128 or the array access throws.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexDecoding {
    // Digit value of each ASCII code: '0'-'9' -> 0-9, 'A'-'Z' and 'a'-'z' -> 10-35, otherwise -1.
    public static final byte[] hexValues;

    static {
        byte[] bArr = new byte[128];
        // Starting from -1 means any code not set by the loops below reads as not a digit.
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i++) {
            bArr[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            byte b = (byte) (i2 + 10);
            bArr[i2 + 65] = b;
            bArr[i2 + 97] = b;
        }
        hexValues = bArr;
    }
}
