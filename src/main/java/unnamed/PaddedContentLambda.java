/*
 * Recompose callback that redraws a collection subscription button with the colours, label,
 * padding and change flags captured at creation. The composer is the first argument, and the
 * second argument is ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class PaddedContentLambda implements Function2 {
    public final int $$changed;
    public final long $backgroundColor;
    public final String $label;
    public final long $borderColor;
    public final long $contentColor;
    public final PaddingValues $padding;

    public PaddedContentLambda(
            long backgroundColor, String label, long borderColor, long contentColor, PaddingValues padding, int changed) {
        this.$backgroundColor = backgroundColor;
        this.$label = label;
        this.$borderColor = borderColor;
        this.$contentColor = contentColor;
        this.$padding = padding;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 sets the force bit, so the call recomposes instead of skipping.
        // updateChangedFlags then converts the captured flags for this new call.
        int i = this.$$changed | 1;
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i);
        long j = this.$contentColor;
        PaddingValues paddingValues = this.$padding;
        CollectionSubscriptionUi.collectionSubscriptionButton(
                this.$backgroundColor,
                this.$label,
                this.$borderColor,
                j,
                paddingValues,
                composer,
                iUpdateChangedFlags);
        // Returns Unit, as the two-argument function type requires.
        return kotlin.Unit.INSTANCE;
    }
}
