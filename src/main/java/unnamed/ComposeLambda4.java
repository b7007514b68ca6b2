/*
 * Compose content lambda that takes a Composer and a changed-flags Integer. It forwards four
 * captured values to one of three material helpers, chosen by kind.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 implements Function2 {
    public final int kind;
    public final Function0 content;
    public final boolean enabled;
    public final int flags;
    public final long timeMillis;

    public ComposeLambda4(long timeMillis, Function0 content, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.timeMillis = timeMillis;
        this.content = content;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed, so it must be a non-null Integer.
        int changed = (Integer) obj2;
        // Kind 0 goes to the backdrop scaffold helper and 1 to the drawer helper. Every other
        // value goes to the modal bottom sheet helper, and all three take the same argument order.
        switch (this.kind) {
            case 0:
                return BackdropScaffoldKt.w(this.timeMillis, this.content, this.enabled, this.flags, composer, changed);
            case 1:
                return DrawerKt.f(this.timeMillis, this.content, this.enabled, this.flags, composer, changed);
            default:
                return ModalBottomSheetKt.f(this.timeMillis, this.content, this.enabled, this.flags, composer, changed);
        }
    }
}
