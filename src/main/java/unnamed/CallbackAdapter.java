/*
 * A ChangeHandler subclass whose context constructor also calls attach on the context's handle
 * once the superclass has been set up. onAttach does nothing and onEvent only defers to the
 * superclass.
 */
package unnamed;

public class CallbackAdapter extends ChangeHandler {
    public CallbackAdapter() {
    }

    public CallbackAdapter(ChangeContext changeContext) {
        super(changeContext);
        changeContext.handle.attach();
    }

    @Override
    public void onAttach(ChangeContext changeContext) {
    }

    @Override
    public void onEvent(int i, Placement placement) {
        super.onEvent(i, placement);
    }
}
