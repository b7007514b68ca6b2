/*
 * Protobuf-lite message whose shared default instance is registered with the runtime when the
 * class loads. dynamicMethod answers the runtime's numbered requests. After subtracting one from
 * the request number, it returns a byte 1, a field schema, a new empty message, a builder seeded
 * with the default, or the default itself.
 */
package unnamed;

public final class ProtoDataMessage extends ProtoLiteMessage {
    private static final ProtoDataMessage DEFAULT_INSTANCE = new ProtoDataMessage();
    // Field names are resolved reflectively by the protobuf runtime.
    private int zzb;
    private ProtoMessageTwoFields zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzi;
    private int zzj;
    private int zzk;
    private long zzl;
    private ProtoNestedObject zzm;
    private long zzn;
    private ProtoDataList zzo;
    private ProtoFieldList zzp;
    private int zzq;
    private String zzh = "";

    static {
        ProtoLiteMessage.registerDefaultInstance(ProtoDataMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Mapping after subtracting one: 0 returns (byte) 1, 2 the schema, 3 a new message, 4 a
     * builder and 5 the default. For example, i = 5 gives a builder. Any other number throws.
     */
    @Override
    public final Object dynamicMethod(int i, ProtoLiteMessage protoLiteMessage) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoDataMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoDataMessage();
            }
            Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", ProtoVerifiers.DEFAULT_VERIFIER};
            // The schema object is built against the shared default instance together with the
            // field table above.
            ProtoDataMessage protoDataMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo2(protoDataMessage,
                    "",
                    objArr);
        }
        return (byte) 1;
    }
}
