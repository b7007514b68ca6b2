/*
 * Annotation type with no elements, keeping the default class-file retention.
 */
package unnamed;

public @interface Marker {}
