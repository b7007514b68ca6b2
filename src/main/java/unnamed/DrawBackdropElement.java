/*
 * Describes a drawBackdrop modifier as a value. create builds a LayerState node from the stored
 * painter, callbacks, blend mode and enabled flag, and update copies the same values onto an
 * existing node so Compose can reuse it. equals and hashCode cover all nine fields, so an element
 * that compares equal lets Compose skip update. When enabled flips, update resets a node that was
 * turned off and asks for a new measurement. Every update also registers read observation on the
 * node again.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class DrawBackdropElement extends ModifierNodeElement {

    public final LayerPainter backdrop;

    public final Function0 onCapture;

    public final Function1 onStart;

    public final Function1 onEnd;

    public final Function1 onLayer;

    public final Function2 onOffset;

    public final Function1 onSize;
    /**
     * Packed BlendMode value, compared and hashed through BlendMode's inline-class helpers instead
     * of as a plain int.
     */
    public final int blendMode;
    public final boolean enabled;

    public DrawBackdropElement(LayerPainter backdrop, Function0 onCapture, Function1 onStart, Function1 onEnd, Function1 onLayer, Function2 onOffset, Function1 onSize, int blendMode, boolean enabled) {
        this.backdrop = backdrop;
        this.onCapture = onCapture;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onLayer = onLayer;
        this.onOffset = onOffset;
        this.onSize = onSize;
        this.blendMode = blendMode;
        this.enabled = enabled;
    }

    @Override
    public final Modifier.Node create() {
        LayerPainter backdrop = this.backdrop;
        Function0 onCapture = this.onCapture;
        Function1 onStart = this.onStart;
        Function1 onEnd = this.onEnd;
        Function1 onLayer = this.onLayer;
        Function2 onOffset = this.onOffset;
        Function1 onSize = this.onSize;
        return new LayerState(backdrop, onCapture, onStart, onEnd, onLayer, onOffset, onSize, this.blendMode, this.enabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawBackdropElement)) {
            return false;
        }
        DrawBackdropElement element = (DrawBackdropElement) other;
        // Intrinsics.areEqual treats two nulls as equal, so nullable callbacks compare safely.
        // This must stay in step with hashCode, which mixes the same fields.
        return Intrinsics.areEqual(this.backdrop, element.backdrop) && Intrinsics.areEqual(this.onCapture, element.onCapture) && Intrinsics.areEqual(this.onStart, element.onStart) && Intrinsics.areEqual(this.onEnd, element.onEnd) && Intrinsics.areEqual(this.onLayer, element.onLayer) && Intrinsics.areEqual(this.onOffset, element.onOffset) && Intrinsics.areEqual(this.onSize, element.onSize) && BlendMode.equals_impl0(this.blendMode, element.blendMode) && this.enabled == element.enabled;
    }

    @Override
    public final int hashCode() {
        // backdrop and onOffset are dereferenced here without a null check, so they must not be
        // null. onEnd, onLayer and onSize may be null, and a null one adds 0.
        int hashCode = PathShapes.hashCombine(HashCombiner.combine(this.backdrop.hashCode() * 31, 31, this.onCapture), 31, this.onStart);
        Function1 onEnd = this.onEnd;
        int hashCode2 = (hashCode + (onEnd != null ? onEnd.hashCode() : 0)) * 31;
        Function1 onLayer = this.onLayer;
        // 961 == 31 * 31
        int hashCode3 = (hashCode2 + (onLayer != null ? onLayer.hashCode() : 0)) * 961;
        int hashCode4 = (this.onOffset.hashCode() + hashCode3) * 31;
        Function1 onSize = this.onSize;
        int hashCode5 = (hashCode4 + (onSize != null ? onSize.hashCode() : 0)) * 961;
        int hashCode6 = (BlendMode.hashCode_impl(this.blendMode) + hashCode5) * 31;
        return Boolean.hashCode(this.enabled) + hashCode6;
    }

    @Override
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
        inspectorInfo.setName("drawBackdrop");
        inspectorInfo.getProperties().set("backdrop", this.backdrop);
        inspectorInfo.getProperties().set("enabled", Boolean.valueOf(this.enabled));
    }

    @Override
    public final void update(Modifier.Node node) {
        LayerState layerState = (LayerState) node;
        // The old flag is read before the node is overwritten, because this is the only place a
        // change can be detected.
        boolean wasEnabled = layerState.enabled;
        boolean enabled = this.enabled;
        boolean enabledChanged = wasEnabled != enabled;
        LayerPainter layerPainter = this.backdrop;
        layerState.backdrop = layerPainter;
        Function0 onCapture = this.onCapture;
        BackdropCallbacks backdropCallbacks = layerState.callbacks;
        // onCapture is stored on the node's callbacks object rather than on the node itself, so it
        // is swapped in place.
        backdropCallbacks.callback = onCapture;
        layerState.onStart = this.onStart;
        layerState.onEnd = this.onEnd;
        layerState.onLayer = this.onLayer;
        layerState.onOffset = this.onOffset;
        layerState.onSize = this.onSize;
        layerState.blendMode = this.blendMode;
        layerState.enabled = enabled;
        // An unchanged flag skips both steps. Turning the node off resets it first; switching
        // either way invalidates measurement, so the node is measured again with the new flag.
        if (enabledChanged) {
            if (!enabled) {
                layerState.reset();
            }
            LayoutModifierNodeKt.invalidateMeasurement(layerState);
        }
        // observeReads runs the block now and tracks the state it reads. Calling it on every
        // update keeps that tracking current with the new values.
        ObserverModifierNodeKt.observeReads(layerState, new DispatchingFunction0(layerState, 26));
    }
}
