/*
 * Lite protocol message holding three enum settings, a type, a quality and a codec, each stored as
 * a raw number with a presence bit in zzb. Setters write the number and raise its bit; getters map
 * the number back, reporting unknown values as 1. dispatchMethod serves the message runtime its
 * schema, new instances, builders, the default instance and a lazily built parser.
 */
package unnamed;

public final class PlaybackConfigMessage extends LiteMessageBase {
    private static final PlaybackConfigMessage DEFAULT_INSTANCE = new PlaybackConfigMessage();
    private static volatile MessageParser PARSER;
    // These field names are resolved by the message schema and must stay as they are.
    private int zzb;
    private int zze;
    private int zzf;
    private int zzg;

    public static PlaybackConfigBuilder newBuilder() {
        return (PlaybackConfigBuilder) DEFAULT_INSTANCE.makeBuilder();
    }

    public static PlaybackConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setType(int i) {
        // Stores one below the given value and raises presence bit 1; setType(3) stores 2, which
        // getType maps back to 3.
        this.zze = i - 1;
        this.zzb |= 1;
    }

    public final void setCodec(int i) {
        // Stores one below the given value and raises presence bit 4.
        this.zzg = i - 1;
        this.zzb |= 4;
    }

    @Override
    public final Object dispatchMethod(int i) {
        // Codes are shifted down by one; code 2, codes below 1 and codes above 7 reach the default
        // branch and throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.TYPE_VERIFIER, "", EnumVerifiers.QUALITY_VERIFIER, "", EnumVerifiers.CODEC_VERIFIER});
            case 3:
                return new PlaybackConfigMessage();
            case 4:
                return new PlaybackConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Checks the volatile field first, then re-checks under the class lock so
                // concurrent first callers end up sharing one parser.
                if (parser == null) {
                    synchronized (PlaybackConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoStreamParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final int getQuality() {
        int number = QualityNumbers.fromNumber(this.zzf);
        // A result of 0 from QualityNumbers is reported as 1.
        return number == 0 ? 1 : number;
    }

    public final void setQuality(int i) {
        this.zzf = QualityNumbers.toNumber(i);
        this.zzb |= 2;
    }

    public final int getType() {
        int playbackType;
        // Stored 0 to 4 map to 1 to 5; any other value, such as 9, maps to 0 and is then reported
        // as 1.
        int i = this.zze;
        if (i == 0) {
            playbackType = 1;
        } else if (i == 1) {
            playbackType = 2;
        } else if (i == 2) {
            playbackType = 3;
        } else if (i == 3) {
            playbackType = 4;
        } else if (i != 4) {
            playbackType = 0;
        } else {
            playbackType = 5;
        }
        return playbackType == 0 ? 1 : playbackType;
    }

    public final int getCodec() {
        int preferredCodec;
        // Stored 0 to 5 map to 1 to 6; anything else is reported as 1.
        int i = this.zzg;
        if (i == 0) {
            preferredCodec = 1;
        } else if (i == 1) {
            preferredCodec = 2;
        } else if (i == 2) {
            preferredCodec = 3;
        } else if (i == 3) {
            preferredCodec = 4;
        } else if (i == 4) {
            preferredCodec = 5;
        } else if (i != 5) {
            preferredCodec = 0;
        } else {
            preferredCodec = 6;
        }
        return preferredCodec == 0 ? 1 : preferredCodec;
    }

    static {
        LiteMessageBase.registerDefault(PlaybackConfigMessage.class, DEFAULT_INSTANCE);
    }
}
