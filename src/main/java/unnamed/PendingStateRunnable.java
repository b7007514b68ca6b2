/*
 * Runnable with two actions on a PendingStateOwner, chosen by mode: mode 0 copies pendingState
 * into state, and any other mode clears pendingState to null.
 */
package unnamed;

public final class PendingStateRunnable implements Runnable {
    public final int mode;
    public final PendingStateOwner owner;

    public PendingStateRunnable(PendingStateOwner owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        PendingStateOwner stateOwner = this.owner;
        switch (i) {
            case 0:
                // The pending value is copied but left in place; only the other mode clears it.
                stateOwner.state = stateOwner.pendingState;
                break;
            default:
                stateOwner.pendingState = null;
                break;
        }
    }
}
