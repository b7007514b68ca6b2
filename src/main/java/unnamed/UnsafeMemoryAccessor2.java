/*
 * Reads and writes primitive values at raw offsets through sun.misc.Unsafe. Byte and boolean
 * access go through UnsafeBytes helpers picked by its bigEndian flag, with booleans stored as 1 or
 * 0. Floats and doubles are moved as their int and long bit patterns through the inherited unsafe
 * field.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessorBase {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object block, long offset, byte value) {
        if (UnsafeBytes.bigEndian) {
            UnsafeBytes.putByteBigEndian(block, offset, value);
        } else {
            UnsafeBytes.putByteLittleEndian(block, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object block) {
        return UnsafeBytes.bigEndian ? UnsafeBytes.getBooleanBigEndian(offset, block) : UnsafeBytes.getBooleanLittleEndian(offset, block);
    }

    @Override
    public final void putBoolean(Object block, long offset, boolean state) {
        if (UnsafeBytes.bigEndian) {
            UnsafeBytes.putByteBigEndian(block, offset, state ? (byte) 1 : 0);
        } else {
            UnsafeBytes.putByteLittleEndian(block, offset, state ? (byte) 1 : 0);
        }
    }

    @Override
    public final float getFloat(long offset, Object block) {
        // floatToIntBits maps every NaN to one canonical pattern, so other floats round-trip
        // exactly through putFloat and getFloat but NaN payload bits do not; doubles behave the
        // same way.
        return Float.intBitsToFloat(unsafe.getInt(block, offset));
    }

    @Override
    public final void putFloat(Object block, long offset, float value) {
        int bits = Float.floatToIntBits(value);
        unsafe.putInt(block, offset, bits);
    }

    @Override
    public final double getDouble(long offset, Object block) {
        return Double.longBitsToDouble(unsafe.getLong(block, offset));
    }

    @Override
    public final void putDouble(Object block, long offset, double value) {
        long bits = Double.doubleToLongBits(value);
        unsafe.putLong(block, offset, bits);
    }
}
