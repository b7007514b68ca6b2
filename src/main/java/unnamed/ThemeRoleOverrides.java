/*
 * Immutable setting that holds an on/off flag and one ThemeRole each for light and dark, with
 * structural equality and a copy helper for changing only some fields.
 */
package unnamed;

public final class ThemeRoleOverrides {
    public final boolean enabled;
    public final ThemeRole light;
    public final ThemeRole dark;

    /**
     * The default is disabled, with fixed color strings for the four arguments of each role.
     */
    public ThemeRoleOverrides() {
        this(false, new ThemeRole("#FFFDF8", "#1C1B1F", "#49454F", "#0061A4"),
                new ThemeRole("#121212", "#E6E1E5", "#CAC4D0", "#9ECAFF"));
    }

    /**
     * Each set bit in mask swaps the matching argument for the source's value: 1 for enabled, 2
     * for light, 4 for dark. With mask 6 only enabled comes from the argument, and light and dark
     * are kept from source.
     */
    public static ThemeRoleOverrides copy(ThemeRoleOverrides source, boolean enabled, ThemeRole light, ThemeRole dark, int mask) {
        if((mask & 1) != 0) {
            enabled = source.enabled;
        }
        if((mask & 2) != 0) {
            light = source.light;
        }
        if((mask & 4) != 0) {
            dark = source.dark;
        }
        return new ThemeRoleOverrides(enabled, light, dark);
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ThemeRoleOverrides)) {
            return false;
        }
        if(this.enabled != ((ThemeRoleOverrides)other).enabled) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.light, ((ThemeRoleOverrides)other).light)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.dark, ((ThemeRoleOverrides)other).dark);
    }

    public final int hashCode() {
        // Computes 31 * (31 * hash(enabled) + hash(light)) + hash(dark); light and dark must not
        // be null here, though equals accepts null.
        return this.dark.hashCode() + (this.light.hashCode() + Boolean.hashCode(this.enabled) * 0x1F) * 0x1F;
    }

    public final String toString() {
        return "ThemeRoleOverrides(enabled=" + this.enabled + ", light=" + this.light + ", dark=" + this.dark + ")";
    }

    public ThemeRoleOverrides(boolean enabled, ThemeRole light, ThemeRole dark) {
        this.enabled = enabled;
        this.light = light;
        this.dark = dark;
    }
}
