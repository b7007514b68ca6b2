/*
 * Keeps two class-keyed encoder maps, one for object encoders and one for value encoders. The
 * constructor and a keep each class in only one of them.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderBuilder {
    public static final MapEntryEncoder objectEncoder = new MapEntryEncoder(0);
    public static final PrimitiveEncoder stringEncoder = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder booleanEncoder = new PrimitiveEncoder(1);
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap encoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final MapEntryEncoder fallbackEncoder = objectEncoder;
    public boolean ignoreNullValues = false;

    /**
     * String, Boolean and Date start with value encoders. Each put is paired with a remove from
     * encoders to keep the two maps disjoint.
     */
    public EncoderRegistry() {
        this.valueEncoders.put(String.class, stringEncoder);
        this.encoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, booleanEncoder);
        this.encoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.encoders.remove(Date.class);
    }

    /**
     * Registering an object encoder drops any value encoder for that class, and a repeat call for
     * the same class replaces the earlier encoder. It returns this for chaining.
     */
    public final EncoderBuilder a(Class cls, ObjectEncoder encoder) {
        this.encoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
