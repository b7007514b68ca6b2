/*
 * Converts between UTF-8 bytes and Java strings in one of two modes chosen at construction. Mode 0
 * decodes and encodes by hand, checks every multi-byte sequence, and turns 4-byte sequences into
 * surrogate pairs. Any other mode decodes through the JDK charset and encodes through
 * UnsafeMemory.putByte. Decoding malformed input throws InvalidEncodingException, encoding a lone
 * surrogate throws UnpairedSurrogateException, and encoding returns the index just past the last
 * byte written.
 */
package unnamed;

import java.util.Arrays;

public final class Utf8Codec extends Utf8Processor {
    /**
     * 0 selects the hand-written paths; every other value selects the JDK and UnsafeMemory paths.
     */
    public final int mode;

    public Utf8Codec(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final String decodeUtf8(int offset, int size, byte[] bytes) throws InvalidEncodingException {
        switch (this.mode) {
            case 0:
                // ORing the three values gives a negative result if any of them is negative; for
                // example, a 10-byte array with offset 4 and size 7 gives 10 - 4 - 7 = -1 and
                // throws.
                if ((offset | size | (bytes.length - offset) - size) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(bytes.length), Integer.valueOf(offset), Integer.valueOf(size)));
                }
                int limit = size + offset;
                // Sized to the byte count, which is enough because each byte yields at most one
                // char; a 4-byte sequence gives two chars.
                char[] chars = new char[size];
                int charIndex = 0;
                // Fast path for a leading run of ASCII bytes.
                while (offset < limit) {
                    byte ascii = bytes[offset];
                    if (ascii < 0) {
                        break;
                    }
                    offset++;
                    chars[charIndex] = (char) ascii;
                    charIndex++;
                }
                while (offset < limit) {
                    int next = offset + 1;
                    byte lead = bytes[offset];
                    // ASCII byte: copy it, then copy any ASCII bytes that follow in an inner run.
                    if (lead >= 0) {
                        int runIndex = charIndex + 1;
                        chars[charIndex] = (char) lead;
                        while (next < limit) {
                            byte following = bytes[next];
                            if (following < 0) {
                                break;
                            }
                            next++;
                            chars[runIndex] = (char) following;
                            runIndex++;
                        }
                        charIndex = runIndex;
                        offset = next;
                    } else if (lead < -32) {
                        // Signed leads below -32 are 0x80 to 0xDF; a two-byte sequence needs one
                        // more byte within limit.
                        if (next >= limit) {
                            throw InvalidEncodingException.invalidUtf8();
                        }
                        offset += 2;
                        byte second = bytes[next];
                        int nextCharIndex = charIndex + 1;
                        // -62 is 0xC2, so this rejects trailing bytes 0x80-0xBF used as a lead,
                        // the overlong leads 0xC0 and 0xC1, and any second byte outside 0x80-0xBF.
                        if (lead < -62 || CoroutineBuilders.isNotTrailingByte(second)) {
                            throw InvalidEncodingException.invalidUtf8();
                        }
                        // Example: bytes C3 A9 give ((0xC3 & 31) << 6) | (0xA9 & 63) = 192 | 41 =
                        // 233, the char é.
                        chars[charIndex] = (char) ((second & 63) | ((lead & 31) << 6));
                        charIndex = nextCharIndex;
                    } else if (lead < -16) {
                        // Lead 0xE0-0xEF starts a three-byte sequence, so two bytes must remain
                        // after the lead.
                        if (next >= limit - 1) {
                            throw InvalidEncodingException.invalidUtf8();
                        }
                        int thirdIndex = offset + 2;
                        byte second = bytes[next];
                        offset += 3;
                        byte third = bytes[thirdIndex];
                        int nextCharIndex = charIndex + 1;
                        // Lead 0xE0 (-32) with a second byte below 0xA0 is overlong, and lead 0xED
                        // (-19) with a second byte of 0xA0 or above would encode a surrogate; both
                        // are rejected, as is any non-trailing byte.
                        if (CoroutineBuilders.isNotTrailingByte(second) || ((lead == -32 && second < -96) || ((lead == -19 && second >= -96) || CoroutineBuilders.isNotTrailingByte(third)))) {
                            throw InvalidEncodingException.invalidUtf8();
                        }
                        chars[charIndex] = (char) ((third & 63) | ((second & 63) << 6) | ((lead & 15) << 12));
                        charIndex = nextCharIndex;
                    } else {
                        // Lead 0xF0 and above starts a four-byte sequence, so three bytes must
                        // remain.
                        if (next >= limit - 2) {
                            throw InvalidEncodingException.invalidUtf8();
                        }
                        byte second = bytes[next];
                        int fourthIndex = offset + 3;
                        byte third = bytes[offset + 2];
                        offset += 4;
                        byte fourth = bytes[fourthIndex];
                        int lowIndex = charIndex + 1;
                        // The shifted sum is zero only when the lead and second byte give a plane
                        // from 1 to 16, i.e. a code point from U+10000 to U+10FFFF; overlong forms
                        // and leads above 0xF4 fail it.
                        if (CoroutineBuilders.isNotTrailingByte(second) || ((second + 112) + (lead << 28)) >> 30 != 0 || CoroutineBuilders.isNotTrailingByte(third) || CoroutineBuilders.isNotTrailingByte(fourth)) {
                            throw InvalidEncodingException.invalidUtf8();
                        }
                        int codePoint = ((second & 63) << 12) | ((lead & 7) << 18) | ((third & 63) << 6) | (fourth & 63);
                        // Split the code point into a high and a low surrogate.
                        chars[charIndex] = (char) ((codePoint >>> 10) + 55232);
                        // Example: for U+1F600 the high char is 125 + 55232 = 55357 (0xD83D) and
                        // this low char is 512 + 56320 = 56832 (0xDE00); 55232 is 0xD800 minus
                        // 0x10000 >>> 10.
                        chars[lowIndex] = (char) ((codePoint & 1023) + 56320);
                        charIndex += 2;
                    }
                }
                // Only the filled prefix becomes the string, because multi-byte sequences leave
                // some chars unused.
                return new String(chars, 0, charIndex);
            default:
                String str = new String(bytes, offset, size, ByteUtil.UTF8);
                // A U+FFFD in the result may be a real character or a replacement for bad input;
                // re-encoding and comparing with the source slice tells the two apart, and only a
                // mismatch throws.
                if (str.indexOf(65533) >= 0 && !Arrays.equals(str.getBytes(ByteUtil.UTF8), Arrays.copyOfRange(bytes, offset, size + offset))) {
                    throw InvalidEncodingException.invalidUtf8();
                }
                return str;
        }
    }

    @Override
    public final int encodeUtf8(String text, byte[] bytes, int offset, int length) {
        // The ASCII fast path stops at the first char of 128 or above, or when it reaches limit;
        // if room has run out, the general loop then throws.
        if (this.mode == 0) {
            int utf16Length = text.length();
            int limit = offset + length;
            int index = 0;
            // Fast path for a leading run of ASCII characters.
            while (index < utf16Length) {
                int position = index + offset;
                if (position >= limit) {
                    break;
                }
                char ascii = text.charAt(index);
                if (ascii >= 128) {
                    break;
                }
                bytes[position] = (byte) ascii;
                index++;
            }
            if (index == utf16Length) {
                // The whole text was ASCII and fitted, so the end index is offset plus the char
                // count.
                return offset + utf16Length;
            }
            int out = offset + index;
            while (index < utf16Length) {
                char current = text.charAt(index);
                if (current < 128 && out < limit) {
                    bytes[out] = (byte) current;
                    out++;
                } else if (current < 2048 && out <= limit - 2) {
                    int second = out + 1;
                    // The int constant keeps its low byte 0xC0 after the cast, and '?' is the mask
                    // 63; for example, 'é' (233) writes 0xC0 | 3 = 0xC3, then 0x80 | 41 = 0xA9.
                    bytes[out] = (byte) (960 | (current >>> 6));
                    out += 2;
                    bytes[second] = (byte) ((current & '?') | 128);
                } else if ((current < 55296 || 57343 < current) && out <= limit - 3) {
                    int second = out + 1;
                    bytes[out] = (byte) ((current >>> '\f') | 480);
                    int third = out + 2;
                    bytes[second] = (byte) (((current >>> 6) & 63) | 128);
                    out += 3;
                    bytes[third] = (byte) ((current & '?') | 128);
                } else if (out <= limit - 4) {
                    int lowIndex = index + 1;
                    if (lowIndex != text.length()) {
                        char low = text.charAt(lowIndex);
                        if (Character.isSurrogatePair(current, low)) {
                            int codePoint = Character.toCodePoint(current, low);
                            bytes[out] = (byte) ((codePoint >>> 18) | 240);
                            bytes[out + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                            int fourth = out + 3;
                            bytes[out + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                            out += 4;
                            bytes[fourth] = (byte) ((codePoint & 63) | 128);
                            index = lowIndex + 1;
                            continue;
                        }
                        index = lowIndex;
                    }
                    // Reached for a surrogate at the end of the text, or for one that does not
                    // form a pair.
                    throw new UnpairedSurrogateException(index - 1, utf16Length);
                } else {
                    // Out of room: a lone surrogate is still reported as
                    // UnpairedSurrogateException before the bounds error is considered.
                    if (55296 <= current && current <= 57343) {
                        int lowIndex = index + 1;
                        if (lowIndex == text.length() || !Character.isSurrogatePair(current, text.charAt(lowIndex))) {
                            throw new UnpairedSurrogateException(index, utf16Length);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + current + " at index " + out);
                }
                index++;
            }
            // out is the index after the last byte written, not a count of bytes.
            return out;
        }
        long position = offset;
        long limit = length + position;
        int utf16Length = text.length();
        // Each char needs at least one byte, so text longer than length cannot fit; the second
        // test rejects a range that runs past the end of bytes. Both checks throw before anything
        // is written.
        if (utf16Length > length || bytes.length - length < offset) {
            throw new ArrayIndexOutOfBoundsException("Failed writing " + text.charAt(utf16Length - 1) + " at index " + (offset + length));
        }
        int index = 0;
        while (index < utf16Length) {
            char ascii = text.charAt(index);
            if (ascii >= 128) {
                break;
            }
            // Positions are long offsets and advance in step with index through the ASCII run.
            UnsafeMemory.putByte(bytes, position, (byte) ascii);
            index++;
            position += 1;
        }
        if (index != utf16Length) {
            // Same branch order and byte layouts as the mode 0 loop, with every write going
            // through UnsafeMemory.putByte.
            while (index < utf16Length) {
                char current = text.charAt(index);
                if (current < 128 && position < limit) {
                    UnsafeMemory.putByte(bytes, position, (byte) current);
                    position += 1;
                } else if (current < 2048 && position <= limit - 2) {
                    long second = position + 1;
                    UnsafeMemory.putByte(bytes, position, (byte) ((current >>> 6) | 960));
                    position += 2;
                    UnsafeMemory.putByte(bytes, second, (byte) ((current & '?') | 128));
                } else if ((current < 55296 || 57343 < current) && position <= limit - 3) {
                    long second = position + 1;
                    UnsafeMemory.putByte(bytes, position, (byte) ((current >>> '\f') | 480));
                    // After this advance by two, the third byte goes to position, and then
                    // position moves past it.
                    position += 2;
                    UnsafeMemory.putByte(bytes, second, (byte) (((current >>> 6) & 63) | 128));
                    UnsafeMemory.putByte(bytes, position, (byte) ((current & '?') | 128));
                    position++;
                } else if (position <= limit - 4) {
                    int lowIndex = index + 1;
                    if (lowIndex != utf16Length) {
                        char low = text.charAt(lowIndex);
                        if (Character.isSurrogatePair(current, low)) {
                            int codePoint = Character.toCodePoint(current, low);
                            UnsafeMemory.putByte(bytes, position, (byte) ((codePoint >>> 18) | 240));
                            UnsafeMemory.putByte(bytes, position + 1, (byte) (((codePoint >>> 12) & 63) | 128));
                            long fourth = position + 3;
                            UnsafeMemory.putByte(bytes, position + 2, (byte) (((codePoint >>> 6) & 63) | 128));
                            position += 4;
                            UnsafeMemory.putByte(bytes, fourth, (byte) ((codePoint & 63) | 128));
                            index = lowIndex + 1;
                            continue;
                        }
                        index = lowIndex;
                    }
                    throw new UnpairedSurrogateException(index - 1, utf16Length);
                } else {
                    if (55296 <= current && current <= 57343) {
                        int lowIndex = index + 1;
                        if (lowIndex == utf16Length || !Character.isSurrogatePair(current, text.charAt(lowIndex))) {
                            throw new UnpairedSurrogateException(index, utf16Length);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + current + " at index " + position);
                }
                index++;
            }
        }
        // Narrowed back to int as the end index of the written range.
        return (int) position;
    }
}
