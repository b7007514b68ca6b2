/*
 * Adapts a four-argument Kotlin callback to one of two navigation functions in AppNavigationKt,
 * using sixteen values captured at construction. invoke unpacks its arguments as a String, a long,
 * a String and a boolean. It passes these after the captured receiver, context, navigator, state
 * holders, callbacks, key set, mini player manager, item list and config. variant 0 treats the
 * receiver as a PrimaryCategoryKey and calls navigateFromPrimaryScope. Any other variant treats it
 * as a SecondaryCategoryKey and calls navigateFromSecondaryScope.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.android.purebilibili.navigation.AppNavigationKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppNavigationAdapter implements kotlin.jvm.functions.Function4 {
    /**
     * 0 selects the primary-scope call, and every other value selects the secondary one.
     */
    public final int variant;
    /**
     * Declared as CategoryKey2 but cast in invoke to the subtype that matches variant, so a
     * mismatch throws ClassCastException.
     */
    public final CategoryKey2 receiver;
    public final Context context;
    public final AppCoroutineScope navigator;
    public final State routeState;
    public final Function1 onNavigate;
    public final MutableState pendingRoute;
    public final Function2 onAction;
    public final State sessionState;
    public final Set keys;
    public final MiniPlayerManager pagerState;
    public final MutableState searchQuery;
    public final MutableState selection;
    public final State loadingState;
    public final MutableState errorState;
    public final List items;
    public final NavCallbacks config;

    public AppNavigationAdapter(CategoryKey2 receiver, Context context, AppCoroutineScope navigator, State routeState, Function1 onNavigate, MutableState pendingRoute, Function2 onAction, State sessionState, Set keys, MiniPlayerManager pagerState, MutableState searchQuery, MutableState selection, State loadingState, MutableState errorState, List items, NavCallbacks config, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.context = context;
        this.navigator = navigator;
        this.routeState = routeState;
        this.onNavigate = onNavigate;
        this.pendingRoute = pendingRoute;
        this.onAction = onAction;
        this.sessionState = sessionState;
        this.keys = keys;
        this.pagerState = pagerState;
        this.searchQuery = searchQuery;
        this.selection = selection;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.items = items;
        this.config = config;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.variant) {
            case 0: {
                PrimaryCategoryKey scope = (PrimaryCategoryKey)this.receiver;
                String name = (String)first;
                long id = (Long)second;
                String extra = (String)third;
                boolean flag = (Boolean)fourth;
                return AppNavigationKt.navigateFromPrimaryScope(scope, this.context, this.navigator, this.routeState, this.onNavigate, this.pendingRoute, this.onAction, this.sessionState, this.keys, this.pagerState, this.searchQuery, this.selection, this.loadingState, this.errorState, this.items, this.config, name, id, extra, flag);
            }
            default: {
                SecondaryCategoryKey scope = (SecondaryCategoryKey)this.receiver;
                String name = (String)first;
                long id = (Long)second;
                String extra = (String)third;
                boolean flag = (Boolean)fourth;
                return AppNavigationKt.navigateFromSecondaryScope(scope, this.context, this.navigator, this.routeState, this.onNavigate, this.pendingRoute, this.onAction, this.sessionState, this.keys, this.pagerState, this.searchQuery, this.selection, this.loadingState, this.errorState, this.items, this.config, name, id, extra, flag);
            }
        }
    }
}
