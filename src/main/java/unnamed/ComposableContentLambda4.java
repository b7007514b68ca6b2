/*
 * Replays a text-content composable when Compose restarts it. Construction stores every argument
 * of one call. invoke forwards them unchanged to AnimationUtils2.renderTextContent along with the
 * Composer it receives, so a recomposition renders exactly what the original call did.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda4 implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final Rect bounds;
    public final float size;
    public final ImagePreviewTextContent style;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * This is the changed mask from the original call. It is kept so a restart can derive its own
     * mask from it rather than start from zero.
     */
    public final int changedFlags;

    public ComposableContentLambda4(List items, int selectedIndex, Rect bounds, float size, ImagePreviewTextContent style, boolean enabled, Function0 onClick, Modifier modifier, int changedFlags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.bounds = bounds;
        this.size = size;
        this.style = style;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The Integer argument is only null-checked by getClass and is otherwise ignored. The restart
     * mask comes from the captured flags instead.
     */
    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        ((Integer)changed).getClass();
        // OR-ing 1 into the stored mask sets its lowest bit, which Compose treats as a forced
        // restart. updateChangedFlags then adjusts the mask before it is passed on.
        AnimationUtils2.renderTextContent(this.items, this.selectedIndex, this.bounds, this.size, this.style, this.enabled, this.onClick, this.modifier, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
