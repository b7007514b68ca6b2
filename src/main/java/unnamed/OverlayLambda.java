/*
 * Compose callbacks that defer one call until a Composer and a changed mask arrive. OverlayLambda
 * has two constructors that fix kind: 0 for the AndroidSelectionHandles call and 1 for the
 * PortraitFullscreenOverlayKt call. Both store their arguments in the shared subject, packedValue,
 * flag and extra slots. OverlayLambdaVariant uses index to choose between two VideoPlayerOverlayKt
 * calls, each given a top-bar policy and an icon.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.android.purebilibili.feature.video.ui.overlay.PortraitFullscreenOverlayKt;
import com.android.purebilibili.feature.video.ui.overlay.PortraitFullscreenOverlayLayoutPolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.android.purebilibili.feature.video.ui.overlay.PortraitTopBarLayoutPolicy;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;

public final class OverlayLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier for kind 0 and a PortraitFullscreenOverlayLayoutPolicy for kind 1; invoke
     * casts it back according to kind.
     */
    public final Object subject;
    public final long packedValue;
    public final boolean flag;
    /**
     * Holds an OffsetProvider for kind 0 and a String for kind 1.
     */
    public final Object extra;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object extra = this.extra;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                return AndroidSelectionHandles_androidKt.b(this.packedValue, this.flag, (Modifier) subject, (OffsetProvider) extra, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PortraitFullscreenOverlayKt.F((PortraitFullscreenOverlayLayoutPolicy) subject, this.flag, this.packedValue, (String) extra, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * This constructor sets kind 0 itself, so when that branch casts them, subject is always a
     * Modifier and extra is always an OffsetProvider.
     */
    public OverlayLambda(long packedValue, boolean flag, Modifier modifier, OffsetProvider offsetProvider) {
        this.kind = 0;
        this.packedValue = packedValue;
        this.flag = flag;
        this.subject = modifier;
        this.extra = offsetProvider;
    }

    /**
     * This constructor sets kind 1. Its argument order differs from the other constructor: the
     * policy comes first and packedValue third.
     */
    public OverlayLambda(PortraitFullscreenOverlayLayoutPolicy portraitFullscreenOverlayLayoutPolicy, boolean flag, long packedValue, String str) {
        this.kind = 1;
        this.subject = portraitFullscreenOverlayLayoutPolicy;
        this.flag = flag;
        this.packedValue = packedValue;
        this.extra = str;
    }
}

final class OverlayLambdaVariant implements Function2 {
    public final int index;
    public final PortraitTopBarLayoutPolicy policy;
    public final ImageVector vector;

    public OverlayLambdaVariant(PortraitTopBarLayoutPolicy policy, ImageVector vector, int index) {
        this.index = index;
        this.policy = policy;
        this.vector = vector;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int index = this.index;
        ImageVector vector = this.vector;
        PortraitTopBarLayoutPolicy policy = this.policy;
        Composer composer = (Composer) arg0;
        // Auto-unboxes the changed mask; a null Integer throws NullPointerException here.
        int changed = (Integer) arg1;
        // Index 0 calls restartPortraitTopBarIcon. Any other index calls
        // restartPortraitTopBarButton with the same policy, vector, composer and changed mask.
        switch (index) {
            case 0:
                return VideoPlayerOverlayKt.restartPortraitTopBarIcon(policy, vector, composer, changed);
            default:
                return VideoPlayerOverlayKt.restartPortraitTopBarButton(policy, vector, composer, changed);
        }
    }
}
