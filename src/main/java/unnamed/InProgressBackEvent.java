/*
 * Back-gesture state holding the latest event and a direction int, compared by exact class,
 * direction and event.
 */
package unnamed;

public final class InProgressBackEvent extends StateValue {
    public final BackEventData latestEvent;
    public final int direction;

    public InProgressBackEvent(BackEventData backEvent, int i) {
        super();
        // Rejects a null event with a NullPointerException, which lets hashCode call
        // latestEvent.hashCode without a null check.
        backEvent.getClass();
        this.latestEvent = backEvent;
        this.direction = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && InProgressBackEvent.class == obj.getClass() && this.direction == ((InProgressBackEvent) obj).direction && kotlin.jvm.internal.Intrinsics.areEqual(this.latestEvent, ((InProgressBackEvent) obj).latestEvent);
    }

    @Override
    public final int hashCode() {
        // The direction times 31 plus the event hash, so direction 1 with event hash 10 gives 41.
        return this.latestEvent.hashCode() + (this.direction * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("InProgress(latestEvent=");
        sb.append(this.latestEvent);
        sb.append(", direction=");
        return SpacerHelper.appendIntChar(sb, this.direction, ')');
    }
}
