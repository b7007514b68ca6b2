/*
 * Reacts to a configuration change by recomputing the host's layout information for one activity
 * and passing it to the host's layoutCallback; while that callback is null it does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

public final class ConfigurationChangeListener implements ValueConsumer {
    public final Activity activity;
    public final WindowLayoutBackend host;

    public ConfigurationChangeListener(WindowLayoutBackend host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        // The cast requires a Configuration, but its contents are not read; the change only
        // triggers a fresh query of host.getLayoutInfo.
        Configuration newConfig = (Configuration) value;
        WindowLayoutBackend host = this.host;
        EntryFields entryFields = host.layoutCallback;
        if (entryFields != null) {
            Activity activity = this.activity;
            entryFields.onLayoutChanged(activity, host.getLayoutInfo(activity));
        }
    }
}
