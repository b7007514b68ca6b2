package unnamed;

public interface ExceptionHandler extends ContextElement {
   void handleException(gu1 context, Throwable exception);
}
