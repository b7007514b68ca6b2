/*
 * Runtime-visible annotation carrying a form field name and an encoded flag, false by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FormField {
	String value();
	boolean encoded() default false;
}
