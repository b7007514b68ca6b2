/*
 * Runs a Compose content lambda that renders one video action section. Kind 0 calls
 * VideoActionSection with a click callback, and kind 1 calls VideoActionSectionWithModifier with a
 * Modifier. The two constructors take the same values in different orders, and each fixes the
 * kind. invoke casts the shared callback field back to the type its kind needs, along with the
 * Composer and int it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.android.purebilibili.feature.video.ui.section.VideoActionSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoActionSectionAction implements Function2 {
    public final int kind;
    public final ImageVector icon;
    public final String title;
    public final float size;
    public final long tint;
    public final boolean enabled;
    /**
     * Holds a Function0 for kind 0 or a Modifier for kind 1.
     */
    public final Object callback;
    public final int flags;
    public final int changedFlags;

    /**
     * Builds kind 0; here enabled comes before tint and size, matching VideoActionSection's
     * argument order.
     */
    public VideoActionSectionAction(ImageVector imageVector, String str, boolean z, long j, float f, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.icon = imageVector;
        this.title = str;
        this.enabled = z;
        this.tint = j;
        this.size = f;
        this.callback = function0;
        this.flags = i;
        this.changedFlags = i2;
    }

    /**
     * Builds kind 1; here size comes before tint and enabled, matching
     * VideoActionSectionWithModifier.
     */
    public VideoActionSectionAction(ImageVector imageVector, String str, float f, long j, boolean z, Modifier modifier, int i, int i2) {
        this.kind = 1;
        this.icon = imageVector;
        this.title = str;
        this.size = f;
        this.tint = j;
        this.enabled = z;
        this.callback = modifier;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.callback;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Forwards the stored values in this constructor's order, then the Composer and
                // changed-flag int from invoke.
                return VideoActionSectionKt.VideoActionSection(this.icon, this.title, this.enabled, this.tint, this.size, (Function0) obj3, this.flags, this.changedFlags, composer, intValue);
            // Any kind other than 0 renders the Modifier form.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return VideoActionSectionKt.VideoActionSectionWithModifier(this.icon, this.title, this.size, this.tint, this.enabled, (Modifier) obj3, this.flags, this.changedFlags, composer2, intValue2);
        }
    }
}
