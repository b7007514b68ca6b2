/*
 * Adds nothing to ProtoSyntaxBase and only passes the given ProtoSyntax to the base constructor.
 */
package unnamed;

public final class ExceptionWrapper extends ProtoSyntaxBase {
    public ExceptionWrapper(ProtoSyntax info) {
        super(info);
    }
}
