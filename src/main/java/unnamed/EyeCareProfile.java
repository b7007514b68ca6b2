/*
 * An immutable eye-care profile holding four values. Code builds it with the four-argument
 * constructor, while kotlinx.serialization uses the constructor that also takes a seen bit mask.
 * Equality and hashing both cover all four fields.
 */
package unnamed;

import com.android.purebilibili.feature.plugin.EyeCareProfile$$serializer;
import com.android.purebilibili.feature.plugin.EyeCareProfile$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** An eye-care profile: screen dimming, warm filter strength and the rest reminder timing. */
@Serializable
public final class EyeCareProfile {
    public static final EyeCareProfile$Companion Companion = new EyeCareProfile$Companion();
    public final float brightnessLevel;
    public final float warmFilterStrength;
    public final int reminderIntervalMinutes;
    public final int snoozeMinutes;

    /** seen: bit n set when element n was read; required: brightnessLevel, warmFilterStrength, reminderIntervalMinutes, snoozeMinutes. */
    public EyeCareProfile(float brightnessLevel, int seen, float warmFilterStrength, int reminderIntervalMinutes, int snoozeMinutes) {
        // 15 is the four low bits, one per required field. For example, seen = 7 leaves bit 8
        // clear, 7 & 15 = 7, so it throws a missing-field exception naming the serializer's
        // descriptor.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, EyeCareProfile$$serializer.INSTANCE.getDescriptor());
        }
        this.brightnessLevel = brightnessLevel;
        this.warmFilterStrength = warmFilterStrength;
        this.reminderIntervalMinutes = reminderIntervalMinutes;
        this.snoozeMinutes = snoozeMinutes;
    }

    public EyeCareProfile(float brightnessLevel, float warmFilterStrength, int reminderIntervalMinutes, int snoozeMinutes) {
        // Passes a full mask of 15, so the check never fails for profiles built in code.
        this(brightnessLevel, 15, warmFilterStrength, reminderIntervalMinutes, snoozeMinutes);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EyeCareProfile)) {
            return false;
        }
        EyeCareProfile that = (EyeCareProfile) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(brightnessLevel, that.brightnessLevel) == 0 && Float.compare(warmFilterStrength, that.warmFilterStrength) == 0
                && reminderIntervalMinutes == that.reminderIntervalMinutes && snoozeMinutes == that.snoozeMinutes;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields; boxed Float hashes use the float's bits, which matches the
        // Float.compare equality above.
        return java.util.Objects.hash(brightnessLevel, warmFilterStrength, reminderIntervalMinutes, snoozeMinutes);
    }
}
