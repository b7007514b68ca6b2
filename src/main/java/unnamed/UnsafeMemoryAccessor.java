/*
 * Reads and writes primitive values at raw offsets through sun.misc.Unsafe. Booleans and bytes go
 * through MemoryHelpers, which uses its fast or slow routine depending on the useFastPath switch.
 * Floats and doubles are stored as their int and long bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // unnamed.MemoryAccessor
    public final boolean getBoolean(long j, Object obj) {
        if (MemoryHelpers.useFastPath) {
            return MemoryHelpers.getBooleanFast(j, obj);
        }
        return MemoryHelpers.getBooleanSlow(j, obj);
    }

    @Override // unnamed.MemoryAccessor
    public final void putBoolean(Object obj, long j, boolean z) {
        if (MemoryHelpers.useFastPath) {
            // A boolean is stored as one byte, 1 for true and 0 for false.
            MemoryHelpers.putByteFast(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryHelpers.putByteSlow(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override // unnamed.MemoryAccessor
    public final float getFloat(long j, Object obj) {
        // Reverses putFloat's floatToIntBits, so a written value reads back unchanged, except that
        // every NaN is stored as the one canonical NaN pattern.
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override // unnamed.MemoryAccessor
    public final void putFloat(Object obj, long j, float f) {
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override // unnamed.MemoryAccessor
    public final double getDouble(long j, Object obj) {
        // Doubles follow the same scheme through their 64-bit long pattern.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override // unnamed.MemoryAccessor
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override // unnamed.MemoryAccessor
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryHelpers.useFastPath) {
            MemoryHelpers.putByteFast(obj, j, b);
        } else {
            MemoryHelpers.putByteSlow(obj, j, b);
        }
    }
}
