/*
 * Records a reflective method call: the class, the receiver, the Method and its arguments. The
 * argument list is wrapped read-only, but the wrapper is a view, so later changes to the caller's
 * ArrayList still show through.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReflectiveCall {
    public final Class targetClass;
    public final Object target;
    public final Method method;
    public final List args;

    public ReflectiveCall(Class targetClass, Object target, Method method, ArrayList args) {
        this.targetClass = targetClass;
        this.target = target;
        this.method = method;
        this.args = Collections.unmodifiableList(args);
    }

    @Override
    public final String toString() {
        return String.format("", new Object[]{this.targetClass.getName(), this.method.getName(), this.args});
    }
}
