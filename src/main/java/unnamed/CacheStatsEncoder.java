/*
 * Encodes a cache-statistics message as two tagged fields through an encoder context, using one
 * shared instance. The static block builds one descriptor per field, each carrying a ProtoField
 * annotation with its tag. encode casts its two arguments and passes each value to the context's g
 * with the matching descriptor, current size first and maximum second.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class CacheStatsEncoder implements ObjectEncoder {
    public static final CacheStatsEncoder INSTANCE;
    public static final com.google.firebase.encoders.FieldDescriptor currentCacheSizeDescriptor;
    public static final com.google.firebase.encoders.FieldDescriptor maxCacheSizeDescriptor;

    static {
        CacheStatsEncoder instance = new CacheStatsEncoder();
        INSTANCE = instance;

        ProtoFieldAnnotation protobufTagAnnotation1 = new ProtoFieldAnnotation(1);
        HashMap ann1 = new HashMap();
        Class<ProtoField> type1 = ProtoField.class;
        ann1.put(type1, protobufTagAnnotation1);
        // The annotation map is copied and wrapped read-only, so the descriptor keeps tag 1
        // whatever later happens to ann1.
        currentCacheSizeDescriptor = new com.google.firebase.encoders.FieldDescriptor("currentCacheSizeBytes", Collections.unmodifiableMap(new HashMap(ann1)));

        ProtoFieldAnnotation protobufTagAnnotation2 = new ProtoFieldAnnotation(2);
        HashMap ann2 = new HashMap();
        Class<ProtoField> type2 = ProtoField.class;
        ann2.put(type2, protobufTagAnnotation2);
        maxCacheSizeDescriptor = new com.google.firebase.encoders.FieldDescriptor("maxCacheSizeBytes", Collections.unmodifiableMap(new HashMap(ann2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CacheStatsMessage cacheStatsMessage = (CacheStatsMessage) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.g(currentCacheSizeDescriptor, cacheStatsMessage.currentCacheSize);
        objectEncoderContext.g(maxCacheSizeDescriptor, cacheStatsMessage.maxCacheSize);
    }
}
