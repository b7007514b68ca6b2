/*
 * Stores two enum-like settings, mode and kind, each as its number minus one, and records in flags
 * which of them were set. A single default instance is made at class load and serves as the
 * template for builders, for the parser and for the runtime's requests through t.
 */
package unnamed;

public final class PlayerSettingsMessage extends r59 {
    private static final PlayerSettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Bit 1 is set by setMode and bit 2 by setKind; nothing shown clears them.
     */
    private int flags;

    private int mode;

    private int kind;

    public static PlayerSettingsMessageBuilder newBuilder() {
        return (PlayerSettingsMessageBuilder) DEFAULT_INSTANCE.k();
    }

    // Serves the message runtime's requests, selected by number.
    @Override
    public final Object t(int i) {
        // Requests are shifted down by one, so t(7) reaches case 6 and returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new c79(DEFAULT_INSTANCE, "", new Object[]{"", "", DescriptorHolder.MODE_VERIFIER, "", DescriptorHolder.KIND_VERIFIER});
            case 3:
                return new PlayerSettingsMessage();
            case 4:
                return new PlayerSettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local and checked again inside the lock, so racing
                // threads end up sharing one ProtoStreamParser; volatile makes the stored value
                // visible to all of them.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PlayerSettingsMessage.class) {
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

    // Stored values are the enum number minus one; unknown values read as 1.
    public final int getMode() {
        // Example: a stored 3 returns 4, while a stored 7 falls through to 0 and is then reported
        // as 1.
        int i = this.mode;
        int i2 = 1;
        if (i != 0) {
            i2 = 2;
            if (i != 1) {
                if (i == 2) {
                    i2 = 3;
                } else if (i == 3) {
                    i2 = 4;
                } else if (i != 4) {
                    i2 = 0;
                } else {
                    i2 = 5;
                }
            }
        }
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }

    /**
     * Same mapping as getMode over three values: stored 0, 1 and 2 read as 1, 2 and 3.
     */
    public final int getKind() {
        int i = this.kind;
        int i2 = 1;
        if (i != 0) {
            i2 = 2;
            if (i != 1) {
                if (i != 2) {
                    i2 = 0;
                } else {
                    i2 = 3;
                }
            }
        }
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }

    public final void setMode(int value) {
        // setMode(4) stores 3, which getMode maps back to 4.
        this.mode = value - 1;
        this.flags |= 1;
    }

    public final void setKind(int value) {
        this.kind = value - 1;
        this.flags |= 2;
    }

    static {
        // DEFAULT_INSTANCE is assigned here, at class load, before newBuilder or t can use it.
        PlayerSettingsMessage playerSettingsMessage = new PlayerSettingsMessage();
        DEFAULT_INSTANCE = playerSettingsMessage;
        r59.p(PlayerSettingsMessage.class, playerSettingsMessage);
    }
}
