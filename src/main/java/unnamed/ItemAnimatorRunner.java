/*
 * Runs one of two actions on a RecyclerView, picked by the mode given at construction. Mode 0
 * checks the view's F flag and its pending layout state, then requests a layout, sets H or calls
 * k(). Any other mode drains the four pending queues of the attached ListItemAnimator: removals
 * start at once as fades, while moves, changes and additions are copied into fresh batches,
 * recorded on the animator and handed to PendingBatchRunnable, either at once or posted on the
 * first item's view with a delay. That branch then clears the view's w0 flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ItemAnimatorRunner implements Runnable {
    public final int mode;
    public final RecyclerView recyclerView;

    public ItemAnimatorRunner(RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        RecyclerView recyclerView = this.recyclerView;
        switch (mode) {
            case 0:
                if (recyclerView.F && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.D) {
                        recyclerView.requestLayout();
                    } else if (recyclerView.I) {
                        recyclerView.H = true;
                    } else {
                        recyclerView.k();
                    }
                }
                return;
            default: {
                // When W is null nothing is animated, but w0 is still cleared below.
                androidx.recyclerview.widget.d baseAnimator = recyclerView.W;
                if (baseAnimator != null) {
                    ListItemAnimator itemAnimator = (ListItemAnimator) baseAnimator;
                    long removeDuration = itemAnimator.removeDuration;
                    ArrayList pendingRemovals = itemAnimator.pendingRemovals;
                    // Emptiness is sampled before any queue is cleared, so these flags still
                    // describe this run when the later delays are chosen.
                    boolean noRemovals = pendingRemovals.isEmpty();
                    ArrayList pendingMoves = itemAnimator.pendingMoves;
                    boolean noMoves = pendingMoves.isEmpty();
                    ArrayList pendingChanges = itemAnimator.pendingChanges;
                    boolean noChanges = pendingChanges.isEmpty();
                    ArrayList pendingAdditions = itemAnimator.pendingAdditions;
                    boolean noAdditions = pendingAdditions.isEmpty();
                    if (!noRemovals || !noMoves || !noAdditions || !noChanges) {
                        // Removals start right away; moves and changes wait for them, additions wait for all.
                        int size = pendingRemovals.size();
                        int index = 0;
                        while (index < size) {
                            Object entry = pendingRemovals.get(index);
                            index++;
                            g holder = (g) entry;
                            View itemView = holder.itemView;
                            ViewPropertyAnimator viewAnimator = itemView.animate();
                            // The holder is added to removeAnimations before start is called on
                            // its fade to alpha 0 over removeDuration.
                            itemAnimator.removeAnimations.add(holder);
                            viewAnimator.setDuration(removeDuration).alpha(0.0F).setListener(new RemoveAnimationListener(itemAnimator, holder, viewAnimator, itemView))
                                    .start();
                        }
                        pendingRemovals.clear();
                        if (!noMoves) {
                            ArrayList moves = new ArrayList();
                            // A copy is batched so that clearing pendingMoves next does not empty
                            // the batch the runnable holds.
                            moves.addAll(pendingMoves);
                            itemAnimator.movesList.add(moves);
                            pendingMoves.clear();
                            PendingBatchRunnable mover = new PendingBatchRunnable(itemAnimator, moves, 0);
                            if (!noRemovals) {
                                // Moves wait exactly removeDuration, posted on the first move's
                                // view. For example, removeDuration 120 posts the batch 120 ms
                                // later.
                                View itemView = ((MoveInfo) moves.get(0)).holder.itemView;
                                WeakHashMap animatorMap = ViewCompatHelpers.animatorMap;
                                itemView.postOnAnimationDelayed(mover, removeDuration);
                            } else {
                                mover.run();
                            }
                        }
                        if (!noChanges) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(pendingChanges);
                            itemAnimator.changesList.add(changes);
                            pendingChanges.clear();
                            // Changes follow the same rule as moves but use batch mode 1 and
                            // changesList.
                            PendingBatchRunnable changer = new PendingBatchRunnable(itemAnimator, changes, 1);
                            if (!noRemovals) {
                                View itemView = ((ChangeInfo) changes.get(0)).holder.itemView;
                                WeakHashMap animatorMap = ViewCompatHelpers.animatorMap;
                                itemView.postOnAnimationDelayed(changer, removeDuration);
                            } else {
                                changer.run();
                            }
                        }
                        if (!noAdditions) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(pendingAdditions);
                            itemAnimator.additionsList.add(additions);
                            pendingAdditions.clear();
                            PendingBatchRunnable adder = new PendingBatchRunnable(itemAnimator, additions, 2);
                            if (noRemovals && noMoves && noChanges) {
                                adder.run();
                            } else {
                                // Additions wait for removals plus the longer of the move and
                                // change durations. For example, removals at 120, moves at 250 and
                                // changes at 200 give 120 + 250 = 370, while no removals and only
                                // changes at 200 give 200.
                                long removalDelay = noRemovals ? 0L : removeDuration;
                                long totalDelay = Math.max(!noMoves ? itemAnimator.moveDuration : 0L, !noChanges ? itemAnimator.changeDuration : 0L) + removalDelay;
                                View itemView = ((g) additions.get(0)).itemView;
                                WeakHashMap animatorMap = ViewCompatHelpers.animatorMap;
                                itemView.postOnAnimationDelayed(adder, totalDelay);
                            }
                        }
                    }
                }
                // Cleared on every path through this branch, including when no animator is
                // attached or nothing was pending.
                recyclerView.w0 = false;
                return;
            }
        }
    }
}
