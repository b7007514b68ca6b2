/*
 * submitText calls the inherited b(), then sets str as the key on the wrapped ProtoValue.
 */
package unnamed;

public final class TextForwardingHelper extends p59 {
    public final void submitText(String str) {
        b();
        ((ProtoValue) this.m).setKey(str);
    }

    public TextForwardingHelper(r59 message) {
        super(message);
    }
}
