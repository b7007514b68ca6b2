/*
 * Composable callback of (Composer, int) that replays a captured call to one of three AppBarKt
 * functions: K for caseIndex 0, H for 1 and Q for any other index. The first constructor takes an
 * explicit index and two Function2 slots. The second fixes the index at 2, takes Function3 slots
 * and routes its first argument to actions. Slots are cast back to the interface each target needs
 * at call time, so an instance works only when its slots match its index.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarInvoker implements Function2 {
    public final /* synthetic */ int caseIndex;
    /**
     * Passed first to K and H, and fourth to Q.
     */
    public final /* synthetic */ Function2 title;
    public final /* synthetic */ Modifier modifier;
    /**
     * Slot lambdas are stored as kotlin.Function and cast back to Function2 or Function3 at the call.
     * Passed objects must be kotlin.Function, or the constructor throws ClassCastException.
     */
    public final /* synthetic */ kotlin.Function leadingSlot;
    public final /* synthetic */ kotlin.Function trailingSlot;
    /**
     * Passed fifth to K and H, and first to Q.
     */
    public final /* synthetic */ Function3 actions;
    public final /* synthetic */ Alignment.Horizontal horizontalAlignment;
    /**
     * Together with the next field, forwarded as the seventh and eighth arguments in every branch.
     */
    public final /* synthetic */ float primaryHeight;
    public final /* synthetic */ float secondaryHeight;
    public final /* synthetic */ WindowInsets windowInsets;
    public final /* synthetic */ TopAppBarColors colors;
    public final /* synthetic */ TopAppBarScrollBehavior scrollBehavior;
    /**
     * These three ints are forwarded unchanged, in this order, just before the Composer in every
     * branch.
     */
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changed1;
    public final /* synthetic */ int defaultFlags;

    public /* synthetic */ TopAppBarInvoker(Function2 function2, Modifier modifier, Function2 function22, Function2 function23, Function3 function3, Alignment.Horizontal horizontal, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i3, int i4) {
        // The index comes from the last parameter, apart from the three ints before it.
        this.caseIndex = i4;
        this.title = function2;
        this.modifier = modifier;
        this.leadingSlot = (kotlin.Function) function22;
        this.trailingSlot = (kotlin.Function) function23;
        this.actions = function3;
        this.horizontalAlignment = horizontal;
        this.primaryHeight = f;
        this.secondaryHeight = f2;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
            // Both slots must implement Function2 here; an object that does not throws
            // ClassCastException on invoke.
            Function2 function2 = (Function2) this.leadingSlot;
            Function2 function22 = (Function2) this.trailingSlot;
            Composer composer = (Composer) obj;
            int intValue = ((Number) obj2).intValue();
            return AppBarKt.K(this.title, this.modifier, function2, function22, this.actions, this.horizontalAlignment, this.primaryHeight, this.secondaryHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaultFlags, composer, intValue);
            case 1:
                // Same arguments in the same order as case 0; only the target function differs.
                return AppBarKt.H(this.title, this.modifier, (Function2) this.leadingSlot, (Function2) this.trailingSlot, this.actions, this.horizontalAlignment, this.primaryHeight, this.secondaryHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaultFlags, (Composer) obj, ((Number) obj2).intValue());
            default:
                // Slots are cast to Function3 here, so an instance from the first constructor with
                // an index of 2 or more succeeds only if its slots also implement Function3. Trace
                // for the second constructor's arguments (a, m, b, t, c, ...): a is passed first,
                // m second, b third, t fourth and c fifth, which is the constructor's own order.
                return AppBarKt.Q(this.actions, this.modifier, (Function3) this.leadingSlot, this.title, (Function3) this.trailingSlot, this.horizontalAlignment, this.primaryHeight, this.secondaryHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaultFlags, (Composer) obj, ((Number) obj2).intValue());
        }
    }

    /**
     * Fixes caseIndex at 2, so invoke always calls AppBarKt.Q. The first Function3 is stored as
     * actions and the Function2 as title.
     */
    public TopAppBarInvoker(Function3 function3, Modifier modifier, Function3 function32, Function2 function2, Function3 function33, Alignment.Horizontal horizontal, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i3) {
        this.caseIndex = 2;
        this.actions = function3;
        this.modifier = modifier;
        this.leadingSlot = (kotlin.Function) function32;
        this.title = function2;
        this.trailingSlot = (kotlin.Function) function33;
        this.horizontalAlignment = horizontal;
        this.primaryHeight = f;
        this.secondaryHeight = f2;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }
}
