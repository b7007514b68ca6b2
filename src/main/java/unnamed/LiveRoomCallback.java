/*
 * Turns a one-argument callback into a call of a three-argument callback with the stored room's
 * getRoomid, getTitle and getUname values. The incoming argument must be a non-null Number; its
 * value is read and then discarded. Both mode branches do identical work.
 */
package unnamed;

import com.android.purebilibili.data.model.response.LiveRoom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LiveRoomCallback implements Function1 {
    public final int mode;
    public final Function3 callback;
    public final LiveRoom room;

    public LiveRoomCallback(Function3 callback, LiveRoom room, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.room = room;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Number) obj).longValue();
                // The room id is boxed to a Long because Function3 takes Objects. The incoming
                // number is not passed on.
                this.callback.invoke(Long.valueOf(this.room.getRoomid()), this.room.getTitle(), this.room.getUname());
                return kotlin.Unit.INSTANCE;
            default:
                ((Number) obj).longValue();
                this.callback.invoke(Long.valueOf(this.room.getRoomid()), this.room.getTitle(), this.room.getUname());
                return kotlin.Unit.INSTANCE;
        }
    }
}
