package unnamed;

import java.io.IOException;

/**
 * Stateless singleton that writes the four ProcessInfo fields in a fixed order.
 */
public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    /**
     * These strings are the encoded field names. Renaming one changes the output that readers must
     * match.
     */
    public static final FieldDescriptor processNameKey = FieldDescriptor.of("processName");
    public static final FieldDescriptor pidKey = FieldDescriptor.of("pid");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");
    public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessInfo processInfo = (ProcessInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(processNameKey, processInfo.processName);
        objectEncoderContext.add(pidKey, processInfo.pid);
        objectEncoderContext.add(importanceKey, processInfo.importance);
        objectEncoderContext.add(defaultProcessKey, processInfo.defaultProcess);
    }
}
