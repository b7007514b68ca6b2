/*
 * Read-only flags for a function declaration's modifiers, including suspend.
 */
package unnamed;

public interface FunctionModifiers extends DeclarationDescriptor, kotlin.Function {
    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();

    boolean isExternal();
}
