/*
 * Function2 adapter that forwards a Composer and an unboxed int, together with the stored layout
 * policy, to one of three MiniPlayerOverlayKt recompose functions chosen by id.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.android.purebilibili.feature.video.ui.overlay.MiniPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.overlay.MiniPlayerOverlayLayoutPolicy;

import kotlin.jvm.functions.Function2;

public final class MiniPlayerOverlayFunction implements Function2 {
    // Selects which lambda body this instance runs.
    public final int id;
    public final MiniPlayerOverlayLayoutPolicy policy;

    public MiniPlayerOverlayFunction(MiniPlayerOverlayLayoutPolicy miniPlayerOverlayLayoutPolicy, int i) {
        this.id = i;
        this.policy = miniPlayerOverlayLayoutPolicy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be an Integer; its value is passed on unchanged to whichever
        // function the id selects.
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.id) {
            case 0:
                return MiniPlayerOverlayKt.recomposeOverlayShell(this.policy, composer, iIntValue);
            case 1:
                return MiniPlayerOverlayKt.recomposeOverlayBody(this.policy, composer, iIntValue);
            // Any id other than 0 and 1 selects the controls function.
            default:
                return MiniPlayerOverlayKt.recomposeOverlayControls(this.policy, composer, iIntValue);
        }
    }
}
