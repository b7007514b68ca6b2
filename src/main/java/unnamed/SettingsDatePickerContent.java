package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;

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
                                     final NavCallbacks navController, final HazeState hazeState, final Function1 onNavigate,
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
        switch (this.kind) {
            case 0: {
                return AppNavigationKt.settingsRoute((SettingsState) this.navRoot,
                        (SettingsViewModel) this.viewModel, this.onBack, (State) this.state, (Function2) this.content,
                        (MutableState) this.state1, (Context) this.context, (List) this.list, (NavCallbacks) this.navController,
                        (HazeState) this.hazeState, this.onNavigate, (MutableState) this.state3, (Composer) o, (int) o2);
            }
            default: {
                return DatePickerKt.C((LazyListState) this.navRoot, (PickerRange) this.viewModel,
                        (CalendarModel) this.state, (CalendarMonth) this.content, this.onNavigate,
                        (CalendarDate) this.state1, (Long) this.state3, (DatePickerFormatter) this.context,
                        (SelectableDates) this.list, (DatePickerColors) this.navController, (FocusManager) this.hazeState,
                        this.onBack, (Composer) o, (int) o2);
            }
        }
    }

    public SettingsDatePickerContent(final PickerRange viewModel,
                                     final LazyListState navRoot, final DatePickerColors navController, final DatePickerFormatter context,
                                     final SelectableDates list, final CalendarDate state1, final CalendarModel state,
                                     final CalendarMonth content, final FocusManager hazeState,
                                     final Long state3, final Function0 onBack, final Function1 onNavigate) {
        super();
        this.kind = 1;
        this.navRoot = navRoot;
        this.viewModel = viewModel;
        this.state = state;
        this.content = content;
        this.onNavigate = onNavigate;
        this.state1 = state1;
        this.state3 = state3;
        this.context = context;
        this.list = list;
        this.navController = navController;
        this.hazeState = hazeState;
        this.onBack = onBack;
    }
}
