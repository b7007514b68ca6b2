/*
 * Presents a window of a shared byte array as a byte string without copying it. Reads, sub-slices,
 * copies and writes all add bytesOffset to positions and are bounded by bytesLength. Sub-slices
 * point at the same array, so later changes to that array show through every slice over it.
 */
package unnamed;

import java.io.IOException;

public final class ByteStringSlice extends BaseHolder {
    public final byte[] bytes;
    public final int bytesOffset;
    public final int bytesLength;

    public ByteStringSlice(byte[] original, int offset, int length) {
        // The range is checked against the whole array before any field is stored.
        ByteString.checkRange(offset, offset + length, original.length);
        this.bytes = original;
        this.bytesOffset = offset;
        this.bytesLength = length;
    }

    @Override
    public final byte byteAt(int index) {
        // Only the array's own bounds apply here, so callers must keep index within 0 to size() -
        // 1.
        return this.bytes[this.bytesOffset + index];
    }

    @Override
    public final int size() {
        return this.bytesLength;
    }

    @Override
    public final BaseHolder substring(int beginIndex, int endIndex) {
        int substringLength = ByteString.checkRange(beginIndex, endIndex, this.bytesLength);
        // An empty range returns the shared EMPTY instance. Otherwise the offset shifts: for
        // example, a slice at offset 10 given substring(2, 5) becomes a slice at offset 12 with
        // length 3.
        if (substringLength == 0) {
            return ByteString.EMPTY;
        }
        return new ByteStringSlice(this.bytes, this.bytesOffset + beginIndex, substringLength);
    }

    @Override
    public final void copyBytesTo(int count, byte[] target) {
        // Copies count bytes from the slice's start to the start of target; count is not checked
        // against bytesLength.
        System.arraycopy(this.bytes, this.bytesOffset, target, 0, count);
    }

    @Override
    public final void writeTo(ByteOutput output) throws IOException {
        output.write(this.bytesOffset, this.bytesLength, this.bytes);
    }

    @Override
    public final boolean equalsByteString(ByteString other) {
        boolean isLiteral = other instanceof LiteralByteString;
        // Any other kind of byte string does the comparison itself, with this slice as its
        // argument.
        if (!isLiteral && !(other instanceof ByteStringSlice)) {
            return other.equalsByteString(this);
        }
        int otherSize = other.size();
        int length = this.bytesLength;
        if (length <= otherSize) {
            if (length <= other.size()) {
                byte[] thisData = this.bytes;
                int thisStartIndex = this.bytesOffset;
                if (isLiteral) {
                    // A literal's data starts at index 0, so only this slice's offset is applied.
                    return ByteString.rangesEqual(thisData, thisStartIndex, 0, ((LiteralByteString) other).bytes, length);
                }
                if (other instanceof ByteStringSlice) {
                    ByteStringSlice otherSlice = (ByteStringSlice) other;
                    byte[] otherData = otherSlice.bytes;
                    return ByteString.rangesEqual(thisData, thisStartIndex, otherSlice.bytesOffset, otherData, length);
                }
                return other.substring(0, length).equals(substring(thisStartIndex, length + thisStartIndex));
            }
            int currentOtherSize = other.size();
            ByteStringErrors.reportOtherTooShort(String.valueOf(length).length() + 27 + String.valueOf(currentOtherSize).length(), length, currentOtherSize);
            return false;
        }
        ByteStringErrors.reportLengthTooLarge(String.valueOf(length).length() + 18 + String.valueOf(length).length(), length);
        return false;
    }

    @Override
    public final int partialHash(int hashState, int offset) {
        return Utf8Hasher.partialHash(hashState, this.bytesOffset, offset, this.bytes);
    }
}
