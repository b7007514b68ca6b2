package unnamed;

/**
 * Steps of a data class hashCode: the field's hash is added to the running value, which is then
 * multiplied for the next field.
 */
public final class HashCodeHelpers {
    private HashCodeHelpers() {
    }

    public static int hashString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
