/*
 * Dispatches an accepted value by a mode fixed at construction: modes 0 and 1 call r() on the
 * target activity's G and ignore the value, while any other mode passes it to the target as a
 * ChannelEvent.
 */
package unnamed;

public final class ActivityEventConsumer implements ValueConsumer {
    public final int switching_field;
    public final Object target;

    public ActivityEventConsumer(Object target, int i) {
        this.switching_field = i;
        this.target = target;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                ((BaseActivity) this.target).G.r();
                break;
            case 1:
                ((BaseActivity) this.target).G.r();
                break;
            default:
                ((ChannelCoroutine) this.target).onEvent((ChannelEvent) obj);
                break;
        }
    }
}
