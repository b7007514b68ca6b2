/*
 * Animator listener that tidies up after one view animation of a change record and reports back to
 * its ItemChangeAnimator. kind picks the side of the record it handles: 0 handles the first item
 * and any other value the second. When the animation ends it resets the view and tells the owner
 * the item is finished. It then drops the item from the owner's active set and lets the owner
 * check whether every animation has stopped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ChangeRecord moveInfo;
    public final ViewPropertyAnimator moveAnimator;
    public final View commonView;
    public final ItemChangeAnimator owner;

    public AnimationEndListener(ItemChangeAnimator owner, ChangeRecord moveInfo, ViewPropertyAnimator moveAnimator, View commonView, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.moveInfo = moveInfo;
        this.moveAnimator = moveAnimator;
        this.commonView = commonView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                // The listener is detached first so that this end handler does not run again if
                // the same animator is used for a later animation.
                this.moveAnimator.setListener(null);
                // Alpha and both translations go back to their resting values so the view is not
                // left faded or shifted.
                this.commonView.setAlpha(1.0f);
                this.commonView.setTranslationX(0.0f);
                this.commonView.setTranslationY(0.0f);
                this.owner.finishItem(this.moveInfo.first);
                // The item is removed before finishIfIdle runs, so the idle check no longer counts
                // it.
                this.owner.activeItems.remove(this.moveInfo.first);
                this.owner.finishIfIdle();
                break;
            default:
                this.moveAnimator.setListener(null);
                this.commonView.setAlpha(1.0f);
                this.commonView.setTranslationX(0.0f);
                this.commonView.setTranslationY(0.0f);
                this.owner.finishItem(this.moveInfo.second);
                this.owner.activeItems.remove(this.moveInfo.second);
                this.owner.finishIfIdle();
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                this.owner.getClass();
                break;
            default:
                this.owner.getClass();
                break;
        }
    }
}
