/*
 * Creates a ComponentHandle from one of three hosts, a plain Activity, a Context or MainActivity,
 * each paired with a ContextFloatProvider.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.purebilibili.MainActivity;

public interface NavigationFactory {
    ComponentHandle createForActivity(Activity activity, ContextFloatProvider windowSizeClass);

    ComponentHandle createForContext(Context context, ContextFloatProvider windowSizeClass);

    ComponentHandle createForMain(MainActivity mainActivity, ContextFloatProvider windowSizeClass);
}
