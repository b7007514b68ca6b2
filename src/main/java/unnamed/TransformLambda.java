/*
 * One Function1 holding two floats, whose kind picks what they drive. They can set graphics-layer
 * scale, alpha, translation and rotation, pack an IntOffset, or go to drawer, offset, padding,
 * overlay and toggle-button helpers. Cases that set layer properties themselves return Unit; the
 * others return whatever the helper returns.
 */
package unnamed;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.DraggableAnchorsConfig;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.ToggleFloatingActionButtonDefaults;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.IntOffset;

import com.android.purebilibili.feature.video.ui.overlay.PortraitFullscreenOverlayKt;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class TransformLambda implements Function1 {
    public final int kind;
    public final float first;
    public final float second;

    public TransformLambda(float first, float second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        float second = this.second;
        float first = this.first;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                // Kinds 0 and 4 behave the same: uniform scale comes from first and alpha from
                // second.
                graphicsLayer.setScaleX(first);
                graphicsLayer.setScaleY(first);
                graphicsLayer.setAlpha(second);
                return unit;
            }
            case 1: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                graphicsLayer.setAlpha(first);
                // The lift shrinks as second rises. Second 0.25 gives 0.75 * 18 = 13.5, any second
                // of 1 or more gives 0, and 0 or below gives the full 18.
                graphicsLayer.setTranslationY(RangesKt.coerceIn(1.0f - second, 0.0f, 1.0f) * 18.0f);
                return unit;
            }
            case 2: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                graphicsLayer.setAlpha(first);
                // Same as kind 1 but with a 12 offset, so second 0.5 gives 6.
                graphicsLayer.setTranslationY(RangesKt.coerceIn(1.0f - second, 0.0f, 1.0f) * 12.0f);
                return unit;
            }
            case 3: {
                // x goes into the high 32 bits, y into the low 32 bits
                int x = Rounding.roundToInt(first);
                // The mask stops a negative y from spreading sign bits into x's half, so x 2 and y
                // -1 pack to 0x00000002FFFFFFFF. The argument is not read in this case.
                return IntOffset.box_impl(IntOffset.constructor_impl(Rounding.roundToInt(second) & 0xffffffffL | (long) x << 32));
            }
            case 4: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                graphicsLayer.setScaleX(first);
                graphicsLayer.setScaleY(first);
                graphicsLayer.setAlpha(second);
                return unit;
            }
            case 5:
                return DrawerKt.d(first, second, (DraggableAnchorsConfig) obj);
            case 6: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                graphicsLayer.setAlpha(first);
                graphicsLayer.setTranslationY(second);
                return unit;
            }
            case 7: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                // Rotation in degrees is eight times first, so first 0.5 gives 4 degrees.
                graphicsLayer.setRotationZ(first * 8.0f);
                graphicsLayer.setTranslationY(second);
                return unit;
            }
            case 8:
                // Kinds 8 to 10 pass both floats with the inspector info to the offset and padding
                // helpers.
                return OffsetKt.c(first, second, (InspectorInfo) obj);
            case 9:
                return OffsetKt.a(first, second, (InspectorInfo) obj);
            case 10:
                return PaddingKt.a(first, second, (InspectorInfo) obj);
            case 11:
                // Kinds 11 to 15 forward both floats and the layer scope to overlay helpers.
                return PortraitFullscreenOverlayKt.v(first, second, (GraphicsLayerScope) obj);
            case 12:
                return PortraitFullscreenOverlayKt.o(first, second, (GraphicsLayerScope) obj);
            case 13:
                return PortraitFullscreenOverlayKt.G(first, second, (GraphicsLayerScope) obj);
            case 14:
                return PortraitFullscreenOverlayKt.i(first, second, (GraphicsLayerScope) obj);
            case 15:
                return PortraitFullscreenOverlayKt.q(first, second, (GraphicsLayerScope) obj);
            case 16:
                // Kinds 16 to 18 take a boxed Float argument. Any kind above 17, and any negative
                // kind, goes to h.
                return ToggleFloatingActionButtonDefaults.c(first, second, (Float) obj);
            case 17:
                return ToggleFloatingActionButtonDefaults.b(first, second, (Float) obj);
            default:
                return ToggleFloatingActionButtonDefaults.h(first, second, (Float) obj);
        }
    }
}
