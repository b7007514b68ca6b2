/*
 * One Compose callback class that serves three composables, chosen by id. Ids 0 and 1 draw the
 * landscape sidebar and top-bar action buttons from an icon, description, enabled flag, tint,
 * click handler and two ints. Any other id passes a modifier, flag, long, float array and block to
 * AndroidExternalSurface_androidKt.e. The constructor used decides what the shared fields hold,
 * and invoke casts them back according to id.
 */
package unnamed;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.android.purebilibili.feature.video.ui.overlay.LandscapeRightSidebarKt;
import com.android.purebilibili.feature.video.ui.overlay.LandscapeTopControlBarKt;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchFunction implements Function2 {
    /**
     * Selects the branch in invoke; the Modifier constructor always sets 2, which reaches the
     * default branch.
     */
    public final int id;
    /**
     * Holds the ImageVector for the button branches or the Modifier for the default branch.
     */
    public final Object payload;
    public final boolean flag;
    public final long packedValue;
    /**
     * Holds the description String for the button branches or the float array for the default
     * branch.
     */
    public final Serializable extra;
    public final kotlin.Function callback;
    public final int index;
    public final int count;

    /**
     * Used only for the surface call; values and block are stored in extra and callback.
     */
    public ComposableDispatchFunction(Modifier modifier, boolean flag, long packedValue, float[] values, Function1 block, int index, int count) {
        this.id = 2;
        this.payload = modifier;
        this.flag = flag;
        this.packedValue = packedValue;
        this.extra = values;
        this.callback = block;
        this.index = index;
        this.count = count;
    }

    /**
     * id must be 0 or 1 here, because only those branches cast payload and extra to ImageVector
     * and String.
     */
    public ComposableDispatchFunction(ImageVector imageVector, String description, boolean enabled, long tint, Function0 onClick, int i, int i2, int id) {
        this.id = id;
        this.payload = imageVector;
        this.extra = description;
        this.flag = enabled;
        this.packedValue = tint;
        this.callback = onClick;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0:
                return LandscapeRightSidebarKt.invokeSidebarActionButton((ImageVector) this.payload, (String) this.extra, this.flag, this.packedValue, (Function0) this.callback, this.index, this.count, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return LandscapeTopControlBarKt.invokeTopBarActionButton((ImageVector) this.payload, (String) this.extra, this.flag, this.packedValue, (Function0) this.callback, this.index, this.count, (Composer) p1, ((Integer) p2).intValue());
            default:
                return AndroidExternalSurface_androidKt.e((Modifier) this.payload, this.flag, this.packedValue, (float[]) this.extra, (Function1) this.callback, this.index, this.count, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
