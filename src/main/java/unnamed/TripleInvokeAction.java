/*
 * Passes a LiveRoomItem's roomId, title and uname, in that order, to a three-argument callback and
 * returns Unit. Both switch branches make the identical call, so every variant value gives the
 * same behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TripleInvokeAction implements Function0 {
    public final int variant;
    public final Function3 callback;
    public final LiveRoomItem room;

    /**
     * The callback gets the item's fields as read at invoke time, not as they were at
     * construction.
     */
    public TripleInvokeAction(Function3 callback, LiveRoomItem liveRoomItem, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.room = liveRoomItem;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        LiveRoomItem liveRoomItem = this.room;
        Function3 function3 = this.callback;
        switch (variant) {
            case 0:
                function3.invoke(liveRoomItem.roomId, liveRoomItem.title, liveRoomItem.uname);
                return unitValue;
            default:
                function3.invoke(liveRoomItem.roomId, liveRoomItem.title, liveRoomItem.uname);
                return unitValue;
        }
    }
}
