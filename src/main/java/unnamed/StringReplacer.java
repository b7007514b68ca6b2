/*
 * Declares one operation that turns an input string and a replacement string into a result string.
 */
package unnamed;

public interface StringReplacer {
    String replace(String tempFile, String replacement);
}
