package unnamed;

public final class ConfigMessage extends r59 {

    private static volatile y69 parser;

    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    // Instance field names are resolved reflectively by the message schema.
    private int zzb;

    private SettingsInfo zze;
    private ReplyInfo zzf;
    private boolean zzg;

    private String zzh = "";

    static {
        r59.p(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasLabel() {
        return (zzb & 8) != 0;
    }

    public final String getLabel() {
        return zzh;
    }

    public final void setLabel(String label) {
        zzb |= 8;
        this.zzh = label;
    }

    @Override
    public final Object t(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new c79(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                y69 messageParser = parser;
                if (messageParser == null) {
                    synchronized (ConfigMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new q59(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final boolean hasSettings() {
        return (zzb & 1) != 0;
    }

    public final SettingsInfo getSettings() {
        SettingsInfo settings = this.zze;
        return settings == null ? SettingsInfo.getDefaultInstance() : settings;
    }

    public final boolean hasReply() {
        return (zzb & 2) != 0;
    }

    public final ReplyInfo getReply() {
        ReplyInfo reply = this.zzf;
        return reply == null ? ReplyInfo.getDefaultInstance() : reply;
    }

    public final boolean hasEnabled() {
        return (zzb & 4) != 0;
    }

    public final boolean getEnabled() {
        return zzg;
    }
}
