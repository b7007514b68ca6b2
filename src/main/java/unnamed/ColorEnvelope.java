/*
 * Immutable value pairing a packed Compose color with its hex text, a fromUser flag and a
 * CanvasScope source, with value-based equals, hashCode and toString.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class ColorEnvelope {
    public final long color;
    public final String hexCode;
    public final boolean fromUser;
    public final CanvasScope source;

    public ColorEnvelope(long color, String hexCode, boolean fromUser, CanvasScope source) {
        // Rejects a null source with NullPointerException before any field is set.
        source.getClass();
        this.color = color;
        this.hexCode = hexCode;
        this.fromUser = fromUser;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ColorEnvelope) {
                ColorEnvelope envelope = (ColorEnvelope) other;
                // Colors compare by their packed long value, but source compares by reference, so
                // two envelopes with distinct but equal-looking sources are unequal.
                return Color.equals_impl0(color, envelope.color) && hexCode.equals(envelope.hexCode) && fromUser == envelope.fromUser && source == envelope.source;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds color, hexCode and fromUser with multiplier 31 through the helpers, then adds
        // source's own hash; equal envelopes share one source reference, so their hashes agree.
        return source.hashCode() + ComposeErrors.hashBoolean(ComposeErrors.addStringHash(Color.hashCode_impl(color) * 31, 31, hexCode), 31, fromUser);
    }

    @Override
    public final String toString() {
        String colorStr = Color.toString_impl(color);
        StringBuilder builder = new StringBuilder("ColorEnvelope(color=");
        builder.append(colorStr);
        builder.append(", hexCode=");
        builder.append(hexCode);
        builder.append(", fromUser=");
        builder.append(fromUser);
        builder.append(", source=");
        builder.append(source);
        builder.append(")");
        return builder.toString();
    }
}
