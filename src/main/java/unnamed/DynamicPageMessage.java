/*
 * Lite protocol-buffer message holding a sequence number, title, subtitle, duration, ratio and
 * score, with bits in zzb recording which fields are set. Setters write the value and raise its
 * bit, clear methods drop the bit and restore the default, and has-methods test the bit. The
 * overridden t(int) answers the base class's requests for an initialized flag, message info, new
 * instances, builders, the shared default instance and a lazily created parser.
 */
package unnamed;

public final class DynamicPageMessage extends MessageLite {

    private static volatile MessageParser PARSER;
    private static final DynamicPageMessage DEFAULT_INSTANCE;
    // Field names are resolved by reflection from the message info.
    private int zzb;
    /**
     * Presence bits in zzb: 1 sequence number, 2 title, 4 subtitle, 8 duration, 16 ratio, 32
     * score.
     */
    private long zze;
    private long zzh;
    private float zzi;
    private double zzj;
    private String zzf = "";
    private String zzg = "";

    static {
        // The default instance is built once at class load and shared. Builders, the parser and
        // clearSubtitle all read from it.
        DynamicPageMessage defaultInstance = new DynamicPageMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.p(DynamicPageMessage.class, defaultInstance);
    }

    public static DynamicPageMessageBuilder newBuilder() {
        return (DynamicPageMessageBuilder) DEFAULT_INSTANCE.k();
    }

    public final long getDurationMillis() {
        return this.zzh;
    }

    public final boolean hasRatio() {
        return (this.zzb & 16) != 0;
    }

    public final float getRatio() {
        return this.zzi;
    }

    public final boolean hasScore() {
        return (this.zzb & 32) != 0;
    }

    public final double getScore() {
        return this.zzj;
    }

    public final void setSequenceNumber(long j) {
        this.zzb |= 1;
        this.zze = j;
    }

    public final void setTitle(String str) {
        // The getClass call rejects null with a NullPointerException before the bit is set.
        str.getClass();
        this.zzb |= 2;
        this.zzf = str;
    }

    public final void setSubtitle(String str) {
        str.getClass();
        this.zzb |= 4;
        this.zzg = str;
    }

    public final void clearSubtitle() {
        // -5 is ~4, so only the subtitle bit drops; a zzb of 45 becomes 41.
        this.zzb &= -5;
        this.zzg = DEFAULT_INSTANCE.zzg;
    }

    public final void setDurationMillis(long j) {
        this.zzb |= 8;
        this.zzh = j;
    }

    public final void clearDurationMillis() {
        // -9 is ~8, so a zzb of 45 becomes 37, leaving the sequence, subtitle and score bits set.
        this.zzb &= -9;
        this.zzh = 0L;
    }

    public final void setScore(double d) {
        this.zzb |= 32;
        this.zzj = d;
    }

    public final void clearScore() {
        this.zzb &= -33;
        this.zzj = 0.0d;
    }

    @Override
    public final Object t(int i) {
        // Requests arrive 1-based. A value of 2, or any value outside 1..7, throws
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                DynamicPageMessage dynamicPageMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(dynamicPageMessage, "", objArr);
            case 3:
                return new DynamicPageMessage();
            case 4:
                return new DynamicPageMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER makes concurrent first calls share
                // one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DynamicPageMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoStreamParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final boolean hasSequenceNumber() {
        return (this.zzb & 1) != 0;
    }

    public final long getSequenceNumber() {
        return this.zze;
    }

    public final String getTitle() {
        return this.zzf;
    }

    public final boolean hasSubtitle() {
        return (this.zzb & 4) != 0;
    }

    public final String getSubtitle() {
        return this.zzg;
    }

    public final boolean hasDurationMillis() {
        return (this.zzb & 8) != 0;
    }
}
