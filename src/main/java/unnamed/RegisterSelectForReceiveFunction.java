/*
 * Function reference to a channel's registerSelectForReceive, held as one shared instance. When
 * invoked with a channel and a select owner, it claims the next receive slot by atomically
 * incrementing the channel's counter, finds the segment holding that slot and tries to receive
 * there. The owner ends up with the element, with CLOSED, or with the segment and cell it waits
 * on.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class RegisterSelectForReceiveFunction extends FunctionRefBase implements Function3 {
    public static final RegisterSelectForReceiveFunction INSTANCE = new RegisterSelectForReceiveFunction(3, ChannelImpl.class, "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectForReceiveFunction(int paramInt, Class paramClass, String paramString1, String paramString2, int paramInt1) {
        super(paramInt, paramClass, paramString1, paramString2, paramInt1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChannelImpl channel;
        ChannelSegment segment;
        channel = (ChannelImpl) obj;
        ContinuationOwner cont = (ContinuationOwner) obj2;
        segment = (ChannelSegment) ChannelImpl.segmentRef.get(channel);
        while (true) {
            // Checked at the start of every attempt, so a close that happens between retries ends
            // the loop with CLOSED.
            if (channel.isClosedForReceive()) {
                cont.result = ChannelConstants.CLOSED;
                return kotlin.Unit.INSTANCE;
            }
            // Slot n lies in segment n / size at cell n % size; if the size were 32, slot 70 would
            // be cell 6 of segment 2.
            long andIncrement = ChannelImpl.counterUpdater.getAndIncrement(channel);
            long size = ChannelConstants.SEGMENT_SIZE;
            long div = andIncrement / size;
            int rem = (int) (andIncrement % size);
            ChannelSegment segment2;
            if (segment.id != div) {
                segment2 = channel.findSegment(div, segment);
                // A null result means no segment was found for that id; the loop claims a fresh
                // slot and searches again from the same starting segment.
                if (segment2 == null) {
                    continue;
                }
            } else {
                segment2 = segment;
            }
            Object obj4 = channel.processReceive(segment2, rem, andIncrement, cont);
            if (obj4 == ChannelConstants.WAITING) {
                if (!(cont instanceof ContinuationOwner)) {
                    cont = null;
                }
                if (cont == null) {
                    return kotlin.Unit.INSTANCE;
                }
                // On WAITING the owner records the segment and cell, so the waiting registration
                // can be found later.
                cont.segment = segment2;
                cont.index = rem;
                return kotlin.Unit.INSTANCE;
            }
            // On RETRY this slot is abandoned and the loop claims another. If senders have already
            // passed this slot, the segment's cleanUp runs first, and the next search starts from
            // this segment.
            if (obj4 == ChannelConstants.RETRY) {
                if (andIncrement < channel.getSendersCounter()) {
                    segment2.cleanUp();
                }
                segment = segment2;
                continue;
            }
            if (obj4 == ChannelConstants.BROKEN) {
                // BROKEN is not expected on a receive and is reported through ErrorReporter with
                // the message unexpected.
                ErrorReporter.throwIllegalState("unexpected");
                return null;
            }
            // Any other value is the received element: the segment's cleanUp runs and the element
            // becomes the owner's result.
            segment2.cleanUp();
            cont.result = obj4;
            return kotlin.Unit.INSTANCE;
        }
    }
}
