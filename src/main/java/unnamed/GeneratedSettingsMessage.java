/*
 * Protobuf-lite message whose private fields are filled and read by the runtime through the schema
 * returned from dynamicMethod. A single default instance is registered when the class loads, and
 * dynamicMethod returns it, a fresh instance, a builder seeded from it, or the schema, depending
 * on the requested method.
 */
package unnamed;

public final class GeneratedSettingsMessage extends ProtoLiteMessage {
    private static final GeneratedSettingsMessage DEFAULT_INSTANCE = new GeneratedSettingsMessage();
    private int zzb;
    private boolean zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private SettingsSubMessage zzh;
    private int zzi;
    private boolean zzj;
    private int zzk;
    private int zzl;

    static {
        // Registration must happen at class load so the runtime can find the default instance by
        // class before any parsing.
        ProtoLiteMessage.registerDefaultInstance(GeneratedSettingsMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the protobuf-lite runtime's requests, selected by method index
    @Override
    public final Object dynamicMethod(int method, ProtoLiteMessage other) {
        // After subtracting one: method 1 returns byte 1, 3 returns the schema, 4 a new empty
        // message, 5 a builder, 6 the default instance; 2 and any other value reach throw null,
        // which raises NullPointerException.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return GeneratedSettingsMessage.DEFAULT_INSTANCE;
                    }
                    return new ProtoLiteBuilder(GeneratedSettingsMessage.DEFAULT_INSTANCE);
                }
                return new GeneratedSettingsMessage();
            }
            // Field entries are interleaved with five enum verifiers, which the runtime uses when
            // it checks enum-typed field values.
            Object[] objects = {"", "", "", MessageEnumVerifiers.FIRST_ENUM_VERIFIER, "",
                    SecondEnumVerifierHolder.VERIFIER, "", MessageEnumVerifiers.THIRD_ENUM_VERIFIER, "", "",
                    FourthEnumVerifierHolder.VERIFIER, "", "", FifthEnumVerifierHolder.VERIFIER, ""};
            GeneratedSettingsMessage defaultInstance = GeneratedSettingsMessage.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
