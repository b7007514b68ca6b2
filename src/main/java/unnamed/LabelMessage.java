/*
 * Message type holding a name string and a value string, registered with q1a under a shared
 * default instance at class load. newBuilder asks that default instance for a builder. The i
 * method answers numbered requests with the initialized flag, the field layout, a fresh instance,
 * a builder or the default instance.
 */
package unnamed;

public final class LabelMessage extends q1a {
    private static final LabelMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private String value_ = "";

    static {
        // Created and registered in the static block, so q1a can find it by class before any
        // builder is made.
        LabelMessage instance = new LabelMessage();
        DEFAULT_INSTANCE = instance;
        q1a.g(LabelMessage.class, instance);
    }

    public static LabelMessageBuilder newBuilder() {
        return (LabelMessageBuilder)LabelMessage.DEFAULT_INSTANCE.d();
    }

    @Override
    public final Object i(int method, q1a other) {
        // Codes are shifted down by one; code 2 has no case and, like any code above 6, reaches
        // throw null, which raises NullPointerException.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new d3a(LabelMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new LabelMessage();
            }
            case 4: {
                return new LabelMessageBuilder(LabelMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return LabelMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public final void setName(String name) {
        // Rejects null with NullPointerException before any state changes.
        name.getClass();
        // Bit 1 records that name has been set.
        this.bitField0_ |= 1;
        this.name_ = name;
    }
}
