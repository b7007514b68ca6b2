/*
 * Routes a two-argument callback to one of three AppNavigationKt navigation helpers, chosen by the
 * kind fixed at construction. All three helpers receive the same eight captured values: the
 * navigate callback, tab list, video opener, settings state, pending-transition state, context,
 * selected state and NavCallbacks. These are followed by the two call arguments, cast to the types
 * that helper expects.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.android.purebilibili.navigation.AppNavigationKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationCallback implements Function2 {
    public final int kind;
    public final Function1 onNavigate;
    public final List tabs;
    public final Function2 onOpenVideo;
    public final State settings;
    public final MutableState pendingTransition;
    public final Context context;
    public final MutableState selected;
    public final NavCallbacks navCallbacks;

    public NavigationCallback(Function1 onNavigate, List tabs, Function2 onOpenVideo, State settings, MutableState pendingTransition, Context context, MutableState selected, NavCallbacks navCallbacks, int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.tabs = tabs;
        this.onOpenVideo = onOpenVideo;
        this.settings = settings;
        this.pendingTransition = pendingTransition;
        this.context = context;
        this.selected = selected;
        this.navCallbacks = navCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 expects an Integer and a String, kind 1 two Longs, and any other kind two
        // Strings. A mismatched argument type raises ClassCastException, and a null for kind 0's
        // index or either Long raises NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                int index = (Integer) obj;
                String route = (String) obj2;
                return AppNavigationKt.navigateByIndex(this.onNavigate, this.tabs, this.onOpenVideo, this.settings, this.pendingTransition, this.context, this.selected, this.navCallbacks, index, route);
            case 1:
                long seasonId = (Long) obj;
                long epId = (Long) obj2;
                return AppNavigationKt.navigateByIds(this.onNavigate, this.tabs, this.onOpenVideo, this.settings, this.pendingTransition, this.context, this.selected, this.navCallbacks, seasonId, epId);
            default:
                String videoId = (String) obj;
                String cover = (String) obj2;
                return AppNavigationKt.navigateByKeys(this.onNavigate, this.tabs, this.onOpenVideo, this.settings, this.pendingTransition, this.context, this.selected, this.navCallbacks, videoId, cover);
        }
    }
}
