/*
 * Maps an integer kind, a float and one held object to eight different single-argument actions, so
 * one Function1 class can serve several graphics-layer, state-update and progress callbacks. The
 * constructor fixes all three fields. invoke switches on kind and casts the held object and the
 * argument to the types that branch expects. It then either delegates to a helper or writes
 * graphics-layer properties itself. Kinds 4 and 5 and the default branch return kotlin.Unit; the
 * other branches return whatever their helper or pair builder yields.
 */
package unnamed;

import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.StrategyKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.util.MathHelpersKt;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerInvoker implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 6 takes the default branch, which
     * expects a DesignSystem payload.
     */
    public final int kind;
    public final float value;
    public final Object payload;

    /**
     * Gives the same result as the other constructor; only the parameter order differs, so callers
     * can pass the float first or the object first.
     */
    public GraphicsLayerInvoker(float f, Object object, int n) {
        this.kind = n;
        this.value = f;
        this.payload = object;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        float zero = 0.0F;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        float value = this.value;
        Object payload = this.payload;
        // Each branch casts payload and argument without checks, so a kind paired with the wrong
        // payload type fails with ClassCastException at call time.
        switch (kind) {
            case 0:
                return BottomBarKt.applyNavItemLayer(value, (NavItem) payload, (GraphicsLayerScope) object);
            case 1:
                return BottomBarKt.updateBottomBarState((BottomBarState) payload, value, (DensityScope) object);
            case 2:
                return BottomSheetKt.j((SheetState) payload, value, (GraphicsLayerScope) object);
            case 3: {
                File file = (File) payload;
                DownloadTask task = (DownloadTask) object;
                task.getClass();
                float audioProgress = task.audioProgress;
                float progress = this.value;
                // Copies the task with the mean of its audioProgress and this value, e.g. 0.6 and
                // 0.2 give 0.4, and with this value itself in the next slot.
                DownloadTask updated = DownloadTask.copy(task, null, null, null, (audioProgress + progress) / 2.0F, progress, 0.0F, null, 0L, null, null, null, 0L,
                        null, null, null, -786433, 15);
                DownloadManager manager = DownloadManager.INSTANCE;
                // Returns a pair of the updated task and a VIDEO progress entry for the held file,
                // so the caller gets both from one call.
                return AutoPlayPolicy.pairOf(updated, DownloadManager.buildProgress(DownloadAssetType.VIDEO, file, progress));
            }
            case 4: {
                Density density = (Density) payload;
                GraphicsLayerScope scope = (GraphicsLayerScope) object;
                scope.getClass();
                // Negating value makes positive inputs rotate and shift the layer the opposite
                // way: value 1 gives rotationZ -2.8 and translationX of -10 dp, converted to
                // pixels by the held Density.
                float offset = -value;
                scope.setRotationZ(2.8F * offset);
                scope.setTranslationX(density.toPx_0680j_4(Dp.constructor_impl(offset * 10.0F)));
                // Pins the rotation to the layer's centre.
                scope.setTransformOrigin___ExYCQ(TransformOrigin.Companion.getCenter_SzJe1aQ());
                return unit;
            }
            case 5: {
                AudioQualityTarget target = (AudioQualityTarget) payload;
                GraphicsLayerScope scope = (GraphicsLayerScope) object;
                scope.getClass();
                // Only the magnitude counts, clamped to 0..1, so -0.5 and 0.5 both give fraction
                // 0.5 and anything beyond ±1 behaves like 1.
                float fraction = kotlin.ranges.RangesKt.coerceIn(Math.abs(value), 0.0F, 1.0F);
                // At fraction 0 the layer is unchanged; at 1 it takes the target's scale and
                // alpha. With target scale 0.8 and fraction 0.5, scale is 0.9 and translationY is
                // 12 pixels.
                float scale = MathHelpersKt.lerp(1.0F, target.transform.scale, fraction);
                scope.setScaleX(scale);
                scope.setScaleY(scale);
                scope.setAlpha(MathHelpersKt.lerp(1.0F, target.transform.alpha, fraction));
                scope.setTranslationY(fraction * 24.0F);
                return unit;
            }
            case 6:
                return StrategyKt.b((KeylineList) payload, value, (KeylineListScope) object);
            default: {
                DesignSystem designSystem = (DesignSystem) payload;
                GraphicsLayerScope scope = (GraphicsLayerScope) object;
                scope.getClass();
                // Only MD3 shifts the layer by value; any other design system, including a null
                // payload, keeps translationY at 0.
                scope.setTranslationY(designSystem == DesignSystem.MD3 ? value : zero);
                return unit;
            }
        }
    }

    public GraphicsLayerInvoker(Object object, float f, int n) {
        this.kind = n;
        this.payload = object;
        this.value = f;
    }
}
