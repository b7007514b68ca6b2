/*
 * Pool of reusable slots with a count of allocated ones, guarded by the pool's monitor. acquire
 * grows the array when it is full and scans round-robin from nextIndex for a slot that accepts
 * allocation. release frees a slot and resumes the continuations it returns. subscriptionCountFlow
 * lazily creates a counter of allocated slots, which acquire and release then adjust. Counter
 * updates and resumes run after the lock is released.
 */
package unnamed;

import java.util.Arrays;

import kotlin.coroutines.Continuation;

public abstract class SlotPool {
    public PoolSlot[] slots;
    public int allocatedCount;
    public int nextIndex;
    public SubscriptionCounter subscriptionCount;

    public abstract PoolSlot newSlot();

    public abstract PoolSlot[] newSlotArray();

    public final PoolSlot acquire() {
        PoolSlot slot;
        SubscriptionCounter subscription;
        synchronized (this) {
            PoolSlot[] slots = this.slots;
            if (slots == null) {
                slots = this.newSlotArray();
                this.slots = slots;
            } else if (this.allocatedCount >= slots.length) {
                Object[] copy = Arrays.copyOf(slots, slots.length * 2);
                slots = (PoolSlot[]) copy;
                this.slots = slots;
            }
            int index = this.nextIndex;
            // Null entries are filled lazily by newSlot. The index wraps to 0 at the end of the
            // array, and nextIndex is left just past the slot taken, so the next acquire starts
            // there.
            while (true) {
                slot = slots[index];
                if (slot == null) {
                    slot = this.newSlot();
                    slots[index] = slot;
                }
                int i = index + 1;
                index = i;
                if (i >= slots.length) {
                    index = 0;
                }
                if (slot.tryAllocate(this)) {
                    break;
                }
            }
            this.nextIndex = index;
            this.allocatedCount++;
            subscription = this.subscriptionCount;
        }
        if (subscription != null) {
            subscription.increment(1);
        }
        return slot;
    }

    public final void release(PoolSlot slot) {
        SubscriptionCounter subscription;
        int index;
        Continuation[] continuations;
        synchronized (this) {
            int count = this.allocatedCount - 1;
            this.allocatedCount = count;
            subscription = this.subscriptionCount;
            // When the last slot is freed, the next scan starts again from index 0.
            if (count == 0) {
                this.nextIndex = 0;
            }
            slot.getClass();
            continuations = slot.free(this);
        }
        // Continuations returned by free are resumed with Unit only after the lock is released;
        // null entries are skipped.
        int length = continuations.length;
        for (index = 0; index < length; ++index) {
            Continuation continuation = continuations[index];
            if (continuation != null) {
                continuation.resumeWith(kotlin.Unit.INSTANCE);
            }
        }
        if (subscription != null) {
            subscription.increment(-1);
        }
    }

    public final SubscriptionCounter subscriptionCountFlow() {
        SubscriptionCounter subscription;
        synchronized (this) {
            subscription = this.subscriptionCount;
            if (subscription == null) {
                int count = this.allocatedCount;
                kotlinx.coroutines.channels.BufferOverflow policy = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST;
                subscription = new SubscriptionCounter(1, Integer.MAX_VALUE, policy);
                // The counter starts at the current allocated count, and later acquire and release
                // calls move it by one each.
                subscription.offer(count);
                this.subscriptionCount = subscription;
            }
        }
        return subscription;
    }
}
