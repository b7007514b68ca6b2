/*
 * A message type holding two strings, title and subtitle, both empty by default. A single default
 * instance is created and registered with the base class when the class loads. t answers the base
 * class's numbered requests with that instance, fresh instances, helper objects or a shared
 * parser.
 */
package unnamed;

public final class StringPairMessage extends r59 {
    private static final StringPairMessage DEFAULT_INSTANCE;
    /**
     * volatile, so a parser published inside the lock is fully visible to threads that read the
     * field without locking.
     */
    private static volatile MessageParser parser;
    private int bitField0;
    private String title = "";
    private String subtitle = "";

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        DEFAULT_INSTANCE = stringPairMessage;
        r59.p(StringPairMessage.class, stringPairMessage);
    }

    @Override
    public final Object t(int i) {
        // The request code is shifted down by one. Code 1 returns byte 1, codes 3 and 5 wrap the
        // default instance in helper objects, 4 builds a new empty instance, 6 returns the shared
        // default and 7 returns the parser. Unlisted codes, including 2, throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new c79(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringPairMessage();
            case 4:
                return new CommentSheetSaver(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, double-checked under the class lock
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (StringPairMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new ProtoStreamParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
