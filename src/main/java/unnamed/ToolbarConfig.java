/*
 * A protobuf-lite message holding a name, an enabled flag, a visible flag and a count, with field
 * presence tracked in bitField0_. dynamicMethod serves the runtime's requests by code. Depending
 * on the code it returns the initialized marker, message info, a new instance, a builder, the
 * shared default instance or a lazily built shared parser.
 */
package unnamed;

public final class ToolbarConfig extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final ToolbarConfig DEFAULT_INSTANCE = new ToolbarConfig();
    /**
     * Presence bits: 1 for name, 2 for enabled, 4 for visible, 8 for count.
     */
    private int bitField0_;
    private boolean enabled_;
    private boolean visible_;
    private int count_;
    private String name_ = "";

    static {
        // Registers the default instance when the class loads, before any parsing or building uses
        // it.
        GeneratedMessageLite.registerDefaultInstance(ToolbarConfig.class, DEFAULT_INSTANCE);
    }

    public int getCount() {
        return this.count_;
    }

    public void setName(String str) {
        // Throws NullPointerException on null before the presence bit or the value changes.
        str.getClass();
        this.bitField0_ |= 1;
        this.name_ = str;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted down by one. Code 1 returns byte 1, and codes 3 to 7 reach the
        // branches below.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i == 2) {
                Object[] objArr = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            if (i == 3) {
                return new ToolbarConfig();
            }
            if (i == 4) {
                return new ToolbarConfigBuilder(DEFAULT_INSTANCE);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i == 6) {
                // Double-checked locking on the volatile PARSER, so concurrent callers share one
                // parser instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ToolbarConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any unhandled code, such as 2, throws NullPointerException here.
            throw null;
        }
        return (byte) 1;
    }

    public String getName() {
        return this.name_;
    }

    public boolean hasEnabled() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean getEnabled() {
        return this.enabled_;
    }

    public boolean hasVisible() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean getVisible() {
        return this.visible_;
    }

    public boolean hasCount() {
        return (this.bitField0_ & 8) != 0;
    }
}
