/*
 * Privileged action that looks for the Unsafe singleton among the declared fields of
 * sun.misc.Unsafe. It makes each field accessible, reads it statically and returns the first value
 * that is an Unsafe instance. If no field holds one, it throws NoSuchFieldError. INSTANCE is one
 * shared stateless object.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction {
    public static final UnsafeFinder INSTANCE = new UnsafeFinder();

    @Override
    public final Object run() throws IllegalAccessException {
        Unsafe unsafe = UnsafeHolder.unsafe;
        Field[] fields = Unsafe.class.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            // Reads with a null receiver, which works for static fields; the loop stops at the
            // first Unsafe value found.
            Object x = field.get(null);
            if (Unsafe.class.isInstance(x)) {
                return Unsafe.class.cast(x);
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }
}
