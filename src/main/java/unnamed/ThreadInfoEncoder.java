/*
 * Encodes a thread record into a sink as three fields: the name, the importance as an int, and the
 * frames. It uses keys created once and shared by the single INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ThreadInfoEncoder implements ValueEncoder {
    public static final ThreadInfoEncoder INSTANCE = new ThreadInfoEncoder();
    public static final FieldKey NAME_KEY = FieldKey.of("name");
    public static final FieldKey IMPORTANCE_KEY = FieldKey.of("importance");
    public static final FieldKey FRAMES_KEY = FieldKey.of("frames");

    @Override
    public final void encode(Object value, Object sink) throws IOException {
        // The value must be a ThreadRecordImpl, since its fields are read through that cast.
        ThreadRecord threadInfo = (ThreadRecord) value;
        EncoderSink context = (EncoderSink) sink;
        context.add(NAME_KEY, ((ThreadRecordImpl) threadInfo).name);
        context.addInt(IMPORTANCE_KEY, ((ThreadRecordImpl) threadInfo).importance);
        context.add(FRAMES_KEY, ((ThreadRecordImpl) threadInfo).frames);
    }
}
