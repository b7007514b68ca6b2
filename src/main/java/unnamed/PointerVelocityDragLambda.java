/*
 * Drag callback that feeds each pointer change to a VelocityTracker and reports movement along one
 * axis to PagerDragState.onDrag, together with the drag factor and the tracker's velocity on that
 * axis. kind picks the axis: 1 uses y, and every other value uses x.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.unit.Velocity;

import kotlin.jvm.functions.Function1;

public final class PointerVelocityDragLambda implements Function1 {

    public PointerVelocityDragLambda(VelocityTracker velocityTracker, PagerDragState onDrag, float dragFactor, int kind) {
        this.kind = kind;
        this.velocityTracker = velocityTracker;
        this.onDrag = onDrag;
        this.dragFactor = dragFactor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            default:
                PointerInputChange inputChange = (PointerInputChange) obj;
                // The change is consumed first, so other gesture handlers that check consumption
                // treat it as taken.
                inputChange.consume();
                // The current position is recorded before the velocity is read, so that velocity
                // already includes this sample.
                velocityTracker.addPosition_Uv8p0NA(inputChange.getUptimeMillis(), inputChange.getPosition_F1C5BW0());
                // Compose packs an Offset into a long with x in the upper 32 bits, so shifting
                // right by 32 and reinterpreting the bits gives x.
                float prevX = Float.intBitsToFloat((int) (inputChange.getPreviousPosition_F1C5BW0() >> 32));
                float posX = Float.intBitsToFloat((int) (inputChange.getPosition_F1C5BW0() >> 32));
                // The delta is current x minus previous x: a pointer moving from 100 to 112
                // reports 12, and a move back reports a negative value.
                onDrag.onDrag(posX - prevX, dragFactor, Velocity.getX_impl(velocityTracker.calculateVelocity_9UxMQ8M()));

                break;

            case 1:
                PointerInputChange inputChange1 = (PointerInputChange) obj;
                inputChange1.consume();
                velocityTracker.addPosition_Uv8p0NA(inputChange1.getUptimeMillis(), inputChange1.getPosition_F1C5BW0());
                // Masking off the lower 32 bits of the packed position gives y.
                float prevY = Float.intBitsToFloat((int) (inputChange1.getPreviousPosition_F1C5BW0() & 0xffffffffL));
                float posY = Float.intBitsToFloat((int) (inputChange1.getPosition_F1C5BW0() & 0xffffffffL));
                onDrag.onDrag(posY - prevY, dragFactor, Velocity.getY_impl(velocityTracker.calculateVelocity_9UxMQ8M()));
                break;

            case 2:
                PointerInputChange inputChange2 = (PointerInputChange) obj;
                inputChange2.consume();
                velocityTracker.addPosition_Uv8p0NA(inputChange2.getUptimeMillis(), inputChange2.getPosition_F1C5BW0());
                float prevX2 = Float.intBitsToFloat((int) (inputChange2.getPreviousPosition_F1C5BW0() >> 32));
                float posX2 = Float.intBitsToFloat((int) (inputChange2.getPosition_F1C5BW0() >> 32));
                onDrag.onDrag(posX2 - prevX2, dragFactor, Velocity.getX_impl(velocityTracker.calculateVelocity_9UxMQ8M()));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    // Fields
    public final int kind;
    public final VelocityTracker velocityTracker;
    public final PagerDragState onDrag;
    public final float dragFactor;
}
