/*
 * At class load, builds a single map-entry codec with string keys, message values and the
 * ProtoValue default instance as the default value.
 */
package unnamed;

public abstract class ProtoDescriptors {
    public static final MapEntryCodec DESCRIPTOR;

    static {
        FieldType fieldType = FieldType.STRING;
        FieldType fieldType2 = FieldType.MESSAGE;
        ProtoValue protoValue = ProtoValue.getDefaultInstance();
        DESCRIPTOR = new MapEntryCodec(fieldType, fieldType2, protoValue);
    }
}
