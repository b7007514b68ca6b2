/*
 * Clears a pending route, host or title stored on MainActivity, or resets navigation, but only
 * when the stored value still equals the string passed in. Each instance fixes its target through
 * kind, so one captured activity can yield four different clearing callbacks. A value that was
 * replaced after the key was captured no longer matches and stays in place.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Clears one pending MainActivity value when it still equals the given key. The value to clear is
 * chosen by kind.
 */
public final class ActivityStateClearer implements Function1 {
    public final int kind;
    public final MainActivity f$0;

    public ActivityStateClearer(MainActivity mainActivity, int i) {
        this.kind = i;
        this.f$0 = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        MainActivity mainActivity = this.f$0;
        String key = (String) obj;
        // Kinds 0, 1 and 2 are named; every other value, negative ones included, falls to default
        // and clears pendingTitle.
        switch (this.kind) {
            case 0:
                // Throws NullPointerException for a null key, so a null argument never reaches the
                // comparison.
                key.getClass();
                MutableState mutableState = mainActivity.pendingRoute;
                if (kotlin.jvm.internal.Intrinsics.areEqual((String) mutableState.getValue(), key)) {
                    mutableState.setValue(null);
                }
                break;
            case 1:
                key.getClass();
                MutableState mutableState2 = mainActivity.pendingBilipaiHost;
                if (kotlin.jvm.internal.Intrinsics.areEqual((String) mutableState2.getValue(), key)) {
                    mutableState2.setValue(null);
                }
                break;
            case 2:
                key.getClass();
                // Navigation is reset through navigateTo(null) rather than by writing
                // navigationRoute directly.
                if (kotlin.jvm.internal.Intrinsics.areEqual((String) mainActivity.navigationRoute.getValue(), key)) {
                    mainActivity.navigateTo(null);
                }
                break;
            default:
                key.getClass();
                MutableState mutableState3 = mainActivity.pendingTitle;
                if (kotlin.jvm.internal.Intrinsics.areEqual((String) mutableState3.getValue(), key)) {
                    mutableState3.setValue(null);
                }
                break;
        }
        return unitValue;
    }
}
