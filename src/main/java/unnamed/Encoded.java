package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Purpose: RUNTIME annotation with a default element "encoded".
@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {
	boolean encoded() default false;
}
