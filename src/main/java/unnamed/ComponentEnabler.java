/*
 * Turns an app component on or off through the PackageManager, skipping the write when the
 * component is already in the requested state, and logs the outcome. Any exception thrown during
 * the lookup or the update is caught and only logged, so callers get no exception from it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public abstract class ComponentEnabler {

    public static final String TAG = vk4.h("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> componentClass, boolean enabled) {
        String tag = TAG;
        try {
            ComponentName componentName = new ComponentName(context, componentClass.getName());
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(componentName);
            // Only the explicit enabled setting 1 counts as enabled; the default state 0 and the
            // disabled states count as not. So enabling a component still at its default writes 1,
            // while disabling it is skipped.
            if (enabled == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                vk4.f().a(tag, "Skipping component enablement for " + componentClass.getName());
                return;
            }
            // 1 = enabled, 2 = disabled; flag 1 = don't kill the app
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enabled ? 1 : 2, 1);
            StringBuilder sb = new StringBuilder();
            sb.append(componentClass.getName());
            sb.append(" ");
            sb.append(enabled ? "enabled" : "disabled");
            vk4.f().a(tag, sb.toString());
        } catch (Exception e) {
            vk4 logger = vk4.f();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(componentClass.getName());
            sb2.append("could not be ");
            sb2.append(enabled ? "enabled" : "disabled");
            // 3 == Log.DEBUG
            if (logger.l <= 3) {
                Log.d(tag, sb2.toString(), e);
            }
        }
    }
}
