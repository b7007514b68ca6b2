/*
 * Bundles five getters that supply a data source, session store, Android Context and other
 * helpers.
 */
package unnamed;

import android.content.Context;

public interface NoteDependencies {
    DataSource2 getRepository();

    ResourceProvider getPreferences();

    SessionStore getSession();

    Context getContext();

    AppRuntimeHelper getResources();
}
