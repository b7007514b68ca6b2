/*
 * Supplies an encoded value on demand, with kind choosing the input. Kind 0 hashes a String into
 * 16 bytes using the tail mix and finalization of 128-bit MurmurHash3. Any other kind takes the
 * bytes of a BinaryValue unchanged. Both branches hand their bytes to the BytesEncoder held in
 * fields.encoder, and get() redoes the full work on each call.
 */
package unnamed;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class HashingSupplier implements ValueSupplier {
    public final int kind;
    public final EntryFields fields;
    public final Serializable valueToEncode;

    public HashingSupplier(EntryFields fields, Serializable valueToEncode, int kind) {
        this.kind = kind;
        this.fields = fields;
        this.valueToEncode = valueToEncode;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                // valueToEncode must be a BinaryValue here and a String for kind 0; a mismatch
                // throws ClassCastException.
                BinaryValue p0 = (BinaryValue) this.valueToEncode;
                return ((BytesEncoder) this.fields.encoder).encode(p0.toByteArray());
            }
            case 0: {
                String valStr = (String) this.valueToEncode;
                int sh = ConstantsHolder2.VALUE;
                int hv = Murmur3HashFunction.SEED;
                // getBytes() uses the platform default charset, and one zero byte is appended
                // after the string's bytes before the tail is mixed.
                Murmur3Hasher h3 = new Murmur3Hasher().putBytes(valStr.getBytes());
                ByteBuffer buf = h3.buffer;
                buf.put((byte) 0);
                if (buf.remaining() < 8) h3.processBlock();
                Murmur3Hasher tail = h3.putBytes("".getBytes());
                tail.processBlock();
                ByteBuffer tailBuf = tail.buffer;
                tailBuf.flip();
                // Only leftover bytes reach this switch. It handles 1 to 15 of them, and any other
                // count throws AssertionError.
                if (tailBuf.remaining() > 0) {
                    int startLen = tail.length;
                    // The leftover count is added to length before finalization, because the final
                    // mix XORs length into both halves.
                    tail.length = tailBuf.remaining() + startLen;
                    int remaining = tailBuf.remaining();
                    // mix in the trailing bytes (little-endian)
                    long k1 = 0L;
                    long k2 = 0L;
                    // Bytes 8..14 fill k2 and bytes 0..7 fill k1. For example, 3 leftover bytes
                    // b0, b1, b2 give k1 = b0 | b1<<8 | b2<<16 and k2 = 0, while 9 bytes set k2
                    // from byte 8 and read k1 with getLong.
                    switch (remaining) {
                        case 15: k2 ^= (long) (tailBuf.get(14) & 0xff) << 48; // fallthrough
                        case 14: k2 ^= (long) (tailBuf.get(13) & 0xff) << 40; // fallthrough
                        case 13: k2 ^= (long) (tailBuf.get(12) & 0xff) << 32; // fallthrough
                        case 12: k2 ^= (long) (tailBuf.get(11) & 0xff) << 24; // fallthrough
                        case 11: k2 ^= (long) (tailBuf.get(10) & 0xff) << 16; // fallthrough
                        case 10: k2 ^= (long) (tailBuf.get(9) & 0xff) << 8; // fallthrough
                        case 9:  k2 ^= (long) (tailBuf.get(8) & 0xff); // fallthrough
                        case 8:  k1 = tailBuf.getLong(); break;
                        case 7:  k1 ^= (long) (tailBuf.get(6) & 0xff) << 48; // fallthrough
                        case 6:  k1 ^= (long) (tailBuf.get(5) & 0xff) << 40; // fallthrough
                        case 5:  k1 ^= (long) (tailBuf.get(4) & 0xff) << 32; // fallthrough
                        case 4:  k1 ^= (long) (tailBuf.get(3) & 0xff) << 24; // fallthrough
                        case 3:  k1 ^= (long) (tailBuf.get(2) & 0xff) << 16; // fallthrough
                        case 2:  k1 ^= (long) (tailBuf.get(1) & 0xff) << 8; // fallthrough
                        case 1:  k1 ^= (long) (tailBuf.get(0) & 0xff); break;
                        default: throw new AssertionError("Should never get here.");
                    }
                    long h1 = tail.h1;
                    tail.h1 = Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L ^ h1;
                    tail.h2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
                    // Moving position to limit marks the leftover bytes as consumed.
                    tailBuf.position(tailBuf.limit());
                }
                long n1 = tail.h1;
                long n2 = tail.length;
                long n3 = n2 ^ tail.h2;
                // Length is XORed into both halves, and then each half is added to the other, h1
                // first. Each half is then avalanched, and they are added once more, h1 first. The
                // order matters because each step uses the other half's new value.
                long x = (n1 ^ n2) + n3;
                long y = n3 + x;
                // final avalanche of both halves
                long t1 = (x ^ (x >>> 33)) * -49064778989728563L;
                long t2 = (t1 ^ (t1 >>> 33)) * -4265267296055464877L;
                long t3 = (y ^ (y >>> 33)) * -49064778989728563L;
                long t4 = (t3 ^ (t3 >>> 33)) * -4265267296055464877L;
                long t5 = t4 ^ (t4 >>> 33);
                tail.h2 = t5 + (tail.h1 = (t2 ^ (t2 >>> 33)) + t5);
                // h1 then h2 are written as little-endian longs, so byte 0 of the result is the
                // low byte of h1.
                byte[] hashBytes = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(tail.h1).putLong(tail.h2)
                        .array();
                char[] digits = HashDigest.CHARS;
                new ByteArrayDigest(hashBytes);
                // The encoder receives a clone, so hashBytes itself is never passed to encode.
                byte[] copyBytes = (byte[]) hashBytes.clone();
                return ((BytesEncoder) this.fields.encoder).encode(copyBytes);
            }
        }
    }
}
