/*
 * Singleton ObjectEncoder for the Firebase encoders library. It writes a TimeRange as two fields,
 * startMs with protobuf tag 1 and endMs with tag 2, using descriptors built once in the static
 * initializer.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class TimeRangeEncoder implements ObjectEncoder {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    public static final com.google.firebase.encoders.FieldDescriptor START_MS_DESCRIPTOR;
    public static final com.google.firebase.encoders.FieldDescriptor END_MS_DESCRIPTOR;

    static {
        ProtobufTag startTag = new ProtobufTag(1);
        HashMap startProperties = new HashMap<>();
        startProperties.put(ProtobufTagAnnotation.class, startTag);
        // The property map is copied before being wrapped as unmodifiable, so the descriptor does
        // not see later changes to startProperties.
        START_MS_DESCRIPTOR = new com.google.firebase.encoders.FieldDescriptor("startMs", Collections.unmodifiableMap(new HashMap<>(startProperties)));
        ProtobufTag endTag = new ProtobufTag(2);
        HashMap endProperties = new HashMap<>();
        endProperties.put(ProtobufTagAnnotation.class, endTag);
        END_MS_DESCRIPTOR = new com.google.firebase.encoders.FieldDescriptor("endMs", Collections.unmodifiableMap(new HashMap<>(endProperties)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TimeRange timeRange = (TimeRange) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Start is written before end. The tag numbers, not this order or the names, identify the
        // fields on the wire, so changing a tag breaks reading of data written earlier.
        objectEncoderContext.add(START_MS_DESCRIPTOR, timeRange.startMs);
        objectEncoderContext.add(END_MS_DESCRIPTOR, timeRange.endMs);
    }
}
