package unnamed;

public final class WaitNode {
    /**
     * SENTINEL uses the marker constructor, so its thread stays null.
     */
    public static final WaitNode SENTINEL = new WaitNode(0);
    public volatile Thread thread;
    public volatile WaitNode next;

    public WaitNode() {
        Thread thread = Thread.currentThread();
        FutureStateBase.helper.setThread(this, thread);
    }

    // Builds a node without registering the current thread.
    public WaitNode(int marker) {}
}
