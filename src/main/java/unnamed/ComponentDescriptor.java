/*
 * Holds a component's description: the interfaces it is offered under, its dependencies, a
 * priority and type number, a factory and its published types, all kept as read-only set views.
 * createComponent builds one around an existing object, while ofType and ofClass start a
 * ComponentBuilder.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDescriptor {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int priority;
    public final int componentType;
    public final SchedulerCallback factory;
    public final Set publishedTypes;

    public ComponentDescriptor(String str, Set set, Set set2, int i, int i2, SchedulerCallback schedulerCallback, Set set3) {
        this.name = str;
        // The sets are wrapped, not copied, so later changes to the passed sets show through;
        // createComponent hands in fresh sets.
        this.interfaces = Collections.unmodifiableSet(set);
        this.dependencies = Collections.unmodifiableSet(set2);
        this.priority = i;
        this.componentType = i2;
        this.factory = schedulerCallback;
        this.publishedTypes = Collections.unmodifiableSet(set3);
    }

    public static ComponentBuilder ofType(QualifiedClass qualifiedClass) {
        return new ComponentBuilder(qualifiedClass, new QualifiedClass[0]);
    }

    public static ComponentBuilder ofClass(Class clazz) {
        return new ComponentBuilder(clazz, new Class[0]);
    }

    public static ComponentDescriptor createComponent(Object obj, Class cls, Class... clsArr) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        // The main class and each extra class go in as QualifiedClass keys, and duplicates
        // collapse in the HashSet. Each extra class is first passed to
        // CoroutineTimeout.checkNotNull with the message "Null interface".
        hashSet.add(QualifiedClass.of(cls));
        for (Class cls2 : clsArr) {
            CoroutineTimeout.checkNotNull(cls2, "Null interface");
            hashSet.add(QualifiedClass.of(cls2));
        }
        ValueFactory valueFactory = new ValueFactory(obj, 1);
        // No name, no dependencies, priority 0, type 0 and no published types; ValueFactory(obj,
        // 1) is the factory.
        return new ComponentDescriptor(null, new HashSet(hashSet), new HashSet(hashSet2), 0, 0, valueFactory, hashSet3);
    }

    @Override
    public final String toString() {
        return "Component<" + Arrays.toString(this.interfaces.toArray()) + ">{" + this.priority + ", type=" + this.componentType + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
