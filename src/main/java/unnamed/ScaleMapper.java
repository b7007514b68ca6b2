package unnamed;

/** A step of the generated toString methods that the shrinker gathered here. */
public final class ScaleMapper {
    private ScaleMapper() {
    }

    /** Appends the last but one field's value, the last field's name and value and the closing, and returns the text. */
    public static String appendLastField(StringBuilder sb, String value, String name, String last, String close) {
        sb.append(value);
        sb.append(name);
        sb.append(last);
        sb.append(close);
        return sb.toString();
    }
}
