/*
 * Lite message with a version, flags and two lists. Its single default instance is created when
 * the class loads and is registered with LiteMessageBase.
 */
package unnamed;

public final class SettingsMessage extends LiteMessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE;

    private int bitField0;

    private int version;

    private int flags;

    private ProtoList list1 = ByteUtil.EMPTY_LIST;

    private ProtoList list2 = ByteUtil.EMPTY_LIST;

    @Override
    public final Object dynamicMethod(int i, LiteMessageBase message) {
        // The code i selects the action. Code 1 returns byte 1, 3 the message info built on the
        // default instance, 4 a new empty message, 5 a builder over the default instance, and 6
        // the default instance itself. Any other code, 2 included, ends in a thrown
        // NullPointerException.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            return SettingsMessage.DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage();
            }
            Object[] objArr = {"", "", LookupHolder.VERIFIER, "", SettingsItem.class, "", SettingsItem.class, ""};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    static {
        SettingsMessage settings;
        settings = new SettingsMessage();
        DEFAULT_INSTANCE = settings;

        LiteMessageBase.registerDefaultInstance(SettingsMessage.class, settings);
    }
}
