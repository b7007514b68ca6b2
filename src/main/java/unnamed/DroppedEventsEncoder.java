/*
 * Encodes an ok4 event into a za5 context as two fields, eventsDroppedCount from its a value and
 * reason from its b value, through one shared stateless INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class DroppedEventsEncoder implements ya5 {
    public static final DroppedEventsEncoder INSTANCE = new DroppedEventsEncoder();
    /**
     * Each descriptor carries an unmodifiable annotation map holding its protobuf tag, which fixes
     * the field numbers at 1 and 3.
     */
    public static final sx2 EVENTS_DROPPED_COUNT_DESCRIPTOR = new sx2("eventsDroppedCount", Collections.unmodifiableMap(new HashMap<Class<?>, Object>() {
        {
            put(ProtoFieldAnnotation.class, new ProtobufTagAnnotation(1));
        }
    }));
    public static final sx2 REASON_DESCRIPTOR = new sx2("reason", Collections.unmodifiableMap(new HashMap<Class<?>, Object>() {
        {
            put(ProtoFieldAnnotation.class, new ProtobufTagAnnotation(3));
        }
    }));

    @Override
    public void a(Object obj, Object obj2) throws IOException {
        ok4 event = (ok4) obj;
        za5 objectEncoderContext = (za5) obj2;
        objectEncoderContext.g(EVENTS_DROPPED_COUNT_DESCRIPTOR, event.a);
        objectEncoderContext.a(REASON_DESCRIPTOR, event.b);
    }
}
