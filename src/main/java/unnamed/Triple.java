/*
 * Immutable holder of three untyped values, set once by the constructors, with no equality or
 * hashing of its own.
 */
package unnamed;

public final class Triple {
    public final Object first;


    public final Object second;


    public final Object third;

    public Triple(Object first, Object second, Object third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Missing parts are filled with Placeholder.DEFAULT.
    public Triple(Object first) {
        this(first, Placeholder.DEFAULT, Placeholder.DEFAULT);
    }

    public Triple(Object first, Object second) {
        this(first, second, Placeholder.DEFAULT);
    }

}
