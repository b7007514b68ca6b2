/*
 * Stateless encoder that writes a host entry's name, code and address under three fixed field
 * keys, in that order. The keys and the single instance are created once at class load.
 */
package unnamed;

import java.io.IOException;

public final class HostInfoEncoder implements ValueEncoder {
    public static final HostInfoEncoder INSTANCE = new HostInfoEncoder();
    public static final FieldKey NAME_KEY = FieldKey.of("name");
    public static final FieldKey CODE_KEY = FieldKey.of("code");
    public static final FieldKey ADDRESS_KEY = FieldKey.of("address");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The entry must be a HostEntryValue. Any other HostEntry implementation fails the casts
        // below with ClassCastException.
        HostEntry hostEntry = (HostEntry) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(NAME_KEY, ((HostEntryValue) hostEntry).name);
        encoderContext.add(CODE_KEY, ((HostEntryValue) hostEntry).code);
        encoderContext.addValue(ADDRESS_KEY, ((HostEntryValue) hostEntry).address);
    }
}
