/*
 * Two button shapes to choose between: CAPSULE and MATERIAL.
 */
package unnamed;

public enum ButtonStyle {
   CAPSULE,
   MATERIAL;
}
