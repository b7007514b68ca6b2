/*
 * One callback class whose behaviour depends on kind. Kinds 0, 2, 3, 4 and any value above 7 act
 * as DisposableEffect setup. They save the window's navigation bar color, set it to 0, and return
 * a disposable that keeps the window and old color with a tag. Kinds 1, 6 and 7 toast a given
 * string, and kind 5 acts on a Boolean.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.widget.Toast;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class WindowActionCallback implements Function1 {
    public final Context context;
    /**
     * Chosen at construction and fixed afterwards. Values outside 0 to 7 use the default branch.
     */
    public final int kind;

    public WindowActionCallback(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Context context = this.context;
        switch (i) {
            case 0:
                ((DisposableEffectScope) obj).getClass();
                // If the context is not an Activity, window stays null. Nothing is changed, and
                // the disposable receives null with saved color 0.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                Window window = activity != null ? activity.getWindow() : null;
                // The old color is read before it is overwritten, so the returned disposable holds
                // the earlier value.
                int navigationBarColor = window != null ? window.getNavigationBarColor() : 0;
                if (window != null) {
                    window.setNavigationBarColor(0);
                }
                // Tag 0 goes to NavBarColorDisposable. Kinds 2, 4 and the default use tags 1, 3
                // and 4 with otherwise identical steps.
                return new NavBarColorDisposable(window, navigationBarColor, 0);
            case 1:
                String str = (String) obj;
                str.getClass();
                // The toast uses duration 0, Toast.LENGTH_SHORT. A null string fails at getClass
                // before any toast is shown.
                Toast.makeText(context, str, 0).show();
                return unitValue;
            case 2:
                ((DisposableEffectScope) obj).getClass();
                Activity activity2 = context instanceof Activity ? (Activity) context : null;
                Window window2 = activity2 != null ? activity2.getWindow() : null;
                int navigationBarColor2 = window2 != null ? window2.getNavigationBarColor() : 0;
                if (window2 != null) {
                    window2.setNavigationBarColor(0);
                }
                return new NavBarColorDisposable(window2, navigationBarColor2, 1);
            case 3:
                ((DisposableEffectScope) obj).getClass();
                Activity activity3 = context instanceof Activity ? (Activity) context : null;
                Window window3 = activity3 != null ? activity3.getWindow() : null;
                // Unlike the other setup branches, this one saves the old color as a nullable
                // Integer. With no window it passes null rather than 0, and the result is a
                // DisposableWrapper with tag 6.
                Integer numValueOf = window3 != null ? Integer.valueOf(window3.getNavigationBarColor()) : null;
                if (window3 != null) {
                    window3.setNavigationBarColor(0);
                }
                return new DisposableWrapper(window3, numValueOf, 6);
            case 4:
                ((DisposableEffectScope) obj).getClass();
                Activity activity4 = context instanceof Activity ? (Activity) context : null;
                Window window4 = activity4 != null ? activity4.getWindow() : null;
                int navigationBarColor3 = window4 != null ? window4.getNavigationBarColor() : 0;
                if (window4 != null) {
                    window4.setNavigationBarColor(0);
                }
                return new NavBarColorDisposable(window4, navigationBarColor3, 3);
            case 5:
                // true opens notification settings for the context. false shows a short toast with
                // a fixed message. A null argument throws on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    NotificationSettingsHelper.openNotificationSettings(context);
                } else {
                    Toast.makeText(context, "通知权限未开启", 0).show();
                }
                return unitValue;
            case 6:
                String str2 = (String) obj;
                str2.getClass();
                Toast.makeText(context, str2, 0).show();
                return unitValue;
            // Same short toast behaviour as kinds 1 and 6.
            case 7:
                String str3 = (String) obj;
                str3.getClass();
                Toast.makeText(context, str3, 0).show();
                return unitValue;
            // Covers every kind not listed above, including negative values, with tag 4.
            default:
                ((DisposableEffectScope) obj).getClass();
                Activity activity5 = context instanceof Activity ? (Activity) context : null;
                Window window5 = activity5 != null ? activity5.getWindow() : null;
                int navigationBarColor4 = window5 != null ? window5.getNavigationBarColor() : 0;
                if (window5 != null) {
                    window5.setNavigationBarColor(0);
                }
                return new NavBarColorDisposable(window5, navigationBarColor4, 4);
        }
    }
}
