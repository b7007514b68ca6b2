/*
 * Captures a large set of navigation, screen and view-model values once, then replays them into
 * one of two composable functions in AppNavigationKt when Compose calls it with a Composer and a
 * change mask. The int given last to the constructor becomes kind, which picks the target: 0 goes
 * to AppNavigationContent, and any other value goes to AppNavigationBody. Both targets receive the
 * same fifty-two captured values in the same order, followed by the composer and the mask, and
 * whatever they return is handed back unchanged. Nothing is computed here beyond the constructor
 * assignments, and every field is final and never reassigned.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.platform.UriHandler;

import com.android.purebilibili.feature.home.HomeViewModel;
import com.android.purebilibili.feature.settings.SettingsViewModel;
import com.android.purebilibili.navigation.AppNavigationKt;

import dev.chrisbanes.haze.HazeState;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppNavigationLambda2 implements Function2 {
    /**
     * Fixed at construction. 0 routes invoke to AppNavigationContent, and every other value,
     * negative ones included, routes to AppNavigationBody, so only two distinct behaviours exist.
     */
    public final int kind;
    /**
     * Each field from here to the end of the list holds one argument for the forwarded call. The
     * field order mirrors the argument order both targets expect, so adding or moving a field
     * means updating both calls in invoke.
     */
    public final RouteKey routeKey;
    public final int index;
    public final PagerState pagerState;
    public final RouteKey secondRouteKey;
    public final ComposableFunction composableFunction;
    public final HomeViewModel homeViewModel;
    /**
     * Read-only State holders are kept as references and their values are never read here. The
     * holders themselves are passed on, so a value written after construction is still visible
     * through them.
     */
    public final State firstState;
    public final State secondState;
    public final Function2 content;
    /**
     * Writable state holders are shared by reference with whoever built this object, so writes
     * made through them by either side land in the same holder.
     */
    public final MutableState firstMutableState;
    public final Context context;
    public final State thirdState;
    public final List list;
    public final NavigationState navigationState;
    public final ScreenConfig screenConfig;
    public final Set itemSet;
    public final PlayerManager playerManager;
    public final HazeState hazeState;
    public final Function0 firstAction;
    public final ColorConfig colorConfig;
    public final String firstText;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final ListConfig listConfig;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Plain booleans are copied at construction, so a later change by the caller does not reach
     * this object; passing a new flag needs a fresh instance.
     */
    public final boolean firstFlag;
    public final AppConfig appConfig;
    public final UriHandler uriHandler;
    public final boolean secondFlag;
    public final SharedPreferences preferences;
    public final Application application;
    public final String secondText;
    public final ColorConfig secondColorConfig;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final DialogController dialogController;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final MutableState secondMutableState;
    public final MutableState thirdMutableState;
    public final SaveableStateHolder stateHolder;
    public final String thirdText;
    public final MutableState fourthMutableState;
    public final Function1 thirdCallback;
    public final MutableState fifthMutableState;
    public final MutableState sixthMutableState;
    /**
     * The only int-specialised state holder among the captured values; it is passed on as the
     * holder, not as an unboxed number.
     */
    public final MutableIntState intState;
    public final SettingsViewModel settingsViewModel;
    public final MutableState seventhMutableState;
    public final MutableState eighthMutableState;

    /**
     * Parameters arrive in the same order as the fields, with the selector appended as the final
     * int rather than first, so call sites must put kind last.
     */
    public AppNavigationLambda2(RouteKey routeKey, int index, PagerState pagerState, RouteKey secondRouteKey,
            ComposableFunction composableFunction, HomeViewModel homeViewModel, State firstState, State secondState,
            Function2 content, MutableState firstMutableState, Context context, State thirdState, List list,
            NavigationState navigationState, ScreenConfig screenConfig, Set itemSet, PlayerManager playerManager,
            HazeState hazeState, Function0 firstAction, ColorConfig colorConfig, String firstText,
            Function1 firstCallback, Function1 secondCallback, ListConfig listConfig, Function0 secondAction,
            Function0 thirdAction, boolean firstFlag, AppConfig appConfig, UriHandler uriHandler, boolean secondFlag,
            SharedPreferences preferences, Application application, String secondText, ColorConfig secondColorConfig,
            Function0 fourthAction, Function0 fifthAction, DialogController dialogController, boolean thirdFlag,
            boolean fourthFlag, boolean fifthFlag, MutableState secondMutableState, MutableState thirdMutableState,
            SaveableStateHolder stateHolder, String thirdText, MutableState fourthMutableState,
            Function1 thirdCallback, MutableState fifthMutableState, MutableState sixthMutableState,
            MutableIntState intState, SettingsViewModel settingsViewModel, MutableState seventhMutableState,
            MutableState eighthMutableState, int i) {
        // kind is taken from the trailing int. The other assignments copy each argument unchanged
        // with no null checks, so a null passed here reaches the target function as null.
        this.kind = i;
        this.routeKey = routeKey;
        this.index = index;
        this.pagerState = pagerState;
        this.secondRouteKey = secondRouteKey;
        this.composableFunction = composableFunction;
        this.homeViewModel = homeViewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.content = content;
        this.firstMutableState = firstMutableState;
        this.context = context;
        this.thirdState = thirdState;
        this.list = list;
        this.navigationState = navigationState;
        this.screenConfig = screenConfig;
        this.itemSet = itemSet;
        this.playerManager = playerManager;
        this.hazeState = hazeState;
        this.firstAction = firstAction;
        this.colorConfig = colorConfig;
        this.firstText = firstText;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.listConfig = listConfig;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstFlag = firstFlag;
        this.appConfig = appConfig;
        this.uriHandler = uriHandler;
        this.secondFlag = secondFlag;
        this.preferences = preferences;
        this.application = application;
        this.secondText = secondText;
        this.secondColorConfig = secondColorConfig;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.dialogController = dialogController;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.secondMutableState = secondMutableState;
        this.thirdMutableState = thirdMutableState;
        this.stateHolder = stateHolder;
        this.thirdText = thirdText;
        this.fourthMutableState = fourthMutableState;
        this.thirdCallback = thirdCallback;
        this.fifthMutableState = fifthMutableState;
        this.sixthMutableState = sixthMutableState;
        this.intState = intState;
        this.settingsViewModel = settingsViewModel;
        this.seventhMutableState = seventhMutableState;
        this.eighthMutableState = eighthMutableState;
    }

    /**
     * Compose passes the Composer first and the change bitmask second, as a boxed Integer. A wrong
     * first type throws ClassCastException, and a null mask throws NullPointerException during
     * unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // Both branches cast the same way because the two targets share one signature
                    // and differ only in the function called.
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Forwards every captured value followed by the composer and the mask, and
                    // returns whatever the target returns without inspecting it.
                    return AppNavigationKt.AppNavigationContent(routeKey, index, pagerState, secondRouteKey,
                            composableFunction, homeViewModel, firstState, secondState, content, firstMutableState,
                            context, thirdState, list, navigationState, screenConfig, itemSet, playerManager,
                            hazeState, firstAction, colorConfig, firstText, firstCallback, secondCallback, listConfig,
                            secondAction, thirdAction, firstFlag, appConfig, uriHandler, secondFlag, preferences,
                            application, secondText, secondColorConfig, fourthAction, fifthAction, dialogController,
                            thirdFlag, fourthFlag, fifthFlag, secondMutableState, thirdMutableState, stateHolder,
                            thirdText, fourthMutableState, thirdCallback, fifthMutableState, sixthMutableState,
                            intState, settingsViewModel, seventhMutableState, eighthMutableState, composer, intValue);
                }
            // Reached for any kind other than 0, so an unexpected selector still calls
            // AppNavigationBody instead of throwing.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Same argument list and order as the case above; the two calls must be kept
                    // in step whenever a captured value is added or removed.
                    return AppNavigationKt.AppNavigationBody(routeKey, index, pagerState, secondRouteKey,
                            composableFunction, homeViewModel, firstState, secondState, content, firstMutableState,
                            context, thirdState, list, navigationState, screenConfig, itemSet, playerManager,
                            hazeState, firstAction, colorConfig, firstText, firstCallback, secondCallback, listConfig,
                            secondAction, thirdAction, firstFlag, appConfig, uriHandler, secondFlag, preferences,
                            application, secondText, secondColorConfig, fourthAction, fifthAction, dialogController,
                            thirdFlag, fourthFlag, fifthFlag, secondMutableState, thirdMutableState, stateHolder,
                            thirdText, fourthMutableState, thirdCallback, fifthMutableState, sixthMutableState,
                            intState, settingsViewModel, seventhMutableState, eighthMutableState, composer, intValue);
                }
        }
    }
}
