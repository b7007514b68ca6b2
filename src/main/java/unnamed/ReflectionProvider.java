/*
 * Chooses the reflection factory once, at class load: an instance of kotlin-reflect's
 * ReflectionFactoryImpl when that class loads and casts, otherwise a plain ReflectionFactoryBase.
 * createKClass wraps a Java class in a new c71 on each call.
 */
package unnamed;

public abstract class ReflectionProvider {

    public static final ReflectionFactoryBase factory;

    static {
        ReflectionFactoryBase local = null;
        try {
            Class<?> implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            local = (ReflectionFactoryBase) implClass.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Fail silently, fall back to default factory
        }

        if (local == null) {
            local = new ReflectionFactoryBase();
        }
        factory = local;
    }

    public static c71 createKClass(Class jClass) {
        return new c71(jClass);
    }

}
