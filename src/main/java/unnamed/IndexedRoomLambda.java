/*
 * Function object that looks up an element of a room list by the number it receives. Depending on
 * its kind, it returns null, a fixed string, or one property read from that element. Every branch
 * calls list.get first, so an index outside the list throws IndexOutOfBoundsException whatever the
 * kind.
 */
package unnamed;

import com.android.purebilibili.data.model.response.LiveRoom;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedRoomLambda implements Function1 {
    /**
     * Selects the branch of invoke; nothing changes it after construction.
     */
    public final int kind;
    public final List rooms;

    /**
     * Each branch only reads a property singleton into an unused local and then stores the same
     * list, so the result is identical for every kind.
     */
    public IndexedRoomLambda(List list, int i) {
        this.kind = i;
        switch (i) {
            case 19:
                CoverProperty coverProperty = CoverProperty.COVER_PROPERTY;
                this.rooms = list;
                break;
            case 21:
                MidPropertyReference midPropertyReference = MidPropertyReference.INSTANCE;
                this.rooms = list;
                break;
            case 23:
                StatusProperty statusProperty = StatusProperty.STATUS_PROPERTY;
                this.rooms = list;
                break;
            case 25:
                MediaIdProperty mediaIdProperty = MediaIdProperty.mediaIdProperty;
                this.rooms = list;
                break;
            case 27:
                ViewerProperty viewerProperty = ViewerProperty.VIEWER_PROPERTY;
                this.rooms = list;
                break;
            case 29:
                BvidProperty bvidProperty = BvidProperty.BVID_PROPERTY;
                this.rooms = list;
                break;
            default:
                TitleProperty titleProperty = TitleProperty.TITLE_PROPERTY;
                this.rooms = list;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number. intValue truncates it to an int before indexing.
        int i = this.kind;
        List list = this.rooms;
        switch (i) {
            case 0:
                // Kinds 0 to 8, 11 to 16, and the even kinds 18 to 28 only look up the element and
                // return null. The lookup still throws for an out-of-range index.
                list.get(((Number) obj).intValue());
                return null;
            case 1:
                list.get(((Number) obj).intValue());
                return null;
            case 2:
                list.get(((Number) obj).intValue());
                return null;
            case 3:
                list.get(((Number) obj).intValue());
                return null;
            case 4:
                list.get(((Number) obj).intValue());
                return null;
            case 5:
                list.get(((Number) obj).intValue());
                return null;
            case 6:
                list.get(((Number) obj).intValue());
                return null;
            case 7:
                list.get(((Number) obj).intValue());
                return null;
            case 8:
                list.get(((Number) obj).intValue());
                return null;
            case 9: {
                // Kinds 9 and 10 cast the element to LiveRoom, so an element of another type
                // throws ClassCastException. Otherwise they return the constant "live_room"
                // whatever the room holds.
                LiveRoom room = (LiveRoom) list.get(((Number) obj).intValue());
                return "live_room";
            }
            case 10: {
                LiveRoom room = (LiveRoom) list.get(((Number) obj).intValue());
                return "live_room";
            }
            case 11:
                list.get(((Number) obj).intValue());
                return null;
            case 12:
                list.get(((Number) obj).intValue());
                return null;
            case 13:
                list.get(((Number) obj).intValue());
                return null;
            case 14:
                list.get(((Number) obj).intValue());
                return null;
            case 15:
                list.get(((Number) obj).intValue());
                return null;
            case 16:
                list.get(((Number) obj).intValue());
                return null;
            case 17:
                // The odd kinds 17 to 27 read one property of the element: 17 TITLE_PROPERTY, 19
                // COVER_PROPERTY, 21 MidPropertyReference, 23 STATUS_PROPERTY, 25 mediaIdProperty
                // and 27 VIEWER_PROPERTY. Example: kind 19 with argument 2 returns
                // COVER_PROPERTY.get(rooms.get(2)).
                int intValue = ((Number) obj).intValue();
                return TitleProperty.TITLE_PROPERTY.get(list.get(intValue));
            case 18:
                list.get(((Number) obj).intValue());
                return null;
            case 19:
                int intValue2 = ((Number) obj).intValue();
                return CoverProperty.COVER_PROPERTY.get(list.get(intValue2));
            case 20:
                list.get(((Number) obj).intValue());
                return null;
            case 21:
                int intValue3 = ((Number) obj).intValue();
                return MidPropertyReference.INSTANCE.get(list.get(intValue3));
            case 22:
                list.get(((Number) obj).intValue());
                return null;
            case 23:
                int intValue4 = ((Number) obj).intValue();
                return StatusProperty.STATUS_PROPERTY.get(list.get(intValue4));
            case 24:
                list.get(((Number) obj).intValue());
                return null;
            case 25:
                int intValue5 = ((Number) obj).intValue();
                return MediaIdProperty.mediaIdProperty.get(list.get(intValue5));
            case 26:
                list.get(((Number) obj).intValue());
                return null;
            case 27:
                int intValue6 = ((Number) obj).intValue();
                return ViewerProperty.VIEWER_PROPERTY.get(list.get(intValue6));
            case 28:
                list.get(((Number) obj).intValue());
                return null;
            // Kind 29, and any kind below 0 or above 29, reads BVID_PROPERTY.
            default:
                int intValue7 = ((Number) obj).intValue();
                return BvidProperty.BVID_PROPERTY.get(list.get(intValue7));
        }
    }

    /**
     * Stores kind and list directly. The boolean is ignored and only selects this overload.
     */
    public IndexedRoomLambda(int i, List list, boolean z) {
        this.kind = i;
        this.rooms = list;
    }
}
