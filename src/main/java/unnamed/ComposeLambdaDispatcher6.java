/*
 * Puts three differently shaped composable calls behind one Function2 that Compose invokes with a
 * Composer and a changed-flags int. Each instance captures two Object slots, a boolean, a long
 * colour and an int of flags. At call time, kind decides how firstArg and secondArg are cast and
 * whether DrawerKt.y, ColorPalette.playModeOption or VideoCardKt.videoCardInfo receives them.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.feature.home.components.cards.VideoCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher6 implements Function2 {
    public final int kind;
    /**
     * Declared as Object because its real type depends on kind: a Function0 for 0, a PlayMode for
     * 1 and a String otherwise; a kind that does not match the stored values throws
     * ClassCastException at invoke.
     */
    public final Object firstArg;
    public final boolean enabled;
    public final long color;
    public final Object secondArg;
    public final int changed;

    /**
     * Always builds kind 0, so its two Function0 arguments fill the slots that the drawer branch
     * casts back.
     */
    public ComposeLambdaDispatcher6(boolean z, Function0 function0, Function0 function02, long j, int i) {
        this.kind = 0;
        this.enabled = z;
        this.firstArg = function0;
        this.secondArg = function02;
        this.color = j;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = this.enabled;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (i) {
            case 0:
                Function0 function02 = (Function0) first;
                Function0 function03 = (Function0) second;
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                return DrawerKt.y(z, function02, function03, this.color, this.changed, composer, changedFlags);
            case 1:
                PlayMode playMode = (PlayMode) first;
                Function1 function1 = (Function1) second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Composer's int argument is not forwarded here. Instead, the captured flags
                // with bit 0 set go through updateChangedFlags, and Unit is returned directly
                // because playModeOption's result is not used.
                ColorPalette.playModeOption(playMode, z, this.color, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                String str = (String) first;
                Modifier modifier = (Modifier) second;
                Composer composer3 = (Composer) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                return VideoCardKt.videoCardInfo(str, z, this.color, modifier, this.changed, composer3, changedFlags2);
        }
    }

    /**
     * General form for the other kinds: i2 becomes kind and i becomes the captured flags, so
     * passing i2 = 2 routes a String and a Modifier to videoCardInfo.
     */
    public ComposeLambdaDispatcher6(Object obj, boolean z, long j, Object obj2, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.enabled = z;
        this.color = j;
        this.secondArg = obj2;
        this.changed = i;
    }
}
