/*
 * Encodes a content payload as a single field named content.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements ObjectEncoder {
    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final com.google.firebase.encoders.FieldDescriptor CONTENT_KEY = com.google.firebase.encoders.FieldDescriptor.of("content");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The object must be a ContentPayloadImpl; any other ContentPayload fails the cast.
        objectEncoderContext.add(CONTENT_KEY, ((ContentPayloadImpl) ((ContentPayload) obj)).content);
    }
}
