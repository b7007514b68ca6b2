/*
 * Key type pairing a qualifier class with a target type. Equality, hashing and printing use both
 * classes, and of() builds an unqualified key with NoQualifier as the qualifier.
 */
package unnamed;

public final class QualifiedClass {
    public final Class qualifier;
    public final Class type;

    public QualifiedClass(Class cls, Class cls2) {
        this.qualifier = cls;
        this.type = cls2;
    }

    // NoQualifier stands for a type without a qualifier
    public static QualifiedClass of(Class type) {
        return new QualifiedClass(NoQualifier.class, type);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QualifiedClass that = (QualifiedClass) o;
        return type.equals(that.type) && qualifier.equals(that.qualifier);
    }

    public int hashCode() {
        return qualifier.hashCode() + (type.hashCode() * 31);
    }

    public String toString() {
        Class type = this.type;
        Class qualifier = this.qualifier;
        if (qualifier == NoQualifier.class) {
            return type.getName();
        }
        // Example: qualifier a.Q with type b.T prints as @a.Q b.T, while of(b.T) prints just b.T.
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
