/*
 * Encoder that writes a Map.Entry as two fields, KEY then VALUE, into an EncodingContext when id
 * is 1. Every other id rejects the value with EncoderLookupException naming its class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements TypedEncoder {
    // Selects which encoder body this instance runs.
    public final int id;

    public MapEntryEncoder(int i) {
        this.id = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.id) {
            case 0:
                // getCanonicalName returns null for anonymous and local classes, so the message
                // may then read "null".
                throw new EncoderLookupException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                EncodingContext encodingContext = (EncodingContext) obj2;
                encodingContext.add(MapEntryFields.KEY, entry.getKey());
                encodingContext.add(MapEntryFields.VALUE, entry.getValue());
                return;
            default:
                throw new EncoderLookupException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
