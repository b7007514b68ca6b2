/*
 * A protobuf-lite message type whose single shared default instance is registered with
 * LiteProtoMessage when the class loads. dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class ProtoMessageLite extends LiteProtoMessage {
   private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
   // Instance fields are read and written reflectively through the message schema.
   private int bitField0_;
   private int autoPlay_;
   private int relateThree_;
   private int aIVideoData_;
   private int feedbackButton_;
   private VideoTypeMessage videoType_;
   private int audioAutoPlay_;

   static {
      LiteProtoMessage.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke, LiteProtoMessage message) {
      int index = methodToInvoke - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     throw null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new DefaultInstanceProvider(DEFAULT_INSTANCE);
               }
            } else {
               return new ProtoMessageLite();
            }
         } else {
            Object[] objects = new Object[]{"", "", "", EnumVerifierSet.VERIFIER, "", "", "", "", ModeVerifierSet.VERIFIER};
            ProtoMessageLite defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo2(defaultInstance, "", objects);
         }
      } else {
         return (byte) 1;
      }
   }
}
