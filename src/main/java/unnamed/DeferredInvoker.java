/*
 * Zero-argument callback that runs one small action, chosen by kind, over two stored objects and a
 * boolean flag. Kinds 0 to 12 each have their own case, and any other value takes the pager check
 * in the default branch. first and second are cast to the types that case expects, so the kind
 * passed at construction must agree with them, or invoke fails with ClassCastException. Some cases
 * forward to drawer, backdrop or HTTP/2 reader helpers; others write Compose state, style the
 * system bars, enter picture-in-picture or compute a value.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class DeferredInvoker implements Function0 {
    // Selects which deferred action invoke() runs.
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Read by every case.
     */
    public final boolean flag;

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // Starts null so case 5 and case 12 can leave it unset: a non-Activity context does
        // nothing, and case 12 then returns null.
        Object obj = null;
        boolean z = this.flag;
        kotlin.Unit uNIT = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                return BackdropScaffoldKt.q(z, (BackdropScaffoldState) obj3, (CoroutineScope) obj2);
            case 1:
                Set set = (Set) obj3;
                ((MutableState) obj2).setValue(z ? kotlin.collections.SetsKt.emptySet() : set);
                return uNIT;
            case 2:
                return DrawerKt.p(z, (BottomDrawerState) obj3, (CoroutineScope) obj2);
            case 3:
                return DrawerKt.g(z, (DrawerState) obj3, (CoroutineScope) obj2);
            case 4:
                LazyStaggeredGridState lazyStaggeredGridState = (LazyStaggeredGridState) obj3;
                State state = (State) obj2;
                // Case 4 answers false unless a grid state exists, the flag is on and the display
                // mode is HORIZONTAL.
                if (lazyStaggeredGridState == null || !z || (DisplayMode2) state.getValue() != DisplayMode2.HORIZONTAL) {
                    return Boolean.FALSE;
                }
                int firstVisibleItemIndex = lazyStaggeredGridState.getFirstVisibleItemIndex();
                int firstVisibleItemScrollOffset = lazyStaggeredGridState.getFirstVisibleItemScrollOffset();
                // True once past the first item, or within it by more than 8 pixels: index 0 with
                // offset 9 gives true, offset 8 gives false, and any index above 0 gives true.
                return firstVisibleItemIndex <= 0 ? firstVisibleItemScrollOffset > 8 : true ? Boolean.TRUE : Boolean.FALSE;
            case 5:
                Context context = (Context) obj3;
                View view = (View) obj2;
                // Only an Activity has a window to style; any other context makes this case return
                // without effect.
                if (context instanceof Activity) {
                    obj = (Activity) context;
                }
                if (obj != null) {
                    Window window = ((Activity) obj).getWindow();
                    if (window != null) {
                        InsetsControllerHolder insetsControllerHolder = new InsetsControllerHolder(view);
                        int i2 = Build.VERSION.SDK_INT;
                        // API 35 and later use InsetsControllerApi35, API 30 to 34 the
                        // LegacyInsetsController in mode 1, and older versions mode 0.
                        LegacyInsetsController insetsControllerApi35 = i2 >= 35 ? new InsetsControllerApi35(window, insetsControllerHolder, 1) : i2 >= 30 ? new LegacyInsetsController(window, insetsControllerHolder, 1) : new LegacyInsetsController(window, insetsControllerHolder, 0);
                        // The same flag drives both the status and the navigation bar light
                        // appearance.
                        insetsControllerApi35.setLightStatusBars(z);
                        insetsControllerApi35.setLightNavigationBars(z);
                        insetsControllerApi35.setBehavior(1);
                        // Color 0 is fully transparent ARGB, so both bars show the content behind
                        // them.
                        window.setStatusBarColor(0);
                        window.setNavigationBarColor(0);
                    }
                }
                return uNIT;
            case 6:
                return Http2Connection.ReaderRunnable.d((Http2Connection.ReaderRunnable) obj3, z, (Settings) obj2);
            case 7:
                Activity activity = (Activity) obj3;
                MutableState mutableState = (MutableState) obj2;
                // Case 7 acts only with the flag set and an activity present that is not already
                // in picture-in-picture.
                if (z && activity != null && !activity.isInPictureInPictureMode()) {
                    try {
                        // The state is set true before the attempt and set back to false if
                        // anything below throws.
                        mutableState.setValue(Boolean.TRUE);
                        PictureInPictureParams.Builder aspectRatio = new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9));
                        // On API 31 and later the 16:9 builder also goes through
                        // setAutoEnterEnabled before it is built.
                        if (Build.VERSION.SDK_INT >= 31) {
                            BlurEffects.setAutoEnterEnabled(aspectRatio);
                        }
                        activity.enterPictureInPictureMode(aspectRatio.build());
                    } catch (Exception e) {
                        mutableState.setValue(Boolean.FALSE);
                        // The failure goes to logcat and, when the E level is loggable, also to
                        // LogWriter with the stack trace appended.
                        String concat = "Enter live PiP failed\n".concat(ThrowableUtils.stackTraceOf(e));
                        Log.e("LivePlayerScreen", "Enter live PiP failed", e);
                        if (BiliContentUtils.isLoggable("E")) {
                            LogWriter.write("E", "LivePlayerScreen", concat);
                        }
                    }
                }
                return uNIT;
            case 8:
                return NavigationDrawerKt.h(z, (androidx.compose.material3.DrawerState) obj3, (CoroutineScope) obj2);
            case 9:
                String str = (String) obj3;
                MutableState mutableState2 = (MutableState) obj2;
                Boolean bool = Boolean.TRUE;
                // Case 9 always sets the state true; the title and its visibility in DissolveState
                // change only with the flag set and a non-empty string.
                mutableState2.setValue(bool);
                if (z && str.length() > 0) {
                    DissolveState.titleState.setValue(str);
                    DissolveState.visibleState.setValue(bool);
                }
                return uNIT;
            case 10:
                String str2 = (String) obj3;
                String str3 = (String) obj2;
                // Case 10 returns second only when first is empty and the flag is off: ("", "x",
                // false) gives "x", while ("a", "x", false) or ("", "x", true) gives "".
                if (!str2.isEmpty() || z) {
                    str3 = "";
                }
                return str3;
            case 11:
                Function0 function0 = (Function0) obj3;
                MutableState mutableState3 = (MutableState) obj2;
                // Case 11: with the flag on, the callback runs if present; with it off, the state
                // is cleared to null and the callback does not run.
                if (z) {
                    if (function0 != null) {
                        function0.invoke();
                    }
                } else {
                    mutableState3.setValue(null);
                }
                return uNIT;
            case 12:
                MutableFloatState mutableFloatState = (MutableFloatState) obj3;
                MutableFloatState mutableFloatState2 = (MutableFloatState) obj2;
                // Case 12 returns second minus first, so 12.5 and 30 give 17.5; it returns null
                // when the flag is off or either value is NaN.
                if (z && !Float.isNaN(mutableFloatState.getFloatValue()) && !Float.isNaN(mutableFloatState2.getFloatValue())) {
                    obj = Float.valueOf(mutableFloatState2.getFloatValue() - mutableFloatState.getFloatValue());
                }
                return obj;
            default:
                PagerState pagerState = (PagerState) obj3;
                State state2 = (State) obj2;
                // Default case: true only on page 1, and only when the flag or the state's boolean
                // is true.
                int currentPage = pagerState.getCurrentPage();
                boolean booleanValue = ((Boolean) state2.getValue()).booleanValue();
                return Boolean.valueOf(currentPage == 1 && (z || booleanValue));
        }
    }

    /**
     * Stores the same four fields as the next constructor; the two differ only in whether the flag
     * or the first object comes first.
     */
    public DeferredInvoker(boolean z, Object obj, Object obj2, int i) {
        this.kind = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    public DeferredInvoker(Object obj, boolean z, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    /**
     * Fixes kind 5, the window-styling case.
     */
    public DeferredInvoker(Context context, View view, boolean z) {
        this.kind = 5;
        this.first = context;
        this.second = view;
        this.flag = z;
    }
}
