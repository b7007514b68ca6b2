/*
 * Function-reference object for the companion's createSegment. When invoked with a long id and an
 * existing ChannelSegment, it builds a new ChannelSegment from that id, linked to the given
 * segment and sharing its channel.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class ChannelSegmentFactory extends ReceiverFunctionRef implements Function2 {
    /**
     * Single shared instance. The arity 2, owner class, name and JVM signature describe the
     * referenced function to the ReceiverFunctionRef base.
     */
    public static final ChannelSegmentFactory INSTANCE = new ChannelSegmentFactory(2, ChannelSegmentCompanion.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long jLongValue = ((Number) obj).longValue();
        ChannelSegment channelSegment = (ChannelSegment) obj2;
        ChannelSegment channelSegment2 = ChannelSegmentCompanion.segment;
        // requireNonNull makes a segment whose channel is null fail with NullPointerException
        // instead of producing a new segment.
        return new ChannelSegment(jLongValue, channelSegment, Objects.requireNonNull(channelSegment.channel), 0);
    }

    public ChannelSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
