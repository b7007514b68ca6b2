/*
 * Single-method contract; each implementer defines what destroy does.
 */
package unnamed;

public interface Destroyable {
   void destroy();
}
