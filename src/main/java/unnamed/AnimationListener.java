/*
 * Drives animation callbacks in one of two modes chosen by the constructor: kind 0 sets a
 * ToolbarDelegate's toolbar visibility, and kind 1 counts steps over an AnimationGroup and
 * notifies its PlaybackListener. The index and mCanceled fields are shared mutable state, and what
 * they mean depends on kind.
 */
package unnamed;

public final class AnimationListener extends AnimationCallback {
    public final int kind;
    public final Object target;

    public int index;
    /**
     * For kind 0 this is the cancel flag. For kind 1 it records that onEnd already fired, and a
     * finished step cycle clears it.
     */
    public boolean mCanceled;

    public AnimationListener(ToolbarDelegate toolbarDelegate, int i) {
        super();
        this.kind = 0;
        this.target = toolbarDelegate;
        this.index = i;
        this.mCanceled = false;
    }

    @Override
    public void onCancel() {
        // Cancellation only matters to kind 0; kind 1 ignores it.
        if (this.kind != 0) {
            return;
        }
        this.mCanceled = true;
    }

    @Override
    public final void onEnd() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ToolbarDelegate) obj).toolbar.setVisibility(0);
                break;
            default:
                // Guards against calling onPause twice before the group completes a cycle.
                if (!this.mCanceled) {
                    this.mCanceled = true;
                    PlaybackListener playbackListener = ((AnimationGroup) obj).listener;
                    if (playbackListener != null) {
                        playbackListener.onPause();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStep() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (!this.mCanceled) {
                    ((ToolbarDelegate) obj).toolbar.setVisibility(this.index);
                    return;
                }
                return;
            default:
                int index = this.index + 1;
                this.index = index;
                AnimationGroup animationGroup = (AnimationGroup) obj;
                // Example: with three items, the third onStep raises index to 3, fires onStop, and
                // resets index, the flag and running for the next pass.
                if (index == animationGroup.items.size()) {
                    PlaybackListener playbackListener = animationGroup.listener;
                    if (playbackListener != null) {
                        playbackListener.onStop();
                    }
                    this.index = 0;
                    this.mCanceled = false;
                    animationGroup.running = false;
                    return;
                }
                return;
        }
    }

    public AnimationListener(AnimationGroup animationGroup) {
        super();
        this.kind = 1;
        this.target = animationGroup;
        this.mCanceled = false;
        this.index = 0;
    }
}
