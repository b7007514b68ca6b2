/*
 * Encodes a ProcessInfo into an ObjectEncoderContext as four named fields: processName, pid,
 * importance and defaultProcess. The shared INSTANCE and the four field descriptors are created
 * once, and encode writes the fields in that order.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final com.google.firebase.encoders.FieldDescriptor processNameKey = com.google.firebase.encoders.FieldDescriptor.of("processName");
    public static final com.google.firebase.encoders.FieldDescriptor pidKey = com.google.firebase.encoders.FieldDescriptor.of("pid");
    public static final com.google.firebase.encoders.FieldDescriptor importanceKey = com.google.firebase.encoders.FieldDescriptor.of("importance");
    public static final com.google.firebase.encoders.FieldDescriptor defaultProcessKey = com.google.firebase.encoders.FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts fail with ClassCastException unless the caller passes a ProcessInfo and an
        // ObjectEncoderContext.
        ProcessInfo processInfo = (ProcessInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(processNameKey, processInfo.processName);
        objectEncoderContext.add(pidKey, processInfo.pid);
        objectEncoderContext.add(importanceKey, processInfo.importance);
        objectEncoderContext.add(defaultProcessKey, processInfo.defaultProcess);
    }
}
