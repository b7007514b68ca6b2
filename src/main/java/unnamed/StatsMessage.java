/*
 * Lite protobuf-style message with four integer fields and a presence bit field. Instances and
 * builders come from the shared default instance, which is registered with the base class when the
 * class loads.
 */
package unnamed;

public final class StatsMessage extends LiteMessageBase {
    private static final StatsMessage DEFAULT_INSTANCE = new StatsMessage();
    private int bitField0_;
    private int depth_;
    private int height_;
    private int kind_;
    private int width_;

    static {
        LiteMessageBase.registerDefaultInstance(StatsMessage.class, DEFAULT_INSTANCE);
    }

    public static StatsMessageBuilder newBuilder() {
        return (StatsMessageBuilder) StatsMessage.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessageBase liteMessageBase) {
        // The switch uses i - 1, so i = 1 yields the byte 1, i = 3 the message info, i = 4 a new
        // message, i = 5 a builder and i = 6 the default instance; i = 2 and any other value throw
        // a NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", Kind.verifier, "", "", ""});
            case 3:
                return new StatsMessage();
            case 4:
                return new StatsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final void setWidth(int i) {
        // Each setter sets its own presence bit: kind uses 1, width 2, height 4 and depth 8.
        this.bitField0_ |= 2;
        this.width_ = i;
    }

    public final void setHeight(int i) {
        this.bitField0_ |= 4;
        this.height_ = i;
    }

    public final void setDepth(int i) {
        this.bitField0_ |= 8;
        this.depth_ = i;
    }

    public final void setKind(int i) {
        // Stores one less than the argument, so a kind of 3 is kept as 2.
        this.kind_ = i - 1;
        this.bitField0_ |= 1;
    }
}
