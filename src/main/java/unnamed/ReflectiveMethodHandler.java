/*
 * ObjectPool2 hooks for reflective method calls, selected by mode. Invocation delegates to
 * ImageResize.invokeDefault and default-method detection to Method.isDefault, and mode 1 also
 * labels parameters by their source names.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ReflectiveMethodHandler extends ObjectPool2 {
    public final int mode;

    public ReflectiveMethodHandler(int i) {
        super(20);
        this.mode = i;
    }

    @Override
    public final Object invokeMethod(Method method, Class cls, Object obj, Object[] objArr) throws Throwable {
        switch (this.mode) {
            case 0:
                return ImageResize.invokeDefault(method, cls, obj, objArr);
            default:
                return ImageResize.invokeDefault(method, cls, obj, objArr);
        }
    }

    @Override
    public final boolean isDefaultMethod(Method method) {
        switch (this.mode) {
            case 0:
                return method.isDefault();
            default:
                return method.isDefault();
        }
    }

    @Override
    public String parameterName(Method method, int i) {
        if (this.mode != 1) {
            return super.parameterName(method, i);
        }
        Parameter parameter = method.getParameters()[i];
        // Source names exist only when the class was compiled with the -parameters option. A
        // parameter named id gives "parameter 'id'"; otherwise the superclass label is used.
        return parameter.isNamePresent() ? "parameter '" + parameter.getName() + "'" : super.parameterName(method, i);
    }
}
