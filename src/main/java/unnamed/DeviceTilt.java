/*
 * Immutable value of pitch, roll and the x and y gravity parts, with value-based equality; ZERO is
 * the all-zero instance.
 */
package unnamed;

public final class DeviceTilt {
    public static final DeviceTilt ZERO = new DeviceTilt(0.0f, 0.0f, 0.0f, 0.0f);

    public final float pitch;

    public final float roll;

    public final float gravityX;

    public final float gravityY;

    public DeviceTilt(float pitch, float roll, float gravityX, float gravityY) {
        this.pitch = pitch;
        this.roll = roll;
        this.gravityX = gravityX;
        this.gravityY = gravityY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTilt)) {
            return false;
        }
        DeviceTilt other = (DeviceTilt) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals in line with Float.hashCode below.
        if (Float.compare(this.pitch, other.pitch) != 0 || Float.compare(this.roll, other.roll) != 0 || Float.compare(this.gravityX, other.gravityX) != 0 || Float.compare(this.gravityY, other.gravityY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based mixing of the four field hashes in declaration order, so equal tilts
        // always hash alike.
        return (((((Float.hashCode(this.pitch) * 31) + Float.hashCode(this.roll)) * 31) + Float.hashCode(this.gravityX)) * 31) + Float.hashCode(this.gravityY);
    }

    @Override
    public final String toString() {
        return "DeviceTilt(pitch=" + this.pitch + ", roll=" + this.roll + ", gravityX=" + this.gravityX + ", gravityY=" + this.gravityY + ")";
    }
}
