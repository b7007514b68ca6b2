/*
 * Writes a Session record field by field into an ObjectEncoderContext, using one shared stateless
 * INSTANCE and a fixed FieldDescriptor for each output name. Both arguments are cast before any
 * write, so a wrong argument type fails with ClassCastException before anything is emitted. Fields
 * are written in the same order as the descriptor declarations.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements ObjectEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    /**
     * Descriptor names are the keys written to the output, so renaming one changes the encoded
     * field name for every session.
     */
    public static final com.google.firebase.encoders.FieldDescriptor generatorKey = com.google.firebase.encoders.FieldDescriptor.of("generator");

    public static final com.google.firebase.encoders.FieldDescriptor identifierKey = com.google.firebase.encoders.FieldDescriptor.of("identifier");

    public static final com.google.firebase.encoders.FieldDescriptor sessionIdKey = com.google.firebase.encoders.FieldDescriptor.of("appQualitySessionId");

    public static final com.google.firebase.encoders.FieldDescriptor startedAtKey = com.google.firebase.encoders.FieldDescriptor.of("startedAt");

    public static final com.google.firebase.encoders.FieldDescriptor endedAtKey = com.google.firebase.encoders.FieldDescriptor.of("endedAt");

    public static final com.google.firebase.encoders.FieldDescriptor crashedKey = com.google.firebase.encoders.FieldDescriptor.of("crashed");

    public static final com.google.firebase.encoders.FieldDescriptor appKey = com.google.firebase.encoders.FieldDescriptor.of("app");

    public static final com.google.firebase.encoders.FieldDescriptor userKey = com.google.firebase.encoders.FieldDescriptor.of("user");

    public static final com.google.firebase.encoders.FieldDescriptor osKey = com.google.firebase.encoders.FieldDescriptor.of("os");

    public static final com.google.firebase.encoders.FieldDescriptor deviceKey = com.google.firebase.encoders.FieldDescriptor.of("device");

    public static final com.google.firebase.encoders.FieldDescriptor eventsKey = com.google.firebase.encoders.FieldDescriptor.of("events");

    public static final com.google.firebase.encoders.FieldDescriptor generatorTypeKey = com.google.firebase.encoders.FieldDescriptor.of("generatorType");

    /**
     * startedAt is written through g, crashed through d and generatorType through e, while every
     * other field goes through a.
     */
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // The record arrives as Object and is narrowed via EncodableRecord to Session; the context
        // argument is cast the same way.
        Session session = (Session) ((EncodableRecord) obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.a(generatorKey, session.generator);
        // The identifier is converted to bytes with Utf8Constants.UTF_8 rather than written as a
        // string.
        objectEncoderContext.a(identifierKey, session.identifier.getBytes(Utf8Constants.UTF_8));
        objectEncoderContext.a(sessionIdKey, session.appQualitySessionId);
        objectEncoderContext.g(startedAtKey, session.startedAt);
        objectEncoderContext.a(endedAtKey, session.endedAt);
        objectEncoderContext.d(crashedKey, session.crashed);
        objectEncoderContext.a(appKey, session.app);
        objectEncoderContext.a(userKey, session.user);
        objectEncoderContext.a(osKey, session.os);
        objectEncoderContext.a(deviceKey, session.device);
        objectEncoderContext.a(eventsKey, session.events);
        objectEncoderContext.e(generatorTypeKey, session.generatorType);
    }
}
