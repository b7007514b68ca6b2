/*
 * Looks up Throwable's public addSuppressed and getSuppressed methods once, at class
 * initialization, and keeps them in static fields. A field stays null when no method matches, so
 * callers must check for null before invoking.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int length = methods.length;
        int index = 0;
        Method getSuppressed;
        Method addSuppressed;
        // first method named addSuppressed whose only parameter is a Throwable
        while (true) {
            // Reset on every pass; if the loop runs out without a match, addSuppressed is also
            // left null.
            getSuppressed = null;
            if (index >= length) {
                addSuppressed = null;
                break;
            }
            addSuppressed = methods[index];
            if (kotlin.jvm.internal.Intrinsics.areEqual(addSuppressed.getName(), "addSuppressed")) {
                Class[] parameterTypes = addSuppressed.getParameterTypes();
                parameterTypes.getClass();
                // Zero or several parameters give null here, which never equals Throwable.class,
                // so only a single Throwable parameter matches.
                if (kotlin.jvm.internal.Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = addSuppressed;
        // Matches by name alone and takes the first getSuppressed in the array.
        for (Method candidate : methods) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                getSuppressed = candidate;
                break;
            }
        }
        getSuppressedMethod = getSuppressed;
    }
}
