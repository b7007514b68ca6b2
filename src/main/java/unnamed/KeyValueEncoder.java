package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ya5 {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final sx2 KEY_DESCRIPTOR = sx2.a("key");
    public static final sx2 VALUE_DESCRIPTOR = sx2.a("value");

    @Override
    public void a(Object obj, Object obj2) throws IOException {
        tv1 attribute = (tv1) obj;
        za5 objectEncoderContext = (za5) obj2;
        s00 entry = (s00) attribute;
        objectEncoderContext.a(KEY_DESCRIPTOR, entry.a);
        objectEncoderContext.a(VALUE_DESCRIPTOR, entry.b);
    }
}
