/*
 * Protobuf-lite style message holding a string key and one value from a one-of of five kinds:
 * long, bool, double, string or bytes. The value lives in zzf and its kind in zze, where 0 means
 * unset and 1 to 5 follow the setter order. Each setter replaces whatever was stored before, and
 * each getter returns its type's default unless its own kind is current. ProtoMessage drives
 * creation, builders and parsing through handleMethod, and the static block registers the shared
 * default instance.
 */
package unnamed;

public final class ProtoValue extends ProtoMessage {
    /**
     * Created lazily in handleMethod; volatile so a parser published by one thread is seen fully
     * built by others.
     */
    private static volatile MessageParser PARSER;
    private static final ProtoValue DEFAULT_INSTANCE = new ProtoValue();
    /**
     * Presence bits; setKey sets bit 0x1.
     */
    private int zzb;
    private Object zzf;
    private int zze = 0;
    private String zzg = "";

    static {
        ProtoMessage.registerDefault(ProtoValue.class, DEFAULT_INSTANCE);
    }

    public static TextForwardingHelper newBuilder() {
        return (TextForwardingHelper) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * getClass() rejects null before any state changes.
     */
    public final void setKey(String value) {
        value.getClass();
        this.zzb |= 1;
        this.zzg = value;
    }

    public final void setLongValue(long value) {
        this.zze = 1;
        this.zzf = Long.valueOf(value);
    }

    public final void setBoolValue(boolean value) {
        this.zze = 2;
        this.zzf = Boolean.valueOf(value);
    }

    public final void setDoubleValue(double value) {
        this.zze = 3;
        this.zzf = Double.valueOf(value);
    }

    public final void setStringValue(String value) {
        value.getClass();
        this.zze = 4;
        this.zzf = value;
    }

    public final void setBytesValue(LiteralBytes value) {
        value.getClass();
        this.zze = 5;
        this.zzf = value;
    }

    /**
     * Maps the stored tag to a case number: 0 (unset) becomes 6, tags 1 to 5 map to themselves,
     * and any other value gives 0.
     */
    public final int getValueCase() {
        int i = this.zze;
        if (i == 0) {
            return 6;
        }
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        return i != 5 ? 0 : 5;
    }

    @Override
    public final Object handleMethod(int i) {
        // Dispatches on i - 1: 0 returns the byte 1, 2 the message layout, 3 a new empty message,
        // 4 a builder, 5 the default instance and 6 the parser. Any other value, including 1,
        // reaches throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoValue();
            case 4:
                return new TextForwardingHelper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking: the second read inside the lock keeps two threads from
                // each creating and publishing a parser.
                if (messageParser == null) {
                    synchronized (ProtoValue.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoStreamParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final String getKey() {
        return this.zzg;
    }

    /**
     * Example: after setLongValue(5) and then setStringValue("a"), zze is 4, so this returns 0
     * while getStringValue returns "a".
     */
    public final long getLongValue() {
        if (this.zze == 1) {
            return ((Long) this.zzf).longValue();
        }
        return 0L;
    }

    public final boolean getBoolValue() {
        if (this.zze == 2) {
            return ((Boolean) this.zzf).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.zze == 3) {
            return ((Double) this.zzf).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        return this.zze == 4 ? (String) this.zzf : "";
    }

    public final ByteSequence getBytesValue() {
        return this.zze == 5 ? (ByteSequence) this.zzf : ByteSequence.EMPTY;
    }
}
