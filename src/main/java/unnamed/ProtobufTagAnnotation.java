/*
 * Runtime implementation of a protobuf field annotation that carries only a tag number. Its
 * integer encoding is always DEFAULT.
 */
package unnamed;

public final class ProtobufTagAnnotation implements ProtoFieldAnnotation {
    public final int tagNumber;

    public ProtobufTagAnnotation(int i) {
        this.tagNumber = i;
    }

    @Override
    public final Class annotationType() {
        return ProtoFieldAnnotation.class;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal to any ProtoFieldAnnotation, not only this class, whose tag matches and whose
        // encoding equals DEFAULT. For example, tag 3 with DEFAULT matches, but tag 3 with another
        // encoding does not.
        if (this == o) {
            return true;
        }
        if (o instanceof ProtoFieldAnnotation) {
            ProtoFieldAnnotation protoFieldAnnotation = (ProtoFieldAnnotation) o;
            if (this.tagNumber == protoFieldAnnotation.tag() && ProtoIntEncoding.DEFAULT.equals(protoFieldAnnotation.intEncoding())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the tag and the encoding's hash with fixed constants and sums them, so equal tags
        // give equal hashes.
        return (this.tagNumber ^ 0xde0d66) + (ProtoIntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final ProtoIntEncoding intEncoding() {
        return ProtoIntEncoding.DEFAULT;
    }

    @Override
    public final int tag() {
        return this.tagNumber;
    }

    @Override
    public final String toString() {
        int i = this.tagNumber;
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + i + "intEncoding=" + ProtoIntEncoding.DEFAULT + ")";
    }
}
