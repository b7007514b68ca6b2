/*
 * TaskHolder whose run method does nothing when called.
 */
package unnamed;

public final class NoOpCallback extends TaskHolder {
    @Override // unnamed.TaskHolder
    public final void run() {
    }
}
