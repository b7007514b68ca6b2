/*
 * Packs the arguments of eight different composable calls into one Function2, so a composable can
 * be invoked again later with the same values. Each constructor fixes kind and stores its
 * arguments in the shared value slots and two int fields. invoke switches on kind, casts the slots
 * back to the types that constructor stored, and calls the matching composable with the given
 * Composer. Most kinds return Unit and ignore the second invoke argument; kinds 5 and 7 forward it
 * and return the callee's own result.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.data.model.response.VideoSortOrder;
import com.android.purebilibili.feature.partition.PartitionFeedViewModel;

import dev.chrisbanes.haze.HazeState;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchableComposableLambda implements Function2 {
   /**
    * Most kinds pass this through unchanged as an ordinary int argument; kind 3 instead sets bit 1
    * on it and runs it through updateChangedFlags.
    */
   public final int changedFlags;
   /**
    * Usually ORed with 1 and run through updateChangedFlags before being passed as the callee's
    * last flags argument; kinds 3, 5 and 7 pass it raw.
    */
   public final int changedBits;
   public final int kind;
   /**
    * The six slots change meaning with kind: value4, for example, holds a Function0 in kinds 0, 1,
    * 4 and 6, a Modifier in 2, a view model in 3, a Function2 in 5 and a Function3 in 7.
    */
   public final Object value1;
   public final Object value2;
   public final Object value3;
   public final Object value4;
   public final Object value5;
   public final Object value6;

   /**
    * Kind 0, for BatchDownloadDialog; value4 receives the seventh argument while value5 and value6
    * take the fifth and sixth, so slot numbers do not follow parameter order.
    */
   public SwitchableComposableLambda(String value1, List value2, List value3, int changedFlags, Set value5, Function3 value6, Function0 value4, int changedBits) {
      this.kind = 0;
      this.value1 = value1;
      this.value2 = value2;
      this.value3 = value3;
      this.changedFlags = changedFlags;
      this.value5 = value5;
      this.value6 = value6;
      this.value4 = value4;
      this.changedBits = changedBits;
   }

   /**
    * Kind 1, for LiveAreaCard: the four Function0 arguments land in value4, value3, value5 and
    * value6, which is the order invoke passes them back.
    */
   public SwitchableComposableLambda(LiveAreaViewModel value2, int changedFlags, String value1, Function0 value4, Function0 value3, Function0 value5, Function0 value6, int changedBits) {
      this.kind = 1;
      this.value2 = value2;
      this.changedFlags = changedFlags;
      this.value1 = value1;
      this.value4 = value4;
      this.value3 = value3;
      this.value5 = value5;
      this.value6 = value6;
      this.changedBits = changedBits;
   }

   /**
    * Kind 2, for PagesSelectorFilterBar; the list goes to value2 and the Modifier goes to value4.
    */
   public SwitchableComposableLambda(List value2, String value1, String value3, int changedFlags, Function1 value5, Function1 value6, Modifier value4, int changedBits) {
      this.kind = 2;
      this.value2 = value2;
      this.value1 = value1;
      this.value3 = value3;
      this.changedFlags = changedFlags;
      this.value5 = value5;
      this.value6 = value6;
      this.value4 = value4;
      this.changedBits = changedBits;
   }

   /**
    * Kind 3, for PartitionScreen; here both trailing ints are flags, and invoke treats them
    * differently from the other kinds.
    */
   public SwitchableComposableLambda(Modifier value1, PaddingValues value2, HazeState value3, Function1 value5, Function1 value6, PartitionFeedViewModel value4, int changedFlags, int changedBits) {
      this.kind = 3;
      this.value1 = value1;
      this.value2 = value2;
      this.value3 = value3;
      this.value5 = value5;
      this.value6 = value6;
      this.value4 = value4;
      this.changedFlags = changedFlags;
      this.changedBits = changedBits;
   }

   /**
    * Sets kind 6, not 4: kind numbers do not follow constructor order.
    */
   public SwitchableComposableLambda(int changedFlags, VideoSortOrder value1, SpaceVideoOrder value2, SpaceContributionToolbarSpec value3, Function0 value4, Function1 value5, Function0 value6, int changedBits) {
      this.kind = 6;
      this.changedFlags = changedFlags;
      this.value1 = value1;
      this.value2 = value2;
      this.value3 = value3;
      this.value4 = value4;
      this.value5 = value5;
      this.value6 = value6;
      this.changedBits = changedBits;
   }

   /**
    * Kind 5; invoke hands these slots to ScaffoldKt.d in the order value1, value6, value2, value3,
    * value5, value4.
    */
   public SwitchableComposableLambda(int changedFlags, Function2 value1, Function3 value6, Function2 value2, Function2 value3, WindowInsets value5, Function2 value4, int changedBits) {
      this.kind = 5;
      this.changedFlags = changedFlags;
      this.value1 = value1;
      this.value6 = value6;
      this.value2 = value2;
      this.value3 = value3;
      this.value5 = value5;
      this.value4 = value4;
      this.changedBits = changedBits;
   }

   /**
    * Kind 4, for PluginItem, with the same slot layout for its four Function0 arguments as kind 1.
    */
   public SwitchableComposableLambda(PluginEntry value1, int changedFlags, Function1 value2, Function0 value4, Function0 value3, Function0 value5, Function0 value6, int changedBits) {
      this.kind = 4;
      this.value1 = value1;
      this.changedFlags = changedFlags;
      this.value2 = value2;
      this.value4 = value4;
      this.value3 = value3;
      this.value5 = value5;
      this.value6 = value6;
      this.changedBits = changedBits;
   }

   /**
    * Kind 7, which invoke reaches through its default branch.
    */
   public SwitchableComposableLambda(DismissState value1, Modifier value2, Set value5, Function1 value3, Function3 value6, Function3 value4, int changedFlags, int changedBits) {
      this.kind = 7;
      this.value1 = value1;
      this.value2 = value2;
      this.value5 = value5;
      this.value3 = value3;
      this.value6 = value6;
      this.value4 = value4;
      this.changedFlags = changedFlags;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            String text = (String)this.value1;
            List firstList = (List)this.value2;
            List secondList = (List)this.value3;
            Set selection = (Set)this.value5;
            Function3 content = (Function3)this.value6;
            Function0 onDismiss = (Function0)this.value4;
            Composer composer = (Composer)composerArg;
            // Bit 1 is set on changedBits before updateChangedFlags and the result goes last,
            // while changedFlags stays a plain argument.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            BatchDownloadDialogs.BatchDownloadDialog(text, firstList, secondList, this.changedFlags, selection, content, onDismiss, composer, updatedFlags);
            return unit;
         }
         case 1: {
            LiveAreaViewModel viewModel = (LiveAreaViewModel)this.value2;
            String text = (String)this.value1;
            Function0 firstAction = (Function0)this.value4;
            Function0 secondAction = (Function0)this.value3;
            Function0 thirdAction = (Function0)this.value5;
            Function0 fourthAction = (Function0)this.value6;
            Composer composer = (Composer)composerArg;
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            CardKt2.LiveAreaCard(viewModel, this.changedFlags, text, firstAction, secondAction, thirdAction, fourthAction, composer, updatedFlags);
            return unit;
         }
         case 2: {
            List items = (List)this.value2;
            String firstText = (String)this.value1;
            String secondText = (String)this.value3;
            Function1 firstCallback = (Function1)this.value5;
            Function1 secondCallback = (Function1)this.value6;
            Modifier modifier = (Modifier)this.value4;
            Composer composer = (Composer)composerArg;
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            PagesSelectorKt.PagesSelectorFilterBar(items, firstText, secondText, this.changedFlags, firstCallback, secondCallback, modifier, composer, updatedFlags);
            return unit;
         }
         case 3: {
            Modifier modifier = (Modifier)this.value1;
            PaddingValues padding = (PaddingValues)this.value2;
            HazeState hazeState = (HazeState)this.value3;
            Function1 firstCallback = (Function1)this.value5;
            Function1 secondCallback = (Function1)this.value6;
            PartitionFeedViewModel viewModel = (PartitionFeedViewModel)this.value4;
            Composer composer = (Composer)composerArg;
            // Unlike the other kinds, this one ORs 1 into changedFlags and passes changedBits
            // unchanged as the final argument.
            PartitionScreenKt.PartitionScreen(modifier, padding, hazeState, firstCallback, secondCallback, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedBits);
            return unit;
         }
         case 4: {
            PluginEntry plugin = (PluginEntry)this.value1;
            Function1 callback = (Function1)this.value2;
            Function0 firstAction = (Function0)this.value4;
            Function0 secondAction = (Function0)this.value3;
            Function0 thirdAction = (Function0)this.value5;
            Function0 fourthAction = (Function0)this.value6;
            Composer composer = (Composer)composerArg;
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            PluginItemKt.PluginItem(plugin, this.changedFlags, callback, firstAction, secondAction, thirdAction, fourthAction, composer, updatedFlags);
            return unit;
         }
         case 5: {
            Function2 firstSlot = (Function2)this.value1;
            Function3 content = (Function3)this.value6;
            Function2 secondSlot = (Function2)this.value2;
            Function2 thirdSlot = (Function2)this.value3;
            WindowInsets insets = (WindowInsets)this.value5;
            Function2 fourthSlot = (Function2)this.value4;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Both ints are passed raw along with the Composer and the boxed changed value, and
            // whatever ScaffoldKt.d returns is returned instead of Unit.
            return ScaffoldKt.d(this.changedFlags, firstSlot, content, secondSlot, thirdSlot, insets, fourthSlot, this.changedBits, composer, changed);
         }
         case 6: {
            VideoSortOrder sortOrder = (VideoSortOrder)this.value1;
            SpaceVideoOrder videoOrder = (SpaceVideoOrder)this.value2;
            SpaceContributionToolbarSpec toolbarSpec = (SpaceContributionToolbarSpec)this.value3;
            Function0 firstAction = (Function0)this.value4;
            Function1 callback = (Function1)this.value5;
            Function0 secondAction = (Function0)this.value6;
            Composer composer = (Composer)composerArg;
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            EmptyStateComposables.EmptyState(this.changedFlags, sortOrder, videoOrder, toolbarSpec, firstAction, callback, secondAction, composer, updatedFlags);
            return unit;
         }
         // Catches kind 7 and any other value; like kind 5, it forwards both ints and changedArg
         // and returns the callee's result.
         default: {
            DismissState dismissState = (DismissState)this.value1;
            Modifier modifier = (Modifier)this.value2;
            Set directions = (Set)this.value5;
            Function1 callback = (Function1)this.value3;
            Function3 background = (Function3)this.value6;
            Function3 content = (Function3)this.value4;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return SwipeToDismissKt.f(dismissState, modifier, directions, callback, background, content, this.changedFlags, this.changedBits, composer, changed);
         }
      }
   }
}
