/*
 * Captures every argument of ListComposables.listScreen so the screen can be composed again later.
 * invoke takes the composer from its first argument, ignores the second, and calls listScreen with
 * the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.list.BaseListViewModel;

import dev.chrisbanes.haze.HazeState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListScreenContent implements Function2 {
   public final BaseListViewModel viewModel;
   public final Function0 onBack;
   public final QuadFunction onItemClick;
   public final Function1 onItemLongPress;
   public final Function1 onAction;
   public final QuadFunction onSelect;
   public final Function2 header;
   public final HazeState hazeState;
   public final AnimationSpecHolder modifier;
   public final SearchConfig bottomBar;
   /**
    * changedFlags and changedFlags2 are the two changed-flag words passed to listScreen, and only
    * the first is adjusted before reuse.
    */
   public final int changedFlags;
   public final int changedFlags2;

   public ListScreenContent(BaseListViewModel viewModel, Function0 onBack, QuadFunction onItemClick, Function1 onItemLongPress, Function1 onAction, QuadFunction onSelect, Function2 header, HazeState hazeState, AnimationSpecHolder modifier, SearchConfig bottomBar, int changedFlags, int changedFlags2) {
      this.viewModel = viewModel;
      this.onBack = onBack;
      this.onItemClick = onItemClick;
      this.onItemLongPress = onItemLongPress;
      this.onAction = onAction;
      this.onSelect = onSelect;
      this.header = header;
      this.hazeState = hazeState;
      this.modifier = modifier;
      this.bottomBar = bottomBar;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument must be a Composer, or the cast throws ClassCastException.
      Composer composer = (Composer) first;
      // The lowest bit is ORed in before updateChangedFlags, so a changedFlags of 6 enters as 7;
      // changedFlags2 is passed through as stored.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ListComposables.listScreen(this.viewModel, this.onBack, this.onItemClick, this.onItemLongPress, this.onAction, this.onSelect, this.header, this.hazeState, this.modifier, this.bottomBar, composer, updatedFlags, this.changedFlags2);
      // Returns Unit whatever listScreen did.
      return kotlin.Unit.INSTANCE;
   }
}
