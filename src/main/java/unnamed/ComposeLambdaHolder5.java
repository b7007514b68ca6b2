/*
 * Stores the arguments for one of four composable calls and replays them when invoked with a
 * Composer and an Integer. Each constructor sets mode from its parameter types: tooltip state
 * gives 0, SectionContent gives 1, a Function1 with SwitchColors2 gives 2, and two Strings give 3.
 * The generic fields arg1 to arg3 hold different types in each mode, and invoke casts them back to
 * match. Modes 0 and 3 pass the caller's Integer through. Modes 1 and 2 ignore its value and build
 * the changed flags from a stored int with bit 0 set.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaHolder5 implements Function2 {
    public final int mode;
    public final Object arg1;
    public final boolean flagA;
    public final int intArg;
    public final boolean flagB;
    public final Object arg2;
    public final Object arg3;
    public final int intArg2;

    /**
     * Mode 0 passes intArg and intArg2 unchanged to BasicTooltipKt.g, alongside the caller's
     * Integer.
     */
    public ComposeLambdaHolder5(boolean flagA, BasicTooltipState arg1, boolean flagB, Modifier arg2, Function2 arg3, int intArg, int intArg2) {
        this.mode = 0;
        this.flagA = flagA;
        this.arg1 = arg1;
        this.flagB = flagB;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.intArg = intArg;
        this.intArg2 = intArg2;
    }

    /**
     * Mode 2 uses intArg as the base for the changed flags and passes intArg2 as the last argument
     * of SwitchKt2.Switch.
     */
    public ComposeLambdaHolder5(boolean flagA, Function1 arg1, Modifier arg2, SwitchColors2 arg3, boolean flagB, int intArg, int intArg2) {
        this.mode = 2;
        this.flagA = flagA;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flagB = flagB;
        this.intArg = intArg;
        this.intArg2 = intArg2;
    }

    /**
     * Mode 1 passes intArg as an ordinary argument and uses intArg2 as the base for the changed
     * flags.
     */
    public ComposeLambdaHolder5(SectionContent arg1, boolean flagA, int intArg, boolean flagB, Function1 arg2, Function1 arg3, int intArg2) {
        this.mode = 1;
        this.arg1 = arg1;
        this.flagA = flagA;
        this.intArg = intArg;
        this.flagB = flagB;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.intArg2 = intArg2;
    }

    /**
     * Mode 3 passes intArg and intArg2 unchanged to VideoInfoSectionKt.d, alongside the caller's
     * Integer.
     */
    public ComposeLambdaHolder5(String arg1, String arg2, boolean flagA, boolean flagB, Function0 arg3, int intArg, int intArg2) {
        this.mode = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flagA = flagA;
        this.flagB = flagB;
        this.arg3 = arg3;
        this.intArg = intArg;
        this.intArg2 = intArg2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:

                BasicTooltipState basicTooltipState = (BasicTooltipState) this.arg1;
                Modifier modifier = (Modifier) this.arg2;
                Function2 function2 = (Function2) this.arg3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Returns whatever BasicTooltipKt.g returns, not Unit.
                return BasicTooltipKt.g(this.flagA, basicTooltipState, this.flagB, modifier, function2, this.intArg, this.intArg2, composer, intValue);

            case 1:
                SectionContent sectionContent = (SectionContent) this.arg1;
                Function1 function1 = (Function1) this.arg2;
                Function1 function12 = (Function1) this.arg3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's Integer is only null-checked. The flags come from intArg2 with bit
                // 0 forced on, so 6 becomes 7, and then go through updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intArg2 | 1);
                // The rendering call's result is dropped and Unit is returned instead.
                SectionsList.renderSections(sectionContent, this.flagA, this.intArg, this.flagB, function1, function12, composer2, updateChangedFlags);
                return kotlin.Unit.INSTANCE;

            case 2:
                Function1 function13 = (Function1) this.arg1;
                Modifier modifier2 = (Modifier) this.arg2;
                SwitchColors2 switchColors2 = (SwitchColors2) this.arg3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same flag derivation as mode 1, but it is based on intArg: for example, 4
                // becomes 5 before updateChangedFlags.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                SwitchKt2.Switch(this.flagA, function13, modifier2, switchColors2, this.flagB, composer3, updateChangedFlags2, this.intArg2);
                return kotlin.Unit.INSTANCE;

            default:
                String str = (String) this.arg1;
                String str2 = (String) this.arg2;
                Function0 function0 = (Function0) this.arg3;
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Both Strings and the Function0 come from the generic fields. Like mode 0, it
                // returns the callee's result directly.
                return VideoInfoSectionKt.d(str, str2, this.flagA, this.flagB, function0, this.intArg, this.intArg2, composer4, intValue2);
        }
    }
}
