/*
 * Reads one typed value from SharedPreferences when called, so the read can be run as a Callable.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceReader implements Callable {
    public final int kind;
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;

    public PreferenceReader(SharedPreferences sharedPreferences, String key, Object defaultValue, int kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        // kind selects the getter: 0 boolean, 1 int, 2 long, and any other value string.
        // defaultValue must be the matching boxed type or the cast throws ClassCastException. For
        // kinds 0 to 2, a null default throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.preferences.getBoolean(this.key, ((Boolean) this.defaultValue).booleanValue()));
            case 1:
                return Integer.valueOf(this.preferences.getInt(this.key, ((Integer) this.defaultValue).intValue()));
            case 2:
                return Long.valueOf(this.preferences.getLong(this.key, ((Long) this.defaultValue).longValue()));
            default:
                return this.preferences.getString(this.key, (String) this.defaultValue);
        }
    }
}
