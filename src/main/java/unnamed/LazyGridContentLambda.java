/*
 * Captures every argument of one renderEmptyState call so that the call can be repeated. The
 * constructor stores the values unchanged. Each invoke takes a Composer, normalises the four
 * stored changed-flag words, calls renderEmptyState again with the same captured values and
 * returns Unit. The second argument of invoke is never read, so each call depends only on what was
 * captured at construction and on the composer passed in.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridContentLambda implements Function2 {
   /**
    * UI state handed first to renderEmptyState; like every field here, it is held by reference
    * rather than copied.
    */
   public final SpaceUiState state;
   public final LazyGridState gridState;
   public final Function2 content;
   public final Function1 onItemClick;
   public final Function1 onLoadMore;
   public final Function1 onRefresh;
   public final Function2 header;
   public final Function1 footer;
   public final Function2 emptyContent;
   public final Function1 itemKey;
   public final Function2 contentSlot;
   public final ListConfig listConfig;
   public final Function1 onItemLongClick;
   public final Function1 onItemShare;
   public final Function1 onItemMenu;
   public final Function1 onItemHide;
   public final Function0 onBack;
   public final Function0 onRetry;
   public final Function0 onEnter;
   public final Function0 onExit;
   public final Function0 onDismiss;
   public final Function0 onStart;
   public final Function0 onStop;
   public final Function0 onClear;
   public final Function0 onPause;
   public final Function0 onResume;
   public final Function1 onPage;
   public final Function0 onAction;
   public final Function0 onCancel;
   public final Function0 onFinish;
   /**
    * The list and set are stored by reference, so changes the caller makes after construction
    * reach the next invoke.
    */
   public final List items;
   public final Set keys;
   public final Function1 onItemBound;
   public final Function1 onItemUnbound;
   public final Function1 onSpan;
   public final Function1 onSize;
   public final SharedTransitionScope sharedTransition;
   public final AnimatedVisibilityScope visibilityScope;
   public final Modifier modifier;
   /**
    * Four words of change flags recorded at construction; invoke passes them through
    * updateChangedFlags rather than forwarding them raw.
    */
   public final int changedFlags;
   public final int changedFlags1;
   public final int changedFlags2;
   public final int changedFlags3;

   /**
    * Parameters are stored in the same order that invoke later passes them back to
    * renderEmptyState.
    */
   public LazyGridContentLambda(SpaceUiState state, LazyGridState gridState, Function2 content, Function1 onItemClick, Function1 onLoadMore, Function1 onRefresh, Function2 header, Function1 footer, Function2 emptyContent, Function1 itemKey, Function2 contentSlot, ListConfig listConfig, Function1 onItemLongClick, Function1 onItemShare, Function1 onItemMenu, Function1 onItemHide, Function0 onBack, Function0 onRetry, Function0 onEnter, Function0 onExit, Function0 onDismiss, Function0 onStart, Function0 onStop, Function0 onClear, Function0 onPause, Function0 onResume, Function1 onPage, Function0 onAction, Function0 onCancel, Function0 onFinish, List items, Set keys, Function1 onItemBound, Function1 onItemUnbound, Function1 onSpan, Function1 onSize, SharedTransitionScope sharedTransition, AnimatedVisibilityScope visibilityScope, Modifier modifier, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3) {
      this.state = state;
      this.gridState = gridState;
      this.content = content;
      this.onItemClick = onItemClick;
      this.onLoadMore = onLoadMore;
      this.onRefresh = onRefresh;
      this.header = header;
      this.footer = footer;
      this.emptyContent = emptyContent;
      this.itemKey = itemKey;
      this.contentSlot = contentSlot;
      this.listConfig = listConfig;
      this.onItemLongClick = onItemLongClick;
      this.onItemShare = onItemShare;
      this.onItemMenu = onItemMenu;
      this.onItemHide = onItemHide;
      this.onBack = onBack;
      this.onRetry = onRetry;
      this.onEnter = onEnter;
      this.onExit = onExit;
      this.onDismiss = onDismiss;
      this.onStart = onStart;
      this.onStop = onStop;
      this.onClear = onClear;
      this.onPause = onPause;
      this.onResume = onResume;
      this.onPage = onPage;
      this.onAction = onAction;
      this.onCancel = onCancel;
      this.onFinish = onFinish;
      this.items = items;
      this.keys = keys;
      this.onItemBound = onItemBound;
      this.onItemUnbound = onItemUnbound;
      this.onSpan = onSpan;
      this.onSize = onSize;
      this.sharedTransition = sharedTransition;
      this.visibilityScope = visibilityScope;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.changedFlags2 = changedFlags2;
      this.changedFlags3 = changedFlags3;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Only the first word has bit 0 set before normalising; the other three are normalised as
      // stored, so every call derives fresh flags from the same saved values.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
      int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
      // Arguments go back in constructor order, with the composer placed after modifier and the
      // four normalised flag words last.
      EmptyStateComposables.renderEmptyState(this.state, this.gridState, this.content, this.onItemClick, this.onLoadMore, this.onRefresh, this.header, this.footer, this.emptyContent, this.itemKey, this.contentSlot, this.listConfig, this.onItemLongClick, this.onItemShare, this.onItemMenu, this.onItemHide, this.onBack, this.onRetry, this.onEnter, this.onExit, this.onDismiss, this.onStart, this.onStop, this.onClear, this.onPause, this.onResume, this.onPage, this.onAction, this.onCancel, this.onFinish, this.items, this.keys, this.onItemBound, this.onItemUnbound, this.onSpan, this.onSize, this.sharedTransition, this.visibilityScope, this.modifier, composer, updatedFlags, updatedFlags1, updatedFlags2, updatedFlags3);
      // Unit is returned whatever the render call does.
      return kotlin.Unit.INSTANCE;
   }
}
