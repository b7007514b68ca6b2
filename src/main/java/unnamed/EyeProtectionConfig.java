/*
 * Holds the eye-protection settings as an immutable value with fourteen fields. It is built one of
 * three ways: directly; by a deserializer that passes a presence mask and fills absent fields with
 * defaults; or by copy$default, which mixes an existing config with new values under a mask. Both
 * masks give each field the same bit, in constructor order, from bit 0 for nightModeEnabled up to
 * bit 13 for forceEnabled. equals, hashCode and toString walk all fourteen fields in that same
 * order, and two configs are equal only when every field matches.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.plugin.EyeProtectionConfig$Companion;

import kotlinx.serialization.Serializable;

@StabilityInferred(parameters = 1)
@Serializable
public final class EyeProtectionConfig {
    public static final EyeProtectionConfig$Companion Companion = new EyeProtectionConfig$Companion();
    /**
     * One slot per constructor parameter, in constructor order. Only slot 9, carePreset's
     * position, holds a lambda, which fetches EyeCarePreset's serializer when called; the other 13
     * slots are null.
     */
    public static final ValueHolder[] childSerializers = {null, null, null, null, null, null, null, null, null, () -> EyeCarePreset.Companion.serializer(), null, null, null, null};
    /**
     * Fields are declared in a different order from the constructor parameters. The serializer
     * slots, both masks, equals, hashCode and toString all follow constructor order, so when
     * adding or moving a field, match it against the constructor rather than this list.
     */
    public final EyeCarePreset carePreset;
    public final boolean forceEnabled;
    public final float brightnessLevel;
    public final EyeCareProfile profileBalanced;
    public final EyeCareProfile profileFocus;
    public final EyeCareProfile profileGentle;
    public final int reminderSnoozeMinutes;
    public final boolean remindOnlyDuringNight;
    public final int nightModeEndHour;
    public final int nightModeStartHour;
    public final boolean nightModeEnabled;
    public final boolean usageReminderEnabled;
    public final int usageDurationMinutes;
    public final float warmFilterStrength;

    /**
     * Stores every argument as given, with no range or null checks; hashCode later needs
     * carePreset and the three profiles to be non-null.
     */
    public EyeProtectionConfig(boolean nightModeEnabled, int nightModeStartHour, int nightModeEndHour, boolean usageReminderEnabled, int usageDurationMinutes, int reminderSnoozeMinutes, boolean remindOnlyDuringNight, float brightnessLevel, float warmFilterStrength, EyeCarePreset carePreset, EyeCareProfile profileGentle, EyeCareProfile profileBalanced, EyeCareProfile profileFocus, boolean forceEnabled) {
        this.nightModeEnabled = nightModeEnabled;
        this.nightModeStartHour = nightModeStartHour;
        this.nightModeEndHour = nightModeEndHour;
        this.usageReminderEnabled = usageReminderEnabled;
        this.usageDurationMinutes = usageDurationMinutes;
        this.reminderSnoozeMinutes = reminderSnoozeMinutes;
        this.remindOnlyDuringNight = remindOnlyDuringNight;
        this.brightnessLevel = brightnessLevel;
        this.warmFilterStrength = warmFilterStrength;
        this.carePreset = carePreset;
        this.profileGentle = profileGentle;
        this.profileBalanced = profileBalanced;
        this.profileFocus = profileFocus;
        this.forceEnabled = forceEnabled;
    }

    // Deserialization constructor: bits in mask mark which fields were present, the rest take defaults.
    public EyeProtectionConfig(int mask, boolean nightModeEnabled, int nightModeStartHour, int nightModeEndHour, boolean usageReminderEnabled, int usageDurationMinutes, int reminderSnoozeMinutes, boolean remindOnlyDuringNight, float brightnessLevel, float warmFilterStrength, EyeCarePreset carePreset, EyeCareProfile profileGentle, EyeCareProfile profileBalanced, EyeCareProfile profileFocus, boolean forceEnabled) {
        // Bit n of mask is set when field n, in constructor order, was present; a clear bit
        // ignores the matching argument and uses the default instead. For example, mask 6 (bits 1
        // and 2) keeps the passed start and end hours and gives every other field its default,
        // such as nightModeEnabled true and forceEnabled false.
        if ((mask & 1) == 0) {
            this.nightModeEnabled = true;
        } else {
            this.nightModeEnabled = nightModeEnabled;
        }
        if ((mask & 2) == 0) {
            // The default night window starts at hour 22 and ends at hour 7, so the start is
            // larger than the end; code reading these hours cannot assume start is less than end.
            this.nightModeStartHour = 22;
        } else {
            this.nightModeStartHour = nightModeStartHour;
        }
        if ((mask & 4) == 0) {
            this.nightModeEndHour = 7;
        } else {
            this.nightModeEndHour = nightModeEndHour;
        }
        if ((mask & 8) == 0) {
            this.usageReminderEnabled = true;
        } else {
            this.usageReminderEnabled = usageReminderEnabled;
        }
        if ((mask & 16) == 0) {
            // The default 30 minutes and the 10-minute snooze below equal the last two arguments
            // of the default balanced profile.
            this.usageDurationMinutes = 30;
        } else {
            this.usageDurationMinutes = usageDurationMinutes;
        }
        if ((mask & 32) == 0) {
            this.reminderSnoozeMinutes = 10;
        } else {
            this.reminderSnoozeMinutes = reminderSnoozeMinutes;
        }
        if ((mask & 64) == 0) {
            this.remindOnlyDuringNight = true;
        } else {
            this.remindOnlyDuringNight = remindOnlyDuringNight;
        }
        if ((mask & 128) == 0) {
            // The default brightnessLevel 0.78 and warmFilterStrength 0.22 equal the first two
            // arguments of the default balanced profile, and the default preset is BALANCED. An
            // empty mask therefore yields top-level values that match that profile.
            this.brightnessLevel = 0.78f;
        } else {
            this.brightnessLevel = brightnessLevel;
        }
        if ((mask & 256) == 0) {
            this.warmFilterStrength = 0.22f;
        } else {
            this.warmFilterStrength = warmFilterStrength;
        }
        if ((mask & 512) == 0) {
            this.carePreset = EyeCarePreset.BALANCED;
        } else {
            this.carePreset = carePreset;
        }
        if ((mask & 1024) == 0) {
            // Each absent profile gets a fresh EyeCareProfile, so configs built from empty masks
            // do not share profile objects. equals compares profiles with Intrinsics.areEqual,
            // which calls EyeCareProfile's equals rather than comparing references.
            this.profileGentle = new EyeCareProfile(0.88f, 0.12f, 45, 10);
        } else {
            this.profileGentle = profileGentle;
        }
        if ((mask & 2048) == 0) {
            this.profileBalanced = new EyeCareProfile(0.78f, 0.22f, 30, 10);
        } else {
            this.profileBalanced = profileBalanced;
        }
        if ((mask & 4096) == 0) {
            this.profileFocus = new EyeCareProfile(0.65f, 0.32f, 25, 5);
        } else {
            this.profileFocus = profileFocus;
        }
        if ((mask & 8192) == 0) {
            this.forceEnabled = false;
        } else {
            this.forceEnabled = forceEnabled;
        }
    }

    // Copies config, taking the value from config for every field whose bit is set in mask.
    public static EyeProtectionConfig copy$default(EyeProtectionConfig config, boolean nightModeEnabled, int nightModeStartHour, int nightModeEndHour, boolean usageReminderEnabled, int usageDurationMinutes, int reminderSnoozeMinutes, boolean remindOnlyDuringNight, float brightnessLevel, float warmFilterStrength, EyeCarePreset carePreset, EyeCareProfile profileGentle, EyeCareProfile profileBalanced, EyeCareProfile profileFocus, boolean forceEnabled, int mask) {
        boolean newNightModeEnabled;
        int newNightModeStartHour;
        int newNightModeEndHour;
        boolean newUsageReminderEnabled;
        int newUsageDurationMinutes;
        int newReminderSnoozeMinutes;
        boolean newRemindOnlyDuringNight;
        float newBrightnessLevel;
        float newWarmFilterStrength;
        EyeCarePreset newCarePreset;
        EyeCareProfile newProfileGentle;
        EyeCareProfile newProfileBalanced;
        EyeCareProfile newProfileFocus;
        boolean newForceEnabled;
        // The bit sense is the reverse of the deserialization constructor's: here a set bit keeps
        // config's value and a clear bit takes the argument. Mask 16383 (all 14 bits) gives a
        // field-for-field copy of config, mask 0 uses only the arguments, and mask 9 keeps
        // nightModeEnabled and usageReminderEnabled from config. config is read only for set bits,
        // so with mask 0 a null config is never dereferenced.
        if ((mask & 1) != 0) {
            newNightModeEnabled = config.nightModeEnabled;
        } else {
            newNightModeEnabled = nightModeEnabled;
        }
        if ((mask & 2) != 0) {
            newNightModeStartHour = config.nightModeStartHour;
        } else {
            newNightModeStartHour = nightModeStartHour;
        }
        if ((mask & 4) != 0) {
            newNightModeEndHour = config.nightModeEndHour;
        } else {
            newNightModeEndHour = nightModeEndHour;
        }
        if ((mask & 8) != 0) {
            newUsageReminderEnabled = config.usageReminderEnabled;
        } else {
            newUsageReminderEnabled = usageReminderEnabled;
        }
        if ((mask & 16) != 0) {
            newUsageDurationMinutes = config.usageDurationMinutes;
        } else {
            newUsageDurationMinutes = usageDurationMinutes;
        }
        if ((mask & 32) != 0) {
            newReminderSnoozeMinutes = config.reminderSnoozeMinutes;
        } else {
            newReminderSnoozeMinutes = reminderSnoozeMinutes;
        }
        if ((mask & 64) != 0) {
            newRemindOnlyDuringNight = config.remindOnlyDuringNight;
        } else {
            newRemindOnlyDuringNight = remindOnlyDuringNight;
        }
        if ((mask & 128) != 0) {
            newBrightnessLevel = config.brightnessLevel;
        } else {
            newBrightnessLevel = brightnessLevel;
        }
        if ((mask & 256) != 0) {
            newWarmFilterStrength = config.warmFilterStrength;
        } else {
            newWarmFilterStrength = warmFilterStrength;
        }
        if ((mask & 512) != 0) {
            newCarePreset = config.carePreset;
        } else {
            newCarePreset = carePreset;
        }
        if ((mask & 1024) != 0) {
            // Profiles are passed on by reference, so the result and config share the same
            // EyeCareProfile objects.
            newProfileGentle = config.profileGentle;
        } else {
            newProfileGentle = profileGentle;
        }
        if ((mask & 2048) != 0) {
            newProfileBalanced = config.profileBalanced;
        } else {
            newProfileBalanced = profileBalanced;
        }
        if ((mask & 4096) != 0) {
            newProfileFocus = config.profileFocus;
        } else {
            newProfileFocus = profileFocus;
        }
        if ((mask & 8192) != 0) {
            newForceEnabled = config.forceEnabled;
        } else {
            newForceEnabled = forceEnabled;
        }
        // Always returns a new object, even for mask 16383, so the result can equal config but is
        // never the same reference.
        return new EyeProtectionConfig(newNightModeEnabled, newNightModeStartHour, newNightModeEndHour, newUsageReminderEnabled, newUsageDurationMinutes, newReminderSnoozeMinutes, newRemindOnlyDuringNight, newBrightnessLevel, newWarmFilterStrength, newCarePreset, newProfileGentle, newProfileBalanced, newProfileFocus, newForceEnabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EyeProtectionConfig)) {
            return false;
        }
        EyeProtectionConfig that = (EyeProtectionConfig) other;
        // Floats go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, unlike
        // ==. carePreset is compared by reference, and profiles use Intrinsics.areEqual, which
        // accepts null on either side. The checks stop at the first differing field.
        if (this.nightModeEnabled != that.nightModeEnabled || this.nightModeStartHour != that.nightModeStartHour || this.nightModeEndHour != that.nightModeEndHour || this.usageReminderEnabled != that.usageReminderEnabled || this.usageDurationMinutes != that.usageDurationMinutes || this.reminderSnoozeMinutes != that.reminderSnoozeMinutes || this.remindOnlyDuringNight != that.remindOnlyDuringNight || Float.compare(this.brightnessLevel, that.brightnessLevel) != 0 || Float.compare(this.warmFilterStrength, that.warmFilterStrength) != 0 || this.carePreset != that.carePreset || !kotlin.jvm.internal.Intrinsics.areEqual(this.profileGentle, that.profileGentle) || !kotlin.jvm.internal.Intrinsics.areEqual(this.profileBalanced, that.profileBalanced) || !kotlin.jvm.internal.Intrinsics.areEqual(this.profileFocus, that.profileFocus) || this.forceEnabled != that.forceEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31. nightModeEnabled's hash times
        // 31 seeds the result, and each helper call or explicit (hash + result) * 31 step adds one
        // field. forceEnabled's hash is added last, without a final multiply.
        int result = Boolean.hashCode(this.nightModeEnabled) * 31;
        result = GeneralHelpers.combineHashInt(this.nightModeStartHour, result, 31);
        result = ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.nightModeEndHour, result, 31), 31, this.usageReminderEnabled);
        result = GeneralHelpers.combineHashInt(this.usageDurationMinutes, result, 31);
        result = ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.reminderSnoozeMinutes, result, 31), 31, this.remindOnlyDuringNight);
        result = HashCombiner.combineHashFloat(this.brightnessLevel, result, 31);
        result = HashCombiner.combineHashFloat(this.warmFilterStrength, result, 31);
        // carePreset and the three profiles are dereferenced directly here, so each must be
        // non-null, whereas equals tolerates null profiles.
        result = (this.carePreset.hashCode() + result) * 31;
        result = (this.profileGentle.hashCode() + result) * 31;
        result = (this.profileBalanced.hashCode() + result) * 31;
        result = (this.profileFocus.hashCode() + result) * 31;
        return Boolean.hashCode(this.forceEnabled) + result;
    }

    @Override
    public String toString() {
        // Produces one line in constructor order, for example
        // EyeProtectionConfig(nightModeEnabled=true, nightModeStartHour=22, ...,
        // forceEnabled=false) for an all-default config; carePreset and the profiles appear
        // through their own toString.
        StringBuilder builder = new StringBuilder("EyeProtectionConfig(nightModeEnabled=");
        builder.append(this.nightModeEnabled);
        builder.append(", nightModeStartHour=");
        builder.append(this.nightModeStartHour);
        builder.append(", nightModeEndHour=");
        builder.append(this.nightModeEndHour);
        builder.append(", usageReminderEnabled=");
        builder.append(this.usageReminderEnabled);
        builder.append(", usageDurationMinutes=");
        builder.append(this.usageDurationMinutes);
        builder.append(", reminderSnoozeMinutes=");
        builder.append(this.reminderSnoozeMinutes);
        builder.append(", remindOnlyDuringNight=");
        builder.append(this.remindOnlyDuringNight);
        builder.append(", brightnessLevel=");
        builder.append(this.brightnessLevel);
        builder.append(", warmFilterStrength=");
        builder.append(this.warmFilterStrength);
        builder.append(", carePreset=");
        builder.append(this.carePreset);
        builder.append(", profileGentle=");
        builder.append(this.profileGentle);
        builder.append(", profileBalanced=");
        builder.append(this.profileBalanced);
        builder.append(", profileFocus=");
        builder.append(this.profileFocus);
        builder.append(", forceEnabled=");
        builder.append(this.forceEnabled);
        builder.append(")");
        return builder.toString();
    }
}
