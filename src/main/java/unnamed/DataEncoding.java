/*
 * Runtime-kept annotation with a value (default empty) and an encoding name (default "binary").
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DataEncoding {
    String value() default "";

    String encoding() default "binary";
}
