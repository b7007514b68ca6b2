/*
 * Zero-argument click action bound to one LiveRoom. Whatever the variant, invoking it passes the
 * room's id, title and uname to a three-argument callback and returns Unit.
 */
package unnamed;

import com.android.purebilibili.data.model.response.LiveRoom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LiveRoomClickAction implements Function0 {
    public final int variant;
    public final Function3 onRoomClick;
    public final LiveRoom room;

    public LiveRoomClickAction(Function3 onRoomClick, LiveRoom liveRoom, int variant) {

        this.variant = variant;
        this.onRoomClick = onRoomClick;
        this.room = liveRoom;
    }

    @Override
    public final Object invoke() {

        switch (this.variant) {
            case 0:
                // The callback must take its arguments in the order room id, title, uname.
                this.onRoomClick.invoke(this.room.getRoomid(), this.room.getTitle(), this.room.getUname());
                return kotlin.Unit.INSTANCE;
            default:
                this.onRoomClick.invoke(this.room.getRoomid(), this.room.getTitle(), this.room.getUname());
                return kotlin.Unit.INSTANCE;
        }
    }
}
