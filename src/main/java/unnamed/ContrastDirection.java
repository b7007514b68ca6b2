/*
 * Lists six contrast directions: darker, lighter, their relative forms, nearer and farther.
 */
package unnamed;

public enum ContrastDirection {
    DARKER,
    LIGHTER,
    RELATIVE_DARKER,
    RELATIVE_LIGHTER,
    NEARER,
    FARTHER,
}
