/*
 * Value class of four colors stored as packed Color longs. Equality, hashing and text are all
 * built from Compose's Color helpers.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class SettingsEntryThemePalette {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long error;

    public SettingsEntryThemePalette(long j, long j2, long j3, long j4) {
        this.primary = j;
        this.secondary = j2;
        this.tertiary = j3;
        this.error = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares fields in the order primary, secondary, tertiary, error. The first mismatch
        // returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsEntryThemePalette)) {
            return false;
        }
        SettingsEntryThemePalette settingsEntryThemePalette = (SettingsEntryThemePalette) obj;
        if (!Color.equals_impl0(this.primary, settingsEntryThemePalette.primary)) {
            return false;
        }
        if (!Color.equals_impl0(this.secondary, settingsEntryThemePalette.secondary)) {
            return false;
        }
        if (!Color.equals_impl0(this.tertiary, settingsEntryThemePalette.tertiary)) {
            return false;
        }
        return Color.equals_impl0(this.error, settingsEntryThemePalette.error);
    }

    @Override
    public final int hashCode() {
        // Uses multiplier 31. Primary's hash times 31 is combined with secondary, then with
        // tertiary, and error's hash is added last. Any change must stay consistent with equals.
        int n = HashUtils.combine(Color.hashCode_impl(this.primary) * 31, 31, this.secondary);
        return Color.hashCode_impl(this.error) + HashUtils.combine(n, 31, this.tertiary);
    }

    @Override
    public final String toString() {
        // Gives SettingsEntryThemePalette(primary=..., secondary=..., tertiary=..., error=...),
        // with each part from Color.toString_impl.
        String impl = Color.toString_impl(this.primary);
        String impl2 = Color.toString_impl(this.secondary);
        String impl3 = Color.toString_impl(this.tertiary);
        String impl4 = Color.toString_impl(this.error);
        StringBuilder r = StringBuilderFactory.create("SettingsEntryThemePalette(primary=", impl, ", secondary=", impl2, ", tertiary=");
        return StringBuilderAppender.appendAll(r, impl3, ", error=", impl4, ")");
    }
}
