/*
 * Packs up to seven captured values and one int of flags into a single Function2, whose invoke
 * forwards them to one composable or layout function chosen by kind. Kinds 0, 2, 4 and 5 cast p1
 * to a Composer and only null-check p2. They then call their composable with changedFlags | 1,
 * passed through updateChangedFlags. Kinds 1 and 3 forward p2's int as the changed argument, with
 * changedFlags as a separate argument. Any other kind runs default, which treats p1 and p2 as a
 * SubcomposeMeasureScope and Constraints for a Scaffold measure step. The typed constructors fix
 * kinds 4, 5 and 6 and place arguments in the slots that invoke later reads.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.android.purebilibili.data.model.response.SessionItem;
import com.android.purebilibili.feature.live.LivePlayerViewModel;
import com.android.purebilibili.feature.settings.SettingsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper6 implements Function2 {

    /**
     * Cases exist for 0 through 5; any other value, including the 6 set by the Scaffold
     * constructor, falls to default.
     */
    public final int kind;

    /**
     * The seven slots are untyped; each branch casts them to what its kind expects, so a kind
     * paired with the wrong payload fails with ClassCastException.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    /**
     * Forwarded as the int argument of the target call; kinds 0, 2, 4 and 5 OR it with 1 first.
     */
    public final int changedFlags;

    // The kind selects which composable call this lambda forwards to.
    @Override
    public final Object invoke(Object p1, Object p2){

        switch (this.kind) {

            case 0: {

                Modifier modifier = (Modifier) this.first;

                SettingsUiState state = (SettingsUiState) this.second;

                Function0 function0_1 = (Function0) this.third;

                Function0 function0_2 = (Function0) this.fourth;

                SettingsViewModel vm = (SettingsViewModel) this.fifth;

                Context context = (Context) this.sixth;

                Function1 function1 = (Function1) this.seventh;

                Composer composer = (Composer) p1;

                ((Integer) p2).getClass();

                // Example: changedFlags 6 becomes 7 before updateChangedFlags adjusts it.
                int changed = this.changedFlags | 1;

                SettingsComposablesKt.SettingsScreen(modifier, state, function0_1, function0_2, vm, context, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changed));

                return kotlin.Unit.INSTANCE;
            }

            case 1: {

                // Only the first slot is cast; the other six captured values go to
                // ComposableLambdaImpl.c untyped.
                ComposableLambdaImpl impl = (ComposableLambdaImpl) this.first;

                Composer composer = (Composer) p1;

                // Unlike kind 0, p2's int is used here as the caller's changed value and forwarded
                // unchanged.
                int changed = ((Integer) p2).intValue();

                int changedV = this.changedFlags;

                return ComposableLambdaImpl.c(impl, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, changedV, composer, changed);
            }

            case 2: {

                SessionItem session = (SessionItem) this.first;

                SessionDisplayState state = (SessionDisplayState) this.second;

                Function0 function0_1 = (Function0) this.third;

                Function0 function0_2 = (Function0) this.fourth;

                Function0 function0_3 = (Function0) this.fifth;

                Function0 function0_4 = (Function0) this.sixth;

                Function0 function0_5 = (Function0) this.seventh;

                Composer composer = (Composer) p1;

                ((Integer) p2).getClass();

                int changed = this.changedFlags;

                // Same low-bit OR as kind 0, for example flags 0 becomes 1.
                int flags = changed | 1;

                InboxComponents.sessionListItem(session, state, function0_1, function0_2, function0_3, function0_4, function0_5, composer, RecomposeScopeImplKt.updateChangedFlags(flags));

                return kotlin.Unit.INSTANCE;
            }

            case 3: {

                Modifier modifier = (Modifier) this.first;

                Alignment.Vertical verticalAlignment = (Alignment.Vertical) this.second;

                Function2 function2_1 = (Function2) this.third;

                Function2 function2_2 = (Function2) this.fourth;

                Function2 function2_3 = (Function2) this.fifth;

                Function2 function2_4 = (Function2) this.sixth;

                Function2 function2_5 = (Function2) this.seventh;

                Composer composer = (Composer) p1;

                int changed = ((Integer) p2).intValue();

                // Same split as kind 1: changedFlags goes before the composer, and p2's value goes
                // after it.
                return ListItemKt.L(modifier, verticalAlignment, function2_1, function2_2, function2_3, function2_4, function2_5, this.changedFlags, composer, changed);
            }

            case 4: {

                String text = (String) this.first;

                String string_1 = (String) this.second;

                // The third string sits in fourth and the Function0 in third, mirroring the kind-4
                // constructor, so reading order differs from slot order.
                String string_2 = (String) this.fourth;

                Function0 function = (Function0) this.third;

                Function1 function1 = (Function1) this.seventh;

                LivePlayerViewModel vm = (LivePlayerViewModel) this.fifth;

                String string_3 = (String) this.sixth;

                Composer composer = (Composer) p1;

                ((Integer) p2).getClass();

                int changed = this.changedFlags | 1;

                ListItemHost.ListItemContent(text, string_1, string_2, function, function1, vm, string_3, composer, RecomposeScopeImplKt.updateChangedFlags(changed));

                return kotlin.Unit.INSTANCE;
            }

            case 5: {

                LazyListState2 state = (LazyListState2) this.first;

                ListLayoutInfo layoutInfo = (ListLayoutInfo) this.second;

                // Slots mirror the kind-5 constructor: config in fifth, slotSpec in sixth, and the
                // three callbacks in third, fourth and seventh.
                ListScrollConfig config = (ListScrollConfig) this.fifth;

                ListSlotSpec slotSpec = (ListSlotSpec) this.sixth;

                Function0 function0_1 = (Function0) this.third;

                Function0 function0_2 = (Function0) this.fourth;

                Function0 function0_3 = (Function0) this.seventh;

                Composer composer = (Composer) p1;

                ((Integer) p2).getClass();

                int changed = this.changedFlags | 1;

                ListSpec.ListSpecContent(state, layoutInfo, config, slotSpec, function0_1, function0_2, function0_3, composer, RecomposeScopeImplKt.updateChangedFlags(changed));

                return kotlin.Unit.INSTANCE;
            }

            // Reached for kind 6 and for any kind without its own case; here p1 and p2 are a
            // measure scope and constraints, not a composer and flags.
            default: {

                WindowInsets insets = (WindowInsets) this.first;

                Function2 function2_1 = (Function2) this.second;

                Function2 function2_2 = (Function2) this.third;

                Function2 function2_3 = (Function2) this.fourth;

                Function2 function2_4 = (Function2) this.fifth;

                ScaffoldContentPaddingLambda contentPadding = (ScaffoldContentPaddingLambda) this.sixth;

                Function2 function2_5 = (Function2) this.seventh;

                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) p1;

                Constraints constraints = (Constraints) p2;

                // changedFlags is passed raw between the third and fourth Function2, the same
                // position it held in the Scaffold constructor.
                return ScaffoldKt.j(insets, function2_1, function2_2, function2_3, this.changedFlags, function2_4, contentPadding, function2_5, scope, constraints);
            }
        }
    }

    /**
     * General constructor: the caller supplies kind directly and must put each argument in the
     * slot that kind's branch reads.
     */
    public ComposeLambdaWrapper6(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int changedFlags, int kind) {

        this.kind = kind;

        this.first = first;

        this.second = second;

        this.third = third;

        this.fourth = fourth;

        this.fifth = fifth;

        this.sixth = sixth;

        this.seventh = seventh;

        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 6, which has no case of its own and is handled by default.
     */
    public ComposeLambdaWrapper6(WindowInsets insets, Function2 function2_1, Function2 function2_2, Function2 function2_3, int changed, Function2 function2_4, ScaffoldContentPaddingLambda contentPadding, Function2 function2_5) {

        this.kind = 6;

        this.first = insets;

        this.second = function2_1;

        this.third = function2_2;

        this.fourth = function2_3;

        this.changedFlags = changed;

        this.fifth = function2_4;

        this.sixth = contentPadding;

        this.seventh = function2_5;
    }

    /**
     * Fixes kind 4; the Function0 goes to third and string_2 to fourth, exactly where the kind-4
     * branch reads them back.
     */
    public ComposeLambdaWrapper6(String text, String string_1, String string_2, Function0 function, Function1 function1, LivePlayerViewModel vm, String string_3, int changed) {

        this.kind = 4;

        this.first = text;

        this.second = string_1;

        this.fourth = string_2;

        this.third = function;

        this.seventh = function1;

        this.fifth = vm;

        this.sixth = string_3;

        this.changedFlags = changed;
    }

    /**
     * Fixes kind 5; the order of assignments does not matter, only which slot each value lands in.
     */
    public ComposeLambdaWrapper6(LazyListState2 state, ListLayoutInfo layoutInfo, ListScrollConfig config, ListSlotSpec slotSpec, Function0 function0_1, Function0 function0_2, Function0 function0_3, int changed) {

        this.kind = 5;

        this.second = layoutInfo;

        this.first = state;

        this.sixth = slotSpec;

        this.fifth = config;

        this.third = function0_1;

        this.fourth = function0_2;

        this.seventh = function0_3;

        this.changedFlags = changed;
    }
}
