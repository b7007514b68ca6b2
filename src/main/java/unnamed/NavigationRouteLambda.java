/*
 * Adapts a four-argument callback (a string, a long, a string and a boolean) to one of two route
 * handlers, passing along fifteen values captured at construction. branch 0 calls
 * handleRouteAction and any other value calls handleRouteActionAlternate. Both handlers get the
 * same arguments in the same order, and their result is returned unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.android.purebilibili.navigation.AppNavigationKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationRouteLambda implements kotlin.jvm.functions.Function4 {
    /**
     * Fixed at construction; it picks the handler on every call.
     */
    public final int branch;
    public final Context context;
    public final CoroutineScope host;
    public final State loadingState;
    public final Function1 onNavigate;
    public final MutableState selectedState;
    public final Function2 onClick;
    public final State visibleState;
    public final Set enabledKeys;
    public final MiniPlayerManager repository;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final State countState;
    public final MutableState errorState;
    public final List items;
    public final NavCallbacks config;

    /**
     * branch is the last parameter but is stored first; the other values keep constructor order,
     * which is also the order both handlers receive.
     */
    public NavigationRouteLambda(Context context, CoroutineScope host, State loadingState, Function1 onNavigate, MutableState selectedState, Function2 onClick, State visibleState, Set enabledKeys, MiniPlayerManager repository, MutableState titleState, MutableState subtitleState, State countState, MutableState errorState, List items, NavCallbacks config, int branch) {
        this.branch = branch;
        this.context = context;
        this.host = host;
        this.loadingState = loadingState;
        this.onNavigate = onNavigate;
        this.selectedState = selectedState;
        this.onClick = onClick;
        this.visibleState = visibleState;
        this.enabledKeys = enabledKeys;
        this.repository = repository;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.countState = countState;
        this.errorState = errorState;
        this.items = items;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Fields are copied into locals before the switch, and both branches pass them in the same
        // order.
        int branch = this.branch;
        Context context = this.context;
        CoroutineScope host = this.host;
        State loadingState = this.loadingState;
        Function1 onNavigate = this.onNavigate;
        MutableState selectedState = this.selectedState;
        Function2 onClick = this.onClick;
        State visibleState = this.visibleState;
        Set enabledKeys = this.enabledKeys;
        MiniPlayerManager repository = this.repository;
        MutableState titleState = this.titleState;
        MutableState subtitleState = this.subtitleState;
        State countState = this.countState;
        MutableState errorState = this.errorState;
        List items = this.items;
        NavCallbacks config = this.config;
        // The arguments are unboxed by cast. A wrong type throws ClassCastException, and a null
        // long or boolean throws NullPointerException, while the two strings may be null as far as
        // this method goes.
        String str = (String) obj;
        long longValue = ((Long) obj2).longValue();
        String str2 = (String) obj3;
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        switch (branch) {
            case 0:
                return AppNavigationKt.handleRouteAction(context, host, loadingState, onNavigate, selectedState, onClick, visibleState, enabledKeys, repository, titleState, subtitleState, countState, errorState, items, config, str, longValue, str2, booleanValue);
            default:
                return AppNavigationKt.handleRouteActionAlternate(context, host, loadingState, onNavigate, selectedState, onClick, visibleState, enabledKeys, repository, titleState, subtitleState, countState, errorState, items, config, str, longValue, str2, booleanValue);
        }
    }
}
