/*
 * Runs a Compose content lambda that takes a Composer and a changed-flag int, bound at
 * construction to the arguments of one of three composables. Kinds 0 and 1 render
 * DragPhaseComposables content or overlay. Kind 2 renders SectionTitle. The label and icon fields
 * hold different types per kind, and invoke casts them back, so the constructor used must match
 * the kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionComposable implements Function2 {
    public final int kind;
    /**
     * Holds a String for kind 2 or a DragPhase for kinds 0 and 1.
     */
    public final Object label;
    /**
     * Holds an ImageVector for kind 2 or a Modifier for kinds 0 and 1.
     */
    public final Object icon;
    public final long color;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final int flags;
    public final int changedFlags;

    /**
     * Always builds kind 2, the SectionTitle form.
     */
    public SectionComposable(String str, ImageVector imageVector, long j, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.kind = 2;
        this.label = str;
        this.icon = imageVector;
        this.color = j;
        this.enabled = z;
        this.selected = z2;
        this.onClick = function0;
        this.flags = i;
        this.changedFlags = i2;
    }

    /**
     * The caller sets kind through the last argument; only 0 and 1 suit the DragPhase and Modifier
     * stored here.
     */
    public SectionComposable(boolean z, Function0 function0, DragPhase dragPhase, boolean z2, Modifier modifier, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.enabled = z;
        this.onClick = function0;
        this.label = dragPhase;
        this.selected = z2;
        this.icon = modifier;
        this.color = j;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.icon;
        Object obj4 = this.label;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The Composer and int come from invoke's two arguments, and wrong argument types
                // throw ClassCastException.
                return DragPhaseComposables.content(this.enabled, this.onClick, (DragPhase) obj4, this.selected, (Modifier) obj3, this.color, this.flags, this.changedFlags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return DragPhaseComposables.overlay(this.enabled, this.onClick, (DragPhase) obj4, this.selected, (Modifier) obj3, this.color, this.flags, this.changedFlags, composer2, intValue2);
            default:
                // ORs 1 into the stored flags and passes the result through updateChangedFlags
                // before calling SectionTitle, while kinds 0 and 1 pass flags unchanged.
                SectionTitleKt.SectionTitle((String) obj4, (ImageVector) obj3, this.color, this.enabled, this.selected, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
