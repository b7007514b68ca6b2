/*
 * Supplies an object on demand from AsynchronousMediaCodecAdapter.Factory, choosing helper b when
 * variant is 0 and helper a otherwise, and passing value to either one.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

public final class SupplierFactory implements ValueSupplier {
    public final int variant;
    public final int value;

    /**
     * Arguments arrive as value then variant, the reverse of the field order.
     */
    public SupplierFactory(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    // variant selects which Factory helper supplies the value.
    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                return AsynchronousMediaCodecAdapter.Factory.b(this.value);
            }
            default: {
                return AsynchronousMediaCodecAdapter.Factory.a(this.value);
            }
        }
    }
}
