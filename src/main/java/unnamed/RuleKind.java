/*
 * Three rule kinds; declaration order sets ordinals 0, 1 and 2.
 */
package unnamed;

public enum RuleKind {
    KEYWORD,
    REGEX,
    USER_HASH
}
