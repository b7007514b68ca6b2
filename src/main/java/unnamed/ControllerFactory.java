/*
 * Builds a MetricsController for MainActivity by API level. Levels 34 and up use Api34Strategies,
 * 30 to 33 use Api30Strategies, and lower levels use AppHelper.NINETEEN_SCHEME.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.os.Build;

import com.android.purebilibili.MainActivity;

public final class ControllerFactory implements ControllerProvider {
    /**
     * Chosen once per instance. On API 34+, provider and factory both come from Api34Strategies.
     * Otherwise every older factory receives ErrorMessage.FALLBACK_PROVIDER.
     */
    public final ContextFloatProvider strategy = Build.VERSION.SDK_INT >= 34 ? Api34Strategies.PROVIDER : ErrorMessage.FALLBACK_PROVIDER;

    public ControllerFactory() {
        CollectionsKt.listOf(new Integer[0]);
    }

    public final MetricsController createController(MainActivity mainActivity) {
        ContextFloatProvider provider = this.strategy;
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Strategies.FACTORY.create(mainActivity, provider);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            return Api30Strategies.FACTORY.create(mainActivity, provider);
        }
        return AppHelper.NINETEEN_SCHEME.create(mainActivity, provider);
    }
}
