/*
 * Supplies a ResponseConverter for a given held type and its method annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ResponseConverterFactory {
    public abstract ResponseConverter createResponseConverter(Type heldType, Annotation[] methodAnnotations);
}
