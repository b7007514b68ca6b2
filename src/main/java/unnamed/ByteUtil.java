/*
 * Holds shared byte helpers: a UTF-8 charset, an empty byte array, a null check that reports
 * through MediaComponentFactory, and a 64-to-32-bit hash fold.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTE_ARRAY;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        byte[] bArr = EMPTY_BYTE_ARRAY;
        ByteBuffer.wrap(bArr);
        ByteArrayReader reader = new ByteArrayReader(bArr, 0, 0, false);
        try {
            // Setting a zero limit on an empty reader must succeed. An InvalidBufferException is
            // rethrown unchecked, which makes class initialization fail.
            reader.pushLimit(0);
        } catch (InvalidBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void requireNonNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        MediaComponentFactory.throwNullPointer(str);
    }

    /**
     * XORs the high word into the low word, as Long.hashCode does. For example, 0x100000001 XOR
     * 0x1 gives 0x100000000, which truncates to 0.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }
}
