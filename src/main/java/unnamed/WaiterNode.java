package unnamed;

public final class WaiterNode {
    /**
     * SENTINEL uses the marker constructor, so its thread field is never set to any thread.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        // Records the constructing thread in thread through ATOMIC_HELPER.
        FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread.
    public WaiterNode(int marker) {
    }
}
