/*
 * Encoder that writes a FeedSnapshot as four fields, each described by a Firebase encoders
 * FieldDescriptor that carries a protobuf tag from 1 to 4. The static block builds the four
 * descriptors once when the class loads. Method a casts its inputs and passes header, items,
 * paging and cursor, in tag order, to context.a together with their descriptors.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class MetricsEventEncoder implements ObjectEncoder {
    public static final MetricsEventEncoder INSTANCE = new MetricsEventEncoder();
    public static final com.google.firebase.encoders.FieldDescriptor WINDOW_KEY;
    public static final com.google.firebase.encoders.FieldDescriptor LOG_SOURCE_METRICS_KEY;
    public static final com.google.firebase.encoders.FieldDescriptor GLOBAL_METRICS_KEY;
    public static final com.google.firebase.encoders.FieldDescriptor APP_NAMESPACE_KEY;

    @Override
    public final void a(Object eventMetrics, Object objectEncoderContext)
            throws IOException {
        // Any argument that is not a FeedSnapshot, or a context that is not an
        // ObjectEncoderContext, fails these casts with ClassCastException before anything is
        // written.
        FeedSnapshot metrics = (FeedSnapshot) eventMetrics;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        context.a(WINDOW_KEY, metrics.header);
        context.a(LOG_SOURCE_METRICS_KEY, metrics.items);
        context.a(GLOBAL_METRICS_KEY, metrics.paging);
        context.a(APP_NAMESPACE_KEY, metrics.cursor);
    }

	static {
		// Each descriptor gets a new map holding one ProtobufTagAnnotation under the
		// ProtoFieldAnnotation key. The map is copied and wrapped as unmodifiable, so reassigning
		// the annotations variable for the next field cannot change an earlier descriptor.
		ProtobufTagAnnotation tag = new ProtobufTagAnnotation(1);
		HashMap annotations = new HashMap();
		annotations.put(ProtoFieldAnnotation.class, tag);
		WINDOW_KEY = new com.google.firebase.encoders.FieldDescriptor("window", Collections.unmodifiableMap(new HashMap(annotations)));
		tag = new ProtobufTagAnnotation(2);
		annotations = new HashMap();
		annotations.put(ProtoFieldAnnotation.class, tag);
		LOG_SOURCE_METRICS_KEY = new com.google.firebase.encoders.FieldDescriptor("logSourceMetrics", Collections.unmodifiableMap(new HashMap(annotations)));
		tag = new ProtobufTagAnnotation(3);
		annotations = new HashMap();
		annotations.put(ProtoFieldAnnotation.class, tag);
		GLOBAL_METRICS_KEY = new com.google.firebase.encoders.FieldDescriptor("globalMetrics", Collections.unmodifiableMap(new HashMap(annotations)));
		tag = new ProtobufTagAnnotation(4);
		annotations = new HashMap();
		annotations.put(ProtoFieldAnnotation.class, tag);
		APP_NAMESPACE_KEY = new com.google.firebase.encoders.FieldDescriptor("appNamespace", Collections.unmodifiableMap(new HashMap(annotations)));
  }
}
