/*
 * Three kinds of class source: a classes jar, a classes dex, or anything else.
 */
package unnamed;

public enum ClassSourceKind {
    CLASSES_JAR,
    CLASSES_DEX,
    OTHER
}
