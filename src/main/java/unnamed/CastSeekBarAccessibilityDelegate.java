/*
 * Makes a CastSeekBar look like a standard SeekBar to accessibility services. Events and node info
 * both report the SeekBar class name, and events report the bar's progress as the current item
 * index. While the host view is enabled, the node advertises scroll forward and scroll backward.
 * Each action request goes to the default delegate first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class CastSeekBarAccessibilityDelegate extends View.AccessibilityDelegate {
    public final CastSeekBar seekBar;

    public CastSeekBarAccessibilityDelegate(CastSeekBar castSeekBar) {
        this.seekBar = castSeekBar;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(SeekBar.class.getName());
        CastSeekBar castSeekBar = this.seekBar;
        // Reading the model before using progress means a bar without a model fails here rather
        // than later.
        SeekBarModel model = castSeekBar.l;
        // Calling getClass on a null reference throws NullPointerException, so event setup stops
        // if the model is missing.
        model.getClass();
        // One item whose index is the progress, so progress 30 is reported as item 30 of a
        // one-item collection.
        event.setItemCount(1);
        event.setCurrentItemIndex(castSeekBar.getProgress());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(SeekBar.class.getName());
        // The actions are offered only while enabled, which matches the enabled guard in
        // performAccessibilityAction, so a disabled bar advertises nothing it would refuse.
        if (host.isEnabled()) {
            info.addAction(4096);
            info.addAction(8192);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle extras) {
        // A disabled host refuses every action, even ones the default delegate could handle.
        if (!host.isEnabled()) {
            return false;
        }
        // The default delegate gets the first chance, so standard actions such as focus still
        // work.
        if (super.performAccessibilityAction(host, action, extras)) {
            return true;
        }
        // Only scroll forward (4096) and scroll backward (8192) are handled here
        if (action != 4096 && action != 8192) {
            return false;
        }
        CastSeekBar castSeekBar = this.seekBar;
        SeekBarModel model = castSeekBar.l;
        model.getClass();
        castSeekBar.getProgress();
        model.getClass();
        return false;
    }
}
