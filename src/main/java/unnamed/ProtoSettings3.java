/*
 * Protobuf-lite style message holding seven boolean options with a presence bit field. One shared
 * default instance is created and registered at class load, and newBuilder and dynamicMethod both
 * start from it. Each setter records its option's value and marks its bit. The parser is created
 * lazily once and then reused.
 */
package unnamed;

public final class ProtoSettings3 extends ProtoMessageBase {
    private static final ProtoSettings3 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Presence bits run from optionA = 1, optionB = 2, optionC = 4, up to optionG = 64. Setters
     * only ever OR bits in, so nothing here clears them; for example, setOptionC then setOptionE
     * leaves bitField0 at 4 | 16 = 20.
     */
    private int bitField0;
    private boolean optionA;
    private boolean optionB;
    private boolean optionC;
    private boolean optionD;
    private boolean optionE;
    private boolean optionF;
    private boolean optionG;

    static {
        ProtoSettings3 protoSettings3 = new ProtoSettings3();
        DEFAULT_INSTANCE = protoSettings3;
        // Registration happens in the static initializer, so the default instance exists before
        // any call to getDefaultInstance, newBuilder or dynamicMethod.
        ProtoMessageBase.registerDefaultInstance(ProtoSettings3.class, protoSettings3);
    }

    public static ProtoSettings3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setOptionA(boolean z) {
        // The bit is set even when z is false, so presence records that the option was assigned,
        // not what its value is.
        this.bitField0 |= 1;
        this.optionA = z;
    }

    public final void setOptionB(boolean z) {
        this.bitField0 |= 2;
        this.optionB = z;
    }

    public final void setOptionC(boolean z) {
        this.bitField0 |= 4;
        this.optionC = z;
    }

    public final void setOptionD(boolean z) {
        this.bitField0 |= 8;
        this.optionD = z;
    }

    public final void setOptionE(boolean z) {
        this.bitField0 |= 16;
        this.optionE = z;
    }

    public final void setOptionF(boolean z) {
        this.bitField0 |= 32;
        this.optionF = z;
    }

    public final void setOptionG(boolean z) {
        this.bitField0 |= 64;
        this.optionG = z;
    }

    // Generated-message operations selected by index; unknown indices throw.
    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new ProtoSettings3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // sees a fully built parser. The second read inside the lock stops two threads
                // from each creating one.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (ProtoSettings3.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new ProtoStreamParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
        }
    }

    public final boolean getOptionA() {
        return this.optionA;
    }

    public final boolean getOptionB() {
        return this.optionB;
    }

    public final boolean getOptionC() {
        return this.optionC;
    }

    public final boolean getOptionD() {
        return this.optionD;
    }

    public final boolean getOptionE() {
        return this.optionE;
    }

    public final boolean getOptionF() {
        return this.optionF;
    }

    public final boolean getOptionG() {
        return this.optionG;
    }
}
