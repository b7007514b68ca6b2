/*
 * Runtime-visible annotation carrying string values and a non-ASCII flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SafeStringValues {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
