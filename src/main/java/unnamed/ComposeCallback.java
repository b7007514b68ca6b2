/*
 * Stores three object slots, two longs and an int of flags so that a composable call can be
 * replayed later as a Function2 taking a Composer and a boxed int. The kind field picks the target
 * and decides how each Object slot is cast. Cases 0, 1 and 3 discard the incoming int and pass
 * flags with bit 0 set through updateChangedFlags. Case 2 instead forwards flags and the incoming
 * int unchanged to LoadingIndicatorKt.a.
 */
package unnamed;

import androidx.compose.material3.LoadingIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallback implements Function2 {
    /**
     * first, second and third have no fixed type; each branch of invoke casts them differently, so
     * the constructor used must place values to match the kind.
     */
    public final Object first;
    public final long sizeA;
    public final long sizeB;
    public final Object second;
    public final Object third;
    public final int flags;
    public final int kind;

    public ComposeCallback(Object first, Object third, long sizeA, long sizeB, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Builds kind 3: the Function0 goes into third and the ImageVector into second, which matches
     * the casts in the default branch. Kinds 0 and 1 have no such helper and must use the
     * canonical constructor, whose second parameter lands in third.
     */
    public ComposeCallback(String left, Function0 middle, ImageVector right, long value1, long value2, int bits) {
        this(left, middle, value1, value2, right, bits, 3);
    }

    /**
     * Builds kind 2, with the List stored in third and the Shape in second, as case 2 casts them.
     */
    public ComposeCallback(Modifier first, long sizeA, long sizeB, Shape second, List third, int flags) {
        this(first, third, sizeA, sizeB, second, flags, 2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                String p0 = (String) first;
                List p1 = (List) third;
                Function1 p2 = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Recompose with the default-changed bit forced on.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SectionHeaderKt.Section(p0, p1, sizeA, sizeB, p2, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                LazyListState2 p0 = (LazyListState2) first;
                Shape p1 = (Shape) third;
                Modifier p2 = (Modifier) second;
                Composer p3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // As in case 0, the incoming int is only type-checked. OR-ing 1 into flags sets
                // bit 0 before updateChangedFlags adjusts the mask for recomposition.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                InfoRow.render(p0, p1, sizeA, sizeB, p2, p3, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Modifier p0 = (Modifier) first;
                Shape p1 = (Shape) second;
                List p2 = (List) third;
                Composer p3 = (Composer) composerArg;
                // Only this branch uses the caller's int. It passes the stored flags and that int
                // as separate arguments, without updateChangedFlags.
                int p4 = ((Integer) changedArg).intValue();
                return LoadingIndicatorKt.a(p0, sizeA, sizeB, p1, p2, flags, p3, p4);
            }
            default: {
                String p0 = (String) first;
                Function0 p1 = (Function0) third;
                ImageVector p2 = (ImageVector) second;
                Composer p3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same flag handling as cases 0 and 1, applied to the icon call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ListSpec.drawIcon(p0, p1, p2, sizeA, sizeB, p3, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
