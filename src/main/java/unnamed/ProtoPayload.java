/*
 * Message holding a timestamp, a name and flags. One default instance is built and registered with
 * q1a.g when the class loads, and i answers the base class's numbered requests.
 */
package unnamed;

public final class ProtoPayload extends q1a {
   private static final ProtoPayload DEFAULT_INSTANCE;
   private long timestamp;
   private String name = "";
   private int flags;

   @Override
   public final Object i(int method, q1a other) {
      // Requests count from 1: 1 returns 1, 3 builds message info, 4 a new instance, 5 a
      // DelegateImpl over the default, 6 the default itself; 2 and all others throw.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] fieldInfo = new Object[]{"", "", ""};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new ProtoPayload();
         case 4:
            return new DelegateImpl(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }

   static {
      ProtoPayload instance = new ProtoPayload();
      DEFAULT_INSTANCE = instance;
      q1a.g(ProtoPayload.class, instance);
   }
}
