/*
 * Wraps one boolean SharedPreferences entry with a lazy in-memory cache: getValue reads the store
 * only on its first call, and setValue writes through with apply and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public boolean cachedValue;
    public final boolean defaultValue;
    public final String key;
    public boolean loaded;
    public final PrefsHost store;

    public BooleanPreference(PrefsHost store, String str, boolean z) {
        this.store = store;
        ArgChecks.requireValid(str);
        this.key = str;
        this.defaultValue = z;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    /**
     * The loaded flag is left as is, so a first getValue after this still reads the store, which
     * apply has already updated in memory.
     */
    public final void setValue(boolean z) {
        SharedPreferences.Editor editorEdit = this.store.getPreferences().edit();
        editorEdit.putBoolean(this.key, z);
        editorEdit.apply();
        this.cachedValue = z;
    }
}
