/*
 * Protobuf-lite message holding two strings, a boolean flag and a long. The static block creates
 * and registers the shared default instance before newBuilder or t use it. Each setter records its
 * field in a presence bit: 1 primary text, 2 enabled, 4 secondary text, 8 timestamp.
 */
package unnamed;

public final class TextPairMessage extends GeneratedMessageLite {
    private static final TextPairMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked lazy creation in t publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private boolean enabled_;
    private long timestamp_;
    private String primaryText_ = "";
    private String secondaryText_ = "";

    static {
        TextPairMessage textPairMessage = new TextPairMessage();
        DEFAULT_INSTANCE = textPairMessage;
        GeneratedMessageLite.registerDefaultInstance(TextPairMessage.class, textPairMessage);
    }

    public static ForwardingContext newBuilder() {
        return (ForwardingContext) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object t(int i) {
        // Input codes 1, 3, 4, 5, 6 and 7 give the byte 1, message info, a new instance, a
        // builder, the default instance and the parser. Any other code reaches throw null, which
        // raises NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        if (i2 == 3) {
            return new TextPairMessage();
        }
        if (i2 == 4) {
            return new ForwardingContext(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 != 6) {
            throw null;
        }
        // Double-checked locking on the class: the unlocked read avoids locking once the parser
        // exists, and the read again under the lock keeps two threads from both creating one.
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
            synchronized (TextPairMessage.class) {
                messageParser = PARSER;
                if (messageParser == null) {
                    messageParser = new ProtoStreamParser(DEFAULT_INSTANCE);
                    PARSER = messageParser;
                }
            }
        }
        return messageParser;
    }

    /**
     * Can only set the flag to true; no setter here clears it.
     */
    public final void setEnabled() {
        this.bitField0_ |= 2;
        this.enabled_ = true;
    }

    public final void setPrimaryText(String str) {
        this.bitField0_ |= 1;
        this.primaryText_ = str;
    }

    public final void setSecondaryText(String str) {
        this.bitField0_ |= 4;
        this.secondaryText_ = str;
    }

    public final void setTimestamp(long j) {
        this.bitField0_ |= 8;
        this.timestamp_ = j;
    }
}
