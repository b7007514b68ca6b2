package unnamed;

import java.io.IOException;

/**
 * Encodes a Session as a keyed record for ObjectEncoderContext.
 */
public final class SessionEncoder implements ObjectEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    /**
     * These key strings are the field names in the encoded output. Renaming one changes the output
     * format.
     */
    public static final FieldDescriptor generatorKey = FieldDescriptor.a("generator");

    public static final FieldDescriptor identifierKey = FieldDescriptor.a("identifier");

    public static final FieldDescriptor sessionIdKey = FieldDescriptor.a("appQualitySessionId");

    public static final FieldDescriptor startedAtKey = FieldDescriptor.a("startedAt");

    public static final FieldDescriptor endedAtKey = FieldDescriptor.a("endedAt");

    public static final FieldDescriptor crashedKey = FieldDescriptor.a("crashed");

    public static final FieldDescriptor appKey = FieldDescriptor.a("app");

    public static final FieldDescriptor userKey = FieldDescriptor.a("user");

    public static final FieldDescriptor osKey = FieldDescriptor.a("os");

    public static final FieldDescriptor deviceKey = FieldDescriptor.a("device");

    public static final FieldDescriptor eventsKey = FieldDescriptor.a("events");

    public static final FieldDescriptor generatorTypeKey = FieldDescriptor.a("generatorType");

    /**
     * Each field is written with the context method that matches its value type. Fields are always
     * written in this order.
     */
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        Session session = (Session) ((EncodableRecord) obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.a(generatorKey, session.generator);
        // The identifier is written as its UTF-8 bytes rather than as a string.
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
