/*
 * Callback interface with one method that receives an m46 event.
 */
package unnamed;

public interface EventCallback2 {
    void onEvent(m46 event);
}
