/*
 * A lite protobuf message type whose i method answers the runtime's numbered requests.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite {
  private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();

  // Read and written reflectively through the message info.
  private int bitField0;
  private int enumValue;
  private ProtoSubMessage nestedMessage;

  static {
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object i(int method, GeneratedMessageLite other) {
    // Method numbers are shifted down by one: 1 gives byte 1, 3 the message info, 4 a new message,
    // 5 a builder, and 6 the shared default. Any other number reaches throw null, which raises
    // NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"", "", ProtoEnumVerifier.INSTANCE, ""};
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ProtoMessage2();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    }
    throw null;
  }
}
