/*
 * Packages a deferred call to one of eight composable functions as a Function2 of a Composer and a
 * changed value, with three object slots and three int fields. Each constructor fixes a case index
 * and places its arguments in slots; invoke switches on the index, casts the slots back and makes
 * the call. Cases 0, 5 and 6, and the default, return the callee's result, forwarding both int
 * words raw plus the changed argument as an Integer. The other cases return Unit.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.home.components.BottomBarKt;
import com.android.purebilibili.feature.home.components.cards.VideoCardKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeCallLambdaAlt implements Function2 {
   public final int $$caseIndex;
   public final Object $argument0;
   public final Object $argument2;
   /**
    * Int argument that every case passes through unchanged.
    */
   public final int $argument3;
   public final Object $argument1;
   /**
    * Changed flags in most cases; in case 3 it instead holds a count passed as an ordinary
    * argument.
    */
   public final int $seed;
   /**
    * Second int word: cases 1, 2 and 4 pass it as-is after the updated flags, case 3 uses it as
    * the changed flags, and the returning cases forward it raw.
    */
   public final int $extraFlags;

   /**
    * Builds case 5: the action goes to slot 2 and the modifier to slot 1, matching the order
    * TimePickerDialogDefaults.b reads them.
    */
   public ComposeCallLambdaAlt(TimePickerDialogDefaults defaults, Function0 action, int value, Modifier modifier, int flags, int extraFlags) {
      this.$$caseIndex = 5;
      this.$argument0 = defaults;
      this.$argument2 = action;
      this.$argument3 = value;
      this.$argument1 = modifier;
      this.$seed = flags;
      this.$extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.$$caseIndex) {
         case 0:
            return BottomBarKt.BottomBarScaffold((ComposableFunction)this.$argument0, this.$argument3, (Modifier)this.$argument1, (Function3)this.$argument2, this.$seed, this.$extraFlags, (Composer)composer, (Integer)changed);
         case 1:
            SegmentedTabs.Tabs((ArrayList)this.$argument0, this.$argument3, (Function1)this.$argument1, (BottomBarStyle)this.$argument2, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1), this.$extraFlags);
            return kotlin.Unit.INSTANCE;
         case 2:
            ColorPalette.Swatch((String)this.$argument0, (ImageBitmap)this.$argument2, (Modifier)this.$argument1, this.$argument3, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1), this.$extraFlags);
            return kotlin.Unit.INSTANCE;
         case 3:
            // The two ints swap roles here: seed is an ordinary argument, and extraFlags gets the
            // forced-recompose bit and updateChangedFlags.
            SettingsSectionKt.SettingsSectionHeader((String)this.$argument0, this.$argument3, this.$seed, (List)this.$argument1, (Function0)this.$argument2, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$extraFlags | 1));
            return kotlin.Unit.INSTANCE;
         case 4:
            EmptyStateComposables.EmptyState((String)this.$argument0, this.$argument3, (Function0)this.$argument1, (String)this.$argument2, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1), this.$extraFlags);
            return kotlin.Unit.INSTANCE;
         case 5:
            return TimePickerDialogDefaults.b((TimePickerDialogDefaults)this.$argument0, (Function0)this.$argument2, this.$argument3, (Modifier)this.$argument1, this.$seed, this.$extraFlags, (Composer)composer, (Integer)changed);
         case 6:
            return TimePickerKt.L((TimePickerState)this.$argument0, (Modifier)this.$argument1, (TimePickerColors)this.$argument2, this.$argument3, this.$seed, this.$extraFlags, (Composer)composer, (Integer)changed);
         default:
            // Reached for index 7 or any unlisted value; slot 0 must hold a VideoItem and slots 1
            // and 2 Function1 callbacks.
            return VideoCardKt.VideoCardItem((VideoItem)this.$argument0, this.$argument3, (Function1)this.$argument1, (Function1)this.$argument2, this.$seed, this.$extraFlags, (Composer)composer, (Integer)changed);
      }
   }

   /**
    * Builds case 6, with slots filled in the order TimePickerKt.L reads them.
    */
   public ComposeCallLambdaAlt(TimePickerState state, Modifier modifier, TimePickerColors colors, int value, int flags, int extraFlags) {
      this.$$caseIndex = 6;
      this.$argument0 = state;
      this.$argument1 = modifier;
      this.$argument2 = colors;
      this.$argument3 = value;
      this.$seed = flags;
      this.$extraFlags = extraFlags;
   }

   /**
    * General form; the caller's index must name a case whose casts fit the slot contents.
    */
   public ComposeCallLambdaAlt(Object first, int value, Object second, Object third, int flags, int extraFlags, int caseIndex) {
      this.$$caseIndex = caseIndex;
      this.$argument0 = first;
      this.$argument3 = value;
      this.$argument1 = second;
      this.$argument2 = third;
      this.$seed = flags;
      this.$extraFlags = extraFlags;
   }

   /**
    * Builds case 3, putting count in seed and changed in extraFlags to suit that case's swapped
    * use of the two ints.
    */
   public ComposeCallLambdaAlt(String title, int value, int count, List items, Function0 action, int changed) {
      this.$$caseIndex = 3;
      this.$argument0 = title;
      this.$argument3 = value;
      this.$seed = count;
      this.$argument1 = items;
      this.$argument2 = action;
      this.$extraFlags = changed;
   }

   /**
    * Builds case 2: the bitmap goes to slot 2 and the modifier to slot 1.
    */
   public ComposeCallLambdaAlt(String text, ImageBitmap bitmap, Modifier modifier, int value, int flags, int extraFlags) {
      this.$$caseIndex = 2;
      this.$argument0 = text;
      this.$argument2 = bitmap;
      this.$argument1 = modifier;
      this.$argument3 = value;
      this.$seed = flags;
      this.$extraFlags = extraFlags;
   }
}
