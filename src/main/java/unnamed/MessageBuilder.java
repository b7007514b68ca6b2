/*
 * Builder wrapped around a message; all of its behaviour comes from DelegateBase.
 */
package unnamed;

public final class MessageBuilder extends DelegateBase {
    public MessageBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
