/*
 * Composable helper that takes the Android View hosting the current composition from LocalView and
 * returns whatever navigation-event dispatcher owner ViewTreeNavigationEventDispatcherOwner finds
 * for that view.
 */
package androidx.navigationevent.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigationevent.NavigationEventDispatcherOwner;
import androidx.navigationevent.ViewTreeNavigationEventDispatcherOwner;

public final class LocalNavigationEventDispatcherOwnerKt {
    public static final NavigationEventDispatcherOwner findViewTreeNavigationEventDispatcherOwner(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            // Start and end trace events are emitted only while Compose tracing is active,
            // bracketing the lookup below.
            ComposerKt.traceEventStart(-1648557594, changed, -1, "androidx.navigationevent.compose.findViewTreeNavigationEventDispatcherOwner (LocalNavigationEventDispatcherOwner.kt:56)");
        }
        // Consuming the composition local ties this call to the current LocalView value.
        android.view.View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        NavigationEventDispatcherOwner owner = ViewTreeNavigationEventDispatcherOwner.get(view);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return owner;
    }
}
