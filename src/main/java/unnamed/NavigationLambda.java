/*
 * Zero-argument callback that branches on a fixed kind chosen at construction. For most kinds it
 * hands its stored one-argument callback to a navigation, bottom bar or material3 helper and
 * returns that helper's result. Other kinds call the callback directly with a fixed integer or
 * string. Kinds 9 to 12 pass user-facing messages saying that audio mode, cover saving, audio
 * download or dislike is not yet supported for bangumi.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.FloatingToolbarKt;

import com.android.purebilibili.feature.home.components.BottomBarKt;
import com.android.purebilibili.navigation.AppNavigationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationLambda implements Function0 {
    public final int kind;
    public final Function1 callback;

    public NavigationLambda(Function1 callback, int i) {
        // Kind stays fixed after construction and selects the branch on every invoke.
        this.kind = i;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int i = this.kind;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                return AppNavigationKt.handleRouteRequest(function1);
            case 1:
                return AppNavigationKt.handleBackRequest(function1);
            case 2:
                return AppNavigationKt.handleTabRequest(function1);
            case 3:
                return AppNavigationKt.handleSearchRequest(function1);
            case 4:
                return AppNavigationKt.handleProfileRequest(function1);
            case 5:
                return AppNavigationKt.handleSettingsRequest(function1);
            case 6:
                return AppNavigationKt.handleDetailRequest(function1);
            case 7:
                // Kinds 7, 8 and 26 call the callback with the integers -1, 2 and 1 and return
                // Unit.
                function1.invoke(-1);
                return unitValue;
            case 8:
                function1.invoke(2);
                return unitValue;
            case 9:
                // These messages are passed to the callback as they are, and the branch returns
                // Unit rather than any callback result.
                function1.invoke("番剧暂不支持音频模式");
                return unitValue;
            case 10:
                function1.invoke("番剧暂不支持封面保存");
                return unitValue;
            case 11:
                function1.invoke("番剧暂不支持音频下载");
                return unitValue;
            case 12:
                function1.invoke("番剧暂不支持点踩操作");
                return unitValue;
            case 13:
                function1.invoke("");
                return unitValue;
            case 14:
                // Kinds 0 to 6 and 14 to 17 return the helper's own result instead of Unit.
                return BottomBarKt.handleBottomBarItemClick(function1);
            case 15:
                return DatePickerKt.w(function1);
            case 16:
                return DatePickerKt.d(function1);
            case 17:
                return ExposedDropdownMenuKt.c(function1);
            case 18:
                // Kinds 18 to 25 store a boolean helper result and leave the switch to the shared
                // return below.
                z = FloatingToolbarKt.C(function1);
                break;
            case 19:
                z = FloatingToolbarKt.y(function1);
                break;
            case 20:
                z = FloatingToolbarKt.a(function1);
                break;
            case 21:
                z = FloatingToolbarKt.x(function1);
                break;
            case 22:
                z = FloatingToolbarKt.o(function1);
                break;
            case 23:
                z = FloatingToolbarKt.I(function1);
                break;
            case 24:
                z = FloatingToolbarKt.b(function1);
                break;
            case 25:
                z = FloatingToolbarKt.h(function1);
                break;
            case 26:
                function1.invoke(1);
                return unitValue;
            case 27:
                function1.invoke("");
                return unitValue;
            case 28:
                function1.invoke("");
                return unitValue;
            // Any kind outside 0 to 28 takes this branch and passes an empty string, the same as
            // kinds 13, 27 and 28.
            default:
                function1.invoke("");
                return unitValue;
        }
        // Only kinds 18 to 25 get here, and the boolean is autoboxed into the Object result.
        return z;
    }
}
