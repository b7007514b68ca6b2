/*
 * Base callbacks with empty create, start and stop hooks; pausing an index stops by default.
 */
package unnamed;

public abstract class LifecycleBase {
    public void onCreate() {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onPauseIndex(int pos) {
        onStop();
    }

    public abstract void onSelect(int pos);

    public abstract void onRemove(int pos);
}
