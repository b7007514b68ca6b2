package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/** Stores one value under its key in a DataStore edit: {@code prefs[key] = value}. */
public final class PrefsWriter {
    private PrefsWriter() {
    }

    public static void putInt(int value, MutablePreferences prefs, Preferences.Key<Integer> key) {
        prefs.set(key, value);
    }

    public static void putFloat(float value, MutablePreferences prefs, Preferences.Key<Float> key) {
        prefs.set(key, value);
    }
}
