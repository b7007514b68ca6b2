/*
 * Holds a block of slots for the uw0 object p. Each slot uses two neighbouring cells of q: index
 * 2i for its element and 2i+1 for its state. h takes an index up to twice ww0.b and maps it onto a
 * slot. When the state is lt8 or mt8, h moves it by compare-and-set to ww0.j or ww0.k and drops
 * the element. For lower-range indexes it then reports the slot's position to the channel through
 * m.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class z31 extends qr6 {
    public final AtomicReferenceArray q;
    public final uw0 p;

    public z31(long id, z31 prev, uw0 channel, int pointers) {
        super(id, prev, pointers);
        this.p = channel;
        this.q = new AtomicReferenceArray(ww0.b * 2);
    }

    @Override
    public final void h(int i, CoroutineContext context) {
        // Index ww0.b + 3 names slot 3 with isSendSlot true, while index 3 names the same slot
        // with isSendSlot false.
        int index = i;
        boolean isSendSlot = index >= ww0.b;
        if (isSendSlot) {
            index -= ww0.b;
        }
        q.get(2 * index);
        while (true) {
            Object state = l(index);
            if ((state instanceof lt8) || (state instanceof mt8)) {
                Object newState = isSendSlot ? ww0.j : ww0.k;
                // A failed compare-and-set means the state changed, so the loop rereads it and
                // decides again.
                if (!k(index, state, newState)) {
                    continue;
                }
                n(index, null);
                // Only the lower-range case passes true, so only that case reports the slot to the
                // channel.
                m(index, !isSendSlot);
                if (isSendSlot) {
                    p.getClass();
                }
                return;
            }
            if (state == ww0.j || state == ww0.k) {
                n(index, null);
                if (isSendSlot) {
                    p.getClass();
                }
                return;
            }
            // Another operation is in progress on this slot; retry.
            if (state == ww0.g || state == ww0.f) {
                continue;
            }
            if (state != ww0.i && state != ww0.d && state != ww0.l) {
                ia2.j(state, "unexpected state: ");
            }
            return;
        }
    }

    /**
     * Retries compare-and-set while the cell still holds expect. It returns false once the cell
     * holds something else, so the caller can examine the new state.
     */
    public final boolean k(int i, Object expect, Object update) {
        int stateSlot = 2 * i + 1;
        do {
            if (q.compareAndSet(stateSlot, expect, update)) {
                return true;
            }
        } while (q.get(stateSlot) == expect);

        return false;
    }

    public final Object l(int i) {
        return q.get(2 * i + 1);
    }

    public final void m(int i, boolean notifyChannel) {
        if (notifyChannel) {
            uw0 channel = p;
            channel.getClass();
            long segmentSize = ww0.b;
            // The position is this segment's n times ww0.b plus i; with n equal to 2 and slot 5,
            // that is 2 * ww0.b + 5.
            channel.J(n * segmentSize + i);
        }
        i();
    }

    public final void n(int i, Object obj) {
        q.set(2 * i, obj);
    }

    public final void o(int i, Object obj) {
        q.set(2 * i + 1, obj);
    }

    @Override
    public final int g() {
        return ww0.b;
    }
}
