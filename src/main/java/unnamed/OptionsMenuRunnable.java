/*
 * A Runnable bound to a host activity. Selector 0 calls HostActivity.updateMenu with it, and any
 * other selector calls the activity's invalidateOptionsMenu.
 */
package unnamed;

public final /* synthetic */ class OptionsMenuRunnable implements Runnable {
    public final /* synthetic */ int selector;
    public final /* synthetic */ HostActivity activity;

    public /* synthetic */ OptionsMenuRunnable(HostActivity hostActivity, int i) {
        this.selector = i;
        this.activity = hostActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.selector;
        HostActivity hostActivity = this.activity;
        switch (i) {
            case 0:
                HostActivity.updateMenu(hostActivity);
                return;
            default:
                hostActivity.invalidateOptionsMenu();
                return;
        }
    }
}
