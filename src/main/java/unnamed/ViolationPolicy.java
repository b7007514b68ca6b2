/*
 * Three policy constants, with ordinals in declaration order from STRICT 0 to QUIET 2.
 */
package unnamed;

public enum ViolationPolicy {
   STRICT,
   LOG,
   QUIET;
}
