/*
 * Label display choice: icon with text, icon only, or text only.
 */
package unnamed;

public enum LabelMode {
    IconAndText,
    IconOnly,
    TextOnly;
}
