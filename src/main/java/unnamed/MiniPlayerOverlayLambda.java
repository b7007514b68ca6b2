/*
 * Packages one of two overlay callbacks as a no-argument function, and which constructor was used
 * decides what invoke runs. The float-first constructor sets index 0 and captures five Compose
 * states, which invoke forwards to the overlay release handler. The other constructor sets index 1
 * and captures a rectangle holder, a dismiss callback, a dynamic item, a mapping string and a
 * density. The five Object fields are shared slots whose types differ by index, so each branch's
 * casts must match the constructor that filled them.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;

import com.android.purebilibili.data.model.response.ArchiveMajor;
import com.android.purebilibili.feature.video.ui.overlay.MiniPlayerOverlayKt;

import kotlin.jvm.functions.Function0;

public final class MiniPlayerOverlayLambda implements Function0 {
    public final int index;
    public final float startX;
    public final float startY;
    public final Object primaryRef;
    public final Object secondaryRef;
    public final Object tertiaryRef;
    public final Object quaternaryRef;
    public final Object quinaryRef;

    public MiniPlayerOverlayLambda(float startX, float startY, MutableFloatState primary, MutableState secondary, MutableFloatState tertiary, MutableFloatState quaternary, MutableState quinary) {
        this.index = 0;
        this.startX = startX;
        this.startY = startY;
        this.primaryRef = primary;
        this.secondaryRef = secondary;
        this.tertiaryRef = tertiary;
        this.quaternaryRef = quaternary;
        this.quinaryRef = quinary;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                MutableFloatState state1 = (MutableFloatState) this.primaryRef;
                MutableState state2 = (MutableState) this.secondaryRef;
                MutableFloatState state3 = (MutableFloatState) this.tertiaryRef;
                MutableFloatState state4 = (MutableFloatState) this.quaternaryRef;
                MutableState state5 = (MutableState) this.quinaryRef;
                return MiniPlayerOverlayKt.handleOverlayRelease(this.startX, this.startY, state1, state2, state3, state4, state5);
            default:
                RectHolder rectHolder = (RectHolder) this.primaryRef;
                Function0 dismissCb = (Function0) this.tertiaryRef;
                ArchiveMajor dynamicItem = (ArchiveMajor) this.quaternaryRef;
                String originMapping = (String) this.secondaryRef;
                Density currentDensity = (Density) this.quinaryRef;
                Rect bounds = rectHolder.bounds;
                // The cache update happens only when the holder already has bounds; with null
                // bounds the item's bvid, the density and the fixed 10 and 160 arguments go
                // unused.
                if (bounds != null) {
                    String id = dynamicItem.getBvid();
                    float dpDensity = currentDensity.getDensity();
                    Integer max = 10;
                    AppHelper.updateCacheKey(id, originMapping, bounds, this.startX, this.startY, false, dpDensity, max, 160);
                }
                // The dismiss callback runs in both cases, after any cache update.
                dismissCb.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }

    public MiniPlayerOverlayLambda(RectHolder rectHolder, Function0 dismissCb, ArchiveMajor dynamicItem, String originMapping, float startX, float startY, Density currentDensity) {
        this.index = 1;
        this.primaryRef = rectHolder;
        this.tertiaryRef = dismissCb;
        this.quaternaryRef = dynamicItem;
        // The slot order differs from the other constructor: the mapping string goes in
        // secondaryRef and the dismiss callback in tertiaryRef.
        this.secondaryRef = originMapping;
        this.startX = startX;
        this.startY = startY;
        this.quinaryRef = currentDensity;
    }
}
