/*
 * Message type with five optional fields whose presence is recorded in bitField. One shared
 * default instance is created and registered with r59 when the class loads. t answers numbered
 * requests with one of the following: the default instance, a new empty instance, a
 * CommentSheetSaver, a c79 built from the default and a descriptor array, or a parser created
 * lazily and shared.
 */
package unnamed;

public final class ReplyInfo extends r59 {
    /**
     * Volatile, so the double-checked creation in t publishes a fully constructed parser to other
     * threads.
     */
    private static volatile y69 PARSER = null;
    private static final ReplyInfo DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private int mode;
    /**
     * The string fields start empty rather than null.
     */
    private String name_ = "";
    private String url_ = "";
    private String text_ = "";

    static {
        ReplyInfo replyInfo = new ReplyInfo();
        DEFAULT_INSTANCE = replyInfo;
        r59.p(ReplyInfo.class, replyInfo);
    }

    public static ReplyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getUrl() {
        return this.url_;
    }

    public final String getText() {
        return this.text_;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Stored modes 0 to 4 become 1 to 5 and any other value becomes 0, which is then turned into
     * 1, so the result is always between 1 and 5. For example, mode 3 gives 4, and mode 9 gives 0
     * and then 1.
     */
    public final int getModeNumber() {
        int modeNumber;
        switch (this.mode) {
            case 0:
                modeNumber = 1;
                break;
            case 1:
                modeNumber = 2;
                break;
            case 2:
                modeNumber = 3;
                break;
            case 3:
                modeNumber = 4;
                break;
            case 4:
                modeNumber = 5;
                break;
            default:
                modeNumber = 0;
                break;
        }
        if (modeNumber == 0) {
            return 1;
        }
        return modeNumber;
    }

    @Override
    public final Object t(int i) {
        // Only codes 1 and 3 to 7 are answered; any other code reaches throw null, which throws
        // NullPointerException.
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            Object[] objArr = {"", "", o49.c, "", "", "", ""};
            ReplyInfo replyInfo = DEFAULT_INSTANCE;
            return new c79(replyInfo, "", objArr);
        }
        if (i == 4) {
            return new ReplyInfo();
        }
        if (i == 5) {
            return new CommentSheetSaver(DEFAULT_INSTANCE);
        }
        if (i == 6) {
            return DEFAULT_INSTANCE;
        }
        if (i == 7) {
            // Reads the volatile field once, then rechecks under the class lock, so concurrent
            // callers create at most one parser.
            y69 parser = PARSER;
            if (parser == null) {
                synchronized (ReplyInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new q59(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        throw null;
    }

    /**
     * Presence bits are 1 for name, 2 for url, 4 for mode, 8 for flag and 16 for text; each
     * has-method tests one bit.
     */
    public final boolean hasFlag() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasMode() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasText() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasUrl() {
        return (this.bitField & 2) != 0;
    }
}
