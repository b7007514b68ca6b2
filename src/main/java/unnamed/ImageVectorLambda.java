/*
 * Recompose callback that redraws one of two icon composables with the arguments captured at
 * construction. The constructor used fixes kind: the one taking onClick before enabled sets 0 and
 * calls ListSpec.ImageVectorButton, and the other sets 1 and calls
 * VideoPreviewDialogKt.PreviewMenuItem. Both pass the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageVectorLambda implements Function2 {

    @Override
    public final Object invoke(Object o, Object i) {
        // Any kind other than 1 falls to the default branch, so ImageVectorButton is the fallback.
        switch (kind) {
            default: {
                Composer composer = (Composer) o;
                ((Integer) i).getClass();
                // Bit 0 is ORed into the captured changed flags before updateChangedFlags, the
                // same step the kind 1 branch takes.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ListSpec.ImageVectorButton(
                    imageVector,
                    contentDescription,
                    enabled,
                    onClick,
                    flags,
                    composer,
                    mask);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) i).getClass();
                VideoPreviewDialogKt.PreviewMenuItem(
                    imageVector,
                    contentDescription,
                    enabled,
                    onClick,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                    composer,
                    mask);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public ImageVectorLambda(String contentDescription, ImageVector vector, Function0 onClick, boolean enabled, int changed, int mask) {
        super();
        this.contentDescription = contentDescription;
        this.imageVector = vector;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.mask = mask;
        this.kind = 0;
    }

    public ImageVectorLambda(String contentDescription, ImageVector imageVector, boolean enabled, Function0 onClick, int changed, int mask) {
        super();
        this.contentDescription = contentDescription;
        this.imageVector = imageVector;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.mask = mask;
        this.kind = 1;
    }

    // Fields
    public final String contentDescription;
    public final ImageVector imageVector;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;
    public final int mask;
    /**
     * Set only by the constructors, to 0 or 1.
     */
    public final int kind;

}
