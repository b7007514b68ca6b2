/*
 * Callback interface that receives a CoroutineTimeout event.
 */
package unnamed;

public interface BottomBarListener {
    void onEvent(CoroutineTimeout event);
}
