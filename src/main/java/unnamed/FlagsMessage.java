/*
 * A message with a version, name, config and three booleans. Presence is tracked as bits in
 * `bitField0`. One shared default instance backs `newBuilder`, the null fallback and the parser.
 * `t` answers numbered requests by returning that instance, a new message, an mg9 builder, a c79
 * descriptor or a lazily built q59 parser.
 */
package unnamed;

public final class FlagsMessage extends r59 {
   private static volatile y69 PARSER;
   private static final FlagsMessage DEFAULT_INSTANCE;
   /**
    * Bit 1 marks version, bit 2 marks name and bit 0x20 marks locked, as read by `hasVersion`,
    * `setName` and `hasLocked`.
    */
   private int bitField0;
   private int version;
   private String name = "";
   private jg9 config;
   private boolean enabled;
   private boolean visible;
   private boolean locked;

   static {
      FlagsMessage defaultInstance = new FlagsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      // The class and its default instance go to `r59.p` during class loading, before `newBuilder`
      // or `t` can reach `DEFAULT_INSTANCE`.
      r59.p(FlagsMessage.class, defaultInstance);
   }

   public static mg9 newBuilder() {
      return (mg9)DEFAULT_INSTANCE.k();
   }

   public final boolean hasVersion() {
      return (this.bitField0 & 1) != 0;
   }

   public final int getVersion() {
      return this.version;
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String value) {
      this.bitField0 |= 2;
      this.name = value;
   }

   public final jg9 getConfig() {
      jg9 current = this.config;
      // A config that was never set reads as the value of `jg9.C()` instead of null.
      return current == null ? jg9.C() : current;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final boolean hasLocked() {
      return (this.bitField0 & 0x20) != 0;
   }

   public final boolean isLocked() {
      return this.locked;
   }

   // answers the runtime's per-message requests, selected by ordinal
   @Override
   public final Object t(int methodToInvoke) {
      // Requests are numbered from 1, so case 0 answers request 1. Request 2 (case 1) and any
      // request above 7 reach the default branch, which throws.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = {"", "", "", "", "", "", ""};
            return new c79(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new FlagsMessage();
         case 4:
            return new mg9(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The volatile `PARSER` is checked outside the lock and again inside it, so only one
            // q59 is created and published even under concurrent first calls.
            y69 parser = PARSER;
            if (parser == null) {
               synchronized(FlagsMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new q59(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }
}
