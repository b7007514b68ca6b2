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
    public final Object state;
    public final Object content;
    public final Function1 onNavigate;
    public final Object state1;
    public final Object state3;
    public final Object context;
    public final Object list;
    public final Object navController;
    public final Object hazeState;
    public final Function0 onBack;

    public SettingsDatePickerContent(final SettingsState navRoot, final SettingsViewModel viewModel,
                                     final Function0 onBack, final State state, final Function2 content,
                                     final MutableState state1, final Context context, final List list,
                                     final PagerState navController, final HazeState hazeState, final Function1 onNavigate,
                                     final MutableState state3) {
        super();
        this.kind = 0;
        this.navRoot = navRoot;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.state = state;
        this.content = content;
        this.state1 = state1;
        this.context = context;
        this.list = list;
        this.navController = navController;
        this.hazeState = hazeState;
        this.onNavigate = onNavigate;
        this.state3 = state3;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Kind 1 was the shrunk material3 date picker's own month-list lambda (DatePickerKt), which the served
        // material3 holds and creates itself; the settings category's entry, kind 0, is the one built here.
        return AppNavigationKt.settingsRoute((SettingsState) this.navRoot,
                (SettingsViewModel) this.viewModel, this.onBack, (State) this.state, (Function2) this.content,
                (MutableState) this.state1, (Context) this.context, (List) this.list, (PagerState) this.navController,
                (HazeState) this.hazeState, this.onNavigate, (MutableState) this.state3, (Composer) o, (int) o2);
    }
}
