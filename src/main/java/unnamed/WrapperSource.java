/*
 * Passes its ProtoMessage to DelegateBase and adds no behavior of its own.
 */
package unnamed;

public final class WrapperSource extends DelegateBase {
    public WrapperSource(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
