/*
 * Annotation kept at runtime, carrying one required string value and a flag that defaults to
 * false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllowedValue {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
