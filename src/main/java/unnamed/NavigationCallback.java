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
    public final List list;
    public final Function2 content;
    public final State state;
    public final MutableState state1;
    public final Context context;
    public final MutableState state2;
    public final NavCallbacks navController;

    public NavigationCallback(Function1 onNavigate, List list, Function2 content, State state, MutableState state1, Context context, MutableState state2, NavCallbacks navController, int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.list = list;
        this.content = content;
        this.state = state;
        this.state1 = state1;
        this.context = context;
        this.state2 = state2;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int index = (Integer) obj;
                String str = (String) obj2;
                return AppNavigationKt.navigateByIndex(this.onNavigate, this.list, this.content, this.state, this.state1, this.context, this.state2, this.navController, index, str);
            case 1:
                long first = (Long) obj;
                long second = (Long) obj2;
                return AppNavigationKt.navigateByIds(this.onNavigate, this.list, this.content, this.state, this.state1, this.context, this.state2, this.navController, first, second);
            default:
                String it = (String) obj;
                String lastSegment = (String) obj2;
                return AppNavigationKt.navigateByKeys(this.onNavigate, this.list, this.content, this.state, this.state1, this.context, this.state2, this.navController, it, lastSegment);
        }
    }
}
