package unnamed;

public interface FunctionModifiers extends DeclarationDescriptor, ContentSlot {
    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();

    boolean isExternal();
}
