/*
 * Shared instance standing in for a memberless MarkerAnnotation, equal to any MarkerAnnotation.
 */
package unnamed;

public final class EmptyAnnotationInstance
implements MarkerAnnotation {
    public static final EmptyAnnotationInstance INSTANCE = new EmptyAnnotationInstance();

    @Override
    public final Class annotationType() {
        return MarkerAnnotation.class;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof MarkerAnnotation;
    }

    @Override
    public final int hashCode() {
        // Zero matches the annotation hash rule for a type with no members.
        return 0;
    }

    @Override
    public final String toString() {
        return '@' + MarkerAnnotation.class.getName() + "()";
    }
}
