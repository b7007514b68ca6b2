package unnamed;

import kotlin.coroutines.CoroutineContext;
public interface ExceptionHandler extends ContextElement {
   void handleException(CoroutineContext context, Throwable exception);
}
