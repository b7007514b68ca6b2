/*
 * Serialises a ProcessInfoImpl through the Firebase encoder API as four named fields written in a
 * fixed order: processName, pid, importance and defaultProcess. INSTANCE has no fields of its own,
 * so the one shared encoder is used for every value.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder2 implements ObjectEncoder {
  public static final ProcessInfoEncoder2 INSTANCE = new ProcessInfoEncoder2();

  public static final com.google.firebase.encoders.FieldDescriptor PROCESS_NAME_DESCRIPTOR = com.google.firebase.encoders.FieldDescriptor.of("processName");
  public static final com.google.firebase.encoders.FieldDescriptor PID_DESCRIPTOR = com.google.firebase.encoders.FieldDescriptor.of("pid");
  public static final com.google.firebase.encoders.FieldDescriptor IMPORTANCE_DESCRIPTOR = com.google.firebase.encoders.FieldDescriptor.of("importance");
  public static final com.google.firebase.encoders.FieldDescriptor DEFAULT_PROCESS_DESCRIPTOR =
      com.google.firebase.encoders.FieldDescriptor.of("defaultProcess");

  @Override
  public final void encode(Object processInfo, Object objectEncoderContext)
      throws IOException {
    // The context must be an ObjectEncoderContext and the value a ProcessInfoImpl; otherwise the
    // casts throw ClassCastException.
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
    context.add(PROCESS_NAME_DESCRIPTOR, ((ProcessInfoImpl) processInfo).processName);
    context.add(PID_DESCRIPTOR, ((ProcessInfoImpl) processInfo).pid);
    context.add(IMPORTANCE_DESCRIPTOR, ((ProcessInfoImpl) processInfo).importance);
    // defaultProcess is written from the isDefaultProcess field, so the descriptor name and the
    // field name differ.
    context.add(
        DEFAULT_PROCESS_DESCRIPTOR, ((ProcessInfoImpl) processInfo).isDefaultProcess);
  }
}
