/*
 * Entry adapter built either empty or around a WindowInsetsData.
 */
package unnamed;

public class WxDelegatingTask extends EntryAdapter {
    public WxDelegatingTask() {
    }

    public WxDelegatingTask(WindowInsetsData insets) {
        super(insets);
    }
}
