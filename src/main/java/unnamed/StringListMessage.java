/*
 * Protobuf-lite style message holding a repeated string list and one title string, with a presence
 * bit for the title. A shared default instance is created in the static block and registered with
 * MessageLite. dynamicMethod returns runtime objects by code, and it creates the parser lazily
 * exactly once.
 */
package unnamed;

import java.util.List;

public final class StringListMessage extends MessageLite {

    private static final StringListMessage DEFAULT_INSTANCE;

    private static volatile MessageParser parser;

    /**
     * Bit 0x1 is set when the title is assigned through clear.
     */
    private int bitField0;

    private ItemList items;

    private String title;

    public StringListMessage() {

        EmptyIntListHolder empty = EmptyIntListHolder.EMPTY;

        // Starts on a shared empty list; addItem replaces it with a mutable copy before the first
        // write.
        this.items = empty;

        this.title = "";
    }

    public static StringListMessage getDefaultInstance() {

        return DEFAULT_INSTANCE;
    }

    // The code selects which runtime object is requested (info, instance, builder, parser).
    @Override
    public final Object dynamicMethod(int code) {

        // Switching on code minus one means: code 1 returns byte 1, 3 the message info, 4 a new
        // instance, 5 a DelegatingContinuation over the default, 6 the default instance and 7 the
        // parser. Code 2 or any unlisted code reaches throw null, which raises
        // NullPointerException.
        switch (code - 1) {

            case 0:

                return (byte) 1;

            case 2:

                Object[] args = new Object[3];

                args[0] = "";

                args[1] = "";

                args[2] = "";

                return new RawMessageInfo(DEFAULT_INSTANCE, "", args);

            case 5:

                return DEFAULT_INSTANCE;

            case 3:

                return new StringListMessage();

            case 4:

                return new DelegatingContinuation(DEFAULT_INSTANCE);

            case 6:

                MessageParser parser = StringListMessage.parser;

                // Double-checked locking on the class, combined with the volatile field, publishes
                // at most one parser even under concurrent first calls.
                if (parser == null) {

                    synchronized (StringListMessage.class) {

                        parser = StringListMessage.parser;

                        if (parser == null) {

                            parser = new ProtoStreamParser(DEFAULT_INSTANCE);

                            StringListMessage.parser = parser;
                        }
                    }
                }

                return parser;

            default:

                throw null;
        }
    }

    public final List getItemsList() {

        return this.items;
    }

    public final void addItem(String s) {

        ItemList items = this.items;

        // A list not marked mutable, such as the shared empty one, is copied first, so the shared
        // list itself is not written.
        if (!((MutableListBase) items).isMutable) {

            items = ProtoListCopier.mutableCopy(items);

            this.items = items;
        }

        items.add(s);
    }

    /**
     * Assigns s as the title and sets presence bit 0x1; nothing is removed.
     */
    public final void clear(String s) {

        this.bitField0 |= 0x1;

        this.title = s;
    }

    static {

        // Created and registered at class load, so DEFAULT_INSTANCE is set before any
        // dynamicMethod call can return it.
        StringListMessage defaultInstance = new StringListMessage();

        DEFAULT_INSTANCE = defaultInstance;

        MessageLite.registerDefaultInstance(StringListMessage.class, defaultInstance);
    }
}
