/*
 * Message type whose instances come from the integer dispatch in i; its shared DEFAULT_INSTANCE is
 * handed to q1a.g when the class loads.
 */
package unnamed;

public final class ProtoMessage7 extends q1a {
    private static final ProtoMessage7 DEFAULT_INSTANCE = new ProtoMessage7();
    // Field names are resolved reflectively by the message schema.
    private int zzb;
    private Object zze;
    private long zzf;
    private int zzd = 0;

    static {
        q1a.g(ProtoMessage7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int i, q1a message) {
        // Selectors are offset by one: 1 gives the byte 1, 3 schema info, 4 a fresh instance, 5 a
        // ProtoBuilder and 6 the default instance. Any other value reaches throw null, which
        // raises NullPointerException.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] objects = {"", "", "", ""};
            return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (method == 3) {
            return new ProtoMessage7();
        }
        if (method == 4) {
            return new ProtoBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
