/*
 * Captures the arguments of AppNavigationKt.settingsRoute so the route can be built later through
 * a function taking a Composer and an int. These include the settings state, view model, back
 * callback, navigation states, context, tab list, bottom pager state, haze state and navigate
 * callback. Most values are kept in Object fields and cast back to their constructor types when
 * invoked.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.android.purebilibili.feature.settings.SettingsViewModel;
import com.android.purebilibili.navigation.AppNavigationKt;

import dev.chrisbanes.haze.HazeState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsDatePickerContent implements Function2 {
    public final int kind;
    public final Object navRoot;
    public final Object viewModel;
    public final Object settingsState;
    public final Object onOpenVideo;
    public final Function1 onNavigate;
    public final Object pendingState;
    public final Object trailingState;
    public final Object context;
    public final Object tabs;
    public final Object mainBottomPagerState;
    public final Object hazeState;
    public final Function0 onBack;

    /**
     * Parameters arrive in the same order settingsRoute receives them, so each value is forwarded
     * in the position it was given.
     */
    public SettingsDatePickerContent(final SettingsState navRoot, final SettingsViewModel viewModel,
                                     final Function0 onBack, final State settingsState, final Function2 onOpenVideo,
                                     final MutableState pendingState, final Context context, final List tabs,
                                     final PagerState mainBottomPagerState, final HazeState hazeState, final Function1 onNavigate,
                                     final MutableState trailingState) {
        super();
        this.kind = 0;
        this.navRoot = navRoot;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.settingsState = settingsState;
        this.onOpenVideo = onOpenVideo;
        this.pendingState = pendingState;
        this.context = context;
        this.tabs = tabs;
        this.mainBottomPagerState = mainBottomPagerState;
        this.hazeState = hazeState;
        this.onNavigate = onNavigate;
        this.trailingState = trailingState;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        // Kind 1 was the shrunk material3 date picker's own month-list lambda (DatePickerKt), which the served
        // material3 holds and creates itself; the settings category's entry, kind 0, is the one built here.
        return AppNavigationKt.settingsRoute((SettingsState) this.navRoot,
                (SettingsViewModel) this.viewModel, this.onBack, (State) this.settingsState, (Function2) this.onOpenVideo,
                (MutableState) this.pendingState, (Context) this.context, (List) this.tabs, (PagerState) this.mainBottomPagerState,
                (HazeState) this.hazeState, this.onNavigate, (MutableState) this.trailingState, (Composer) composer, (int) changed);
    }
}
