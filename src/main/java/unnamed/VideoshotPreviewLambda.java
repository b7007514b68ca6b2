/*
 * Restart lambda for the seek preview: given a composer, it calls seekPreview again with the
 * captured videoshot data, callback triple, modifier and flags. The variant field selects a
 * branch, but both branches make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.data.model.response.VideoshotData;

import kotlin.jvm.functions.Function2;

public final class VideoshotPreviewLambda implements Function2 {
    public final int variant;
    public final VideoshotData videoshotData;
    public final kotlin.Triple callbacks;
    public final Modifier modifier;
    public final int flags;

    /**
     * variant comes last in the argument list even though it is the first field.
     */
    public VideoshotPreviewLambda(VideoshotData videoshotData, kotlin.Triple callbacks, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.videoshotData = videoshotData;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int flags = this.flags;
        Modifier modifier = this.modifier;
        kotlin.Triple callbacks = this.callbacks;
        VideoshotData videoshotData = this.videoshotData;
        // The cast requires a Composer. The boxed changed value is only unboxed and otherwise
        // unused; flags | 1 passed through updateChangedFlags is sent on in its place, whichever
        // variant is chosen.
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        switch (variant) {
            case 0: {
                SeekPreviewKt.seekPreview(videoshotData, callbacks, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            default: {
                SeekPreviewKt.seekPreview(videoshotData, callbacks, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
