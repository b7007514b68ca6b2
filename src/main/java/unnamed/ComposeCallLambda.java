/*
 * Packages a deferred call to one of several composable functions as a Function2 taking a Composer
 * and a changed value. Each constructor fixes a case index and spreads the call's arguments over
 * four untyped object slots, one boolean and one int. invoke later switches on that index, casts
 * the slots back to the callee's parameter types and makes the call. The slot a value lands in
 * depends on which constructor built the object, so each constructor and its case must agree on
 * positions. Most cases return Unit, while five return the callee's own result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.PopupPositionProvider;

import com.android.purebilibili.data.model.response.BgmDetailData;
import com.android.purebilibili.data.model.response.BgmInfo;
import com.android.purebilibili.data.model.response.SponsorSegment;
import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.home.components.BottomBarKt;
import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeCallLambda implements Function2 {
   /**
    * Fixed by the constructor and read only by invoke; any value outside 0 to 16 runs the default
    * branch, IconLabelButton.
    */
   public final int $$caseIndex;
   /**
    * Object slots have no fixed meaning; each case casts them to the types it expects, so a value
    * of the wrong type shows up as a ClassCastException only when invoke runs.
    */
   public final Object $argument0;
   public final Object $argument1;
   public final Object $argument2;
   public final Object $argument3;
   /**
    * The one boolean argument, which every case passes through unchanged.
    */
   public final boolean $argument4;
   /**
    * Usually the caller's changed flags captured at construction; the case-5 constructor instead
    * stores an int index here, which BottomBarSection receives raw.
    */
   public final int $seed;

   /**
    * Builds case 10: onValue goes to slot 2 and onClick to slot 1, matching case 10's read order
    * (Function1 from slot 2, Function0 from slot 1, then onDismiss from slot 3).
    */
   public ComposeCallLambda(InstalledUiSkinPackage skinPackage, boolean enabled, Function1 onValue, Function0 onClick, Function0 onDismiss, int changed) {
      this.$$caseIndex = 10;
      this.$argument0 = skinPackage;
      this.$argument4 = enabled;
      this.$argument2 = onValue;
      this.$argument1 = onClick;
      this.$argument3 = onDismiss;
      this.$seed = changed;
   }

   /**
    * Unit-returning cases pass updateChangedFlags(seed | 1) and ignore the second argument; cases
    * 4, 5, 8, 14 and 15 pass seed raw, cast the second argument to Integer and return whatever
    * their callee returns.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.$$caseIndex) {
         case 0:
            // Setting the lowest bit of the captured flags marks the call as forced, so the callee
            // recomposes instead of being skipped; updateChangedFlags then adjusts the flags
            // before they are passed on.
            AppScreenshotRegionOverlayKt.AppScreenshotRegionOverlay((Bitmap)this.$argument0, this.$argument4, (Function0)this.$argument1, (Function1)this.$argument2, (Modifier)this.$argument3, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1));
            return kotlin.Unit.INSTANCE;
         case 1:
            ArticleDetailScreenKt.ArticleDetailContent((ArticleContent)this.$argument0, (PaddingValues)this.$argument1, this.$argument4, (Function1)this.$argument2, (Function1)this.$argument3, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1));
            return kotlin.Unit.INSTANCE;
         case 2:
            BangumiScreenKt.navigationBar((String)this.$argument0, this.$argument4, (Function0)this.$argument1, (Function0)this.$argument2, (Function0)this.$argument3, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1));
            return kotlin.Unit.INSTANCE;
         case 3:
            BangumiScreenKt.searchGrid((List)this.$argument0, this.$argument4, (Function0)this.$argument1, (Function1)this.$argument2, (Function2)this.$argument3, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1));
            return kotlin.Unit.INSTANCE;
         case 4:
            // Returns BasicTooltipKt.e's result directly; changed must be an Integer or the cast
            // fails.
            return BasicTooltipKt.e((PopupPositionProvider)this.$argument0, (BasicTooltipState)this.$argument1, (CoroutineScope)this.$argument2, this.$argument4, (Function2)this.$argument3, this.$seed, (Composer)composer, (Integer)changed);
         case 5:
            // seed here is the int argument from the case-5 constructor, not change flags.
            return BottomBarKt.BottomBarSection(this.$argument4, (ComposableFunction)this.$argument0, this.$seed, (String)this.$argument1, (String)this.$argument2, (ComposableFunction)this.$argument3, (Composer)composer, (Integer)changed);
         case 6:
            ListDeviceKt.deviceRow((VideoItem)this.$argument0, this.$argument4, (Function0)this.$argument1, (Function0)this.$argument2, (Modifier)this.$argument3, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1));
            return kotlin.Unit.INSTANCE;
         case 7:
            DownloadListScreenKt.DownloadTaskItem((DownloadTask)this.$argument0, (Function0)this.$argument1, (Function0)this.$argument2, (Function0)this.$argument3, this.$argument4, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1));
            return kotlin.Unit.INSTANCE;
         case 8:
            // Slot 3, holding the modifier, is passed first, which is why the case-8 constructor
            // stores the modifier there.
            return FloatingActionButtonMenuKt.r((Modifier)this.$argument3, this.$argument4, (Alignment.Horizontal)this.$argument0, (Function0)this.$argument1, (Function3)this.$argument2, this.$seed, (Composer)composer, (Integer)changed);
         case 9:
            // Slot 1 is passed without a cast, so its type is checked only by the callee's
            // parameter.
            IOSSlidingSegmentedControlKt.Md3SegmentedControl((List)this.$argument0, this.$argument1, (Modifier)this.$argument3, this.$argument4, (Function1)this.$argument2, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1));
            return kotlin.Unit.INSTANCE;
         case 10:
            SettingsSectionKt.SettingsSection((InstalledUiSkinPackage)this.$argument0, this.$argument4, (Function1)this.$argument2, (Function0)this.$argument1, (Function0)this.$argument3, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1));
            return kotlin.Unit.INSTANCE;
         case 11:
            // Slot 1 goes first and slot 0 second; because the four-Function0 constructor swaps
            // first and second into those slots, ListSection gets the callbacks back in
            // constructor order.
            ListSpec.ListSection((Function0)this.$argument1, (Function0)this.$argument0, (Function0)this.$argument2, (Function0)this.$argument3, this.$argument4, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1));
            return kotlin.Unit.INSTANCE;
         // Unlike every other case, this calls an instance method on the object held in slot 0.
         case 12:
            ((RichTextEditorDefaults)this.$argument0).FilledContainerBox(this.$argument4, (InteractionSource)this.$argument1, (FieldColors)this.$argument2, (Shape)this.$argument3, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1));
            return kotlin.Unit.INSTANCE;
         case 13:
            SponsorSkipUiKt.SponsorSkipButton((SponsorSegment)this.$argument0, this.$argument4, (Function0)this.$argument1, (Function0)this.$argument2, (Modifier)this.$argument3, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1));
            return kotlin.Unit.INSTANCE;
         case 14:
            return TimePickerKt.Y(this.$argument4, (Shape)this.$argument0, (Function0)this.$argument1, (TimePickerColors)this.$argument2, (Function3)this.$argument3, this.$seed, (Composer)composer, (Integer)changed);
         case 15:
            // Slots are read out of order: the BgmDetailData in slot 2 precedes the String in slot
            // 3, and the Function0 in slot 1 comes last.
            return VideoInfoSectionKt.VideoInfoSection((BgmInfo)this.$argument0, (BgmDetailData)this.$argument2, this.$argument4, (String)this.$argument3, (Function0)this.$argument1, this.$seed, (Composer)composer, (Integer)changed);
         case 16:
            ComposerUtil.Panel((ImageVector)this.$argument0, (String)this.$argument2, this.$argument4, (Function0)this.$argument1, (VideoSettingsPanelActionPolicy)this.$argument3, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1));
            return kotlin.Unit.INSTANCE;
         default:
            // Any index other than 0 to 16 lands here; slot 0 must then hold the label String and
            // slot 2 the ImageVector.
            IconLabelButtonKt.IconLabelButton((Function0)this.$argument1, (Modifier)this.$argument3, this.$argument4, (ImageVector)this.$argument2, (String)this.$argument0, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$seed | 1));
            return kotlin.Unit.INSTANCE;
      }
   }

   /**
    * Builds case 7, filling slots in the same order DownloadTaskItem reads them.
    */
   public ComposeCallLambda(DownloadTask task, Function0 onClick, Function0 onSecondary, Function0 onDismiss, boolean enabled, int changed) {
      this.$$caseIndex = 7;
      this.$argument0 = task;
      this.$argument1 = onClick;
      this.$argument2 = onSecondary;
      this.$argument3 = onDismiss;
      this.$argument4 = enabled;
      this.$seed = changed;
   }

   /**
    * Builds case 1; the two Function1 callbacks go to slots 2 and 3 in argument order.
    */
   public ComposeCallLambda(ArticleContent content, PaddingValues padding, boolean enabled, Function1 onValue, Function1 onOther, int changed) {
      this.$$caseIndex = 1;
      this.$argument0 = content;
      this.$argument1 = padding;
      this.$argument4 = enabled;
      this.$argument2 = onValue;
      this.$argument3 = onOther;
      this.$seed = changed;
   }

   /**
    * Builds case 8, storing the alignment in slot 0.
    */
   public ComposeCallLambda(Modifier modifier, boolean expanded, Alignment.Horizontal alignment, Function0 onClick, Function3 content, int changed) {
      this.$$caseIndex = 8;
      this.$argument3 = modifier;
      this.$argument4 = expanded;
      this.$argument0 = alignment;
      this.$argument1 = onClick;
      this.$argument2 = content;
      this.$seed = changed;
   }

   /**
    * Builds case 16: the label goes to slot 2, onClick to slot 1 and the policy to slot 3, as
    * Panel reads them.
    */
   public ComposeCallLambda(ImageVector icon, String label, boolean enabled, Function0 onClick, VideoSettingsPanelActionPolicy policy, int changed) {
      this.$$caseIndex = 16;
      this.$argument0 = icon;
      this.$argument2 = label;
      this.$argument4 = enabled;
      this.$argument1 = onClick;
      this.$argument3 = policy;
      this.$seed = changed;
   }

   /**
    * Builds case 4; the content lambda sits in slot 3 and is passed last.
    */
   public ComposeCallLambda(PopupPositionProvider positionProvider, BasicTooltipState state, CoroutineScope scope, boolean focusable, Function2 content, int changed) {
      this.$$caseIndex = 4;
      this.$argument0 = positionProvider;
      this.$argument1 = state;
      this.$argument2 = scope;
      this.$argument4 = focusable;
      this.$argument3 = content;
      this.$seed = changed;
   }

   /**
    * Fills slots 0, 2 and 3 with objects and slot 1 with a Function0; the caller-supplied index
    * must name a case whose casts fit that layout, since nothing is checked before invoke.
    */
   public ComposeCallLambda(Object first, Object second, boolean flag, Object third, Function0 action, int changed, int caseIndex) {
      this.$$caseIndex = caseIndex;
      this.$argument0 = first;
      this.$argument2 = second;
      this.$argument4 = flag;
      this.$argument3 = third;
      this.$argument1 = action;
      this.$seed = changed;
   }

   /**
    * Fills slots 0 to 3 in parameter order; the caller-supplied index alone decides how they are
    * later cast.
    */
   public ComposeCallLambda(Object first, boolean flag, Object second, Object third, Object fourth, int changed, int caseIndex) {
      this.$$caseIndex = caseIndex;
      this.$argument0 = first;
      this.$argument4 = flag;
      this.$argument1 = second;
      this.$argument2 = third;
      this.$argument3 = fourth;
      this.$seed = changed;
   }

   /**
    * Builds case 9.
    */
   public ComposeCallLambda(List items, Object selected, Modifier modifier, boolean enabled, Function1 onSelect, int changed) {
      this.$$caseIndex = 9;
      this.$argument0 = items;
      this.$argument1 = selected;
      this.$argument3 = modifier;
      this.$argument4 = enabled;
      this.$argument2 = onSelect;
      this.$seed = changed;
   }

   public ComposeCallLambda(Function0 first, Function0 second, Function0 third, Function0 fourth, boolean enabled, int changed) {
      this.$$caseIndex = 11;
      this.$argument1 = first;
      this.$argument0 = second;
      this.$argument2 = third;
      this.$argument3 = fourth;
      this.$argument4 = enabled;
      this.$seed = changed;
   }

   /**
    * Takes no changed flags: index is kept in seed, and the flags arrive only later as invoke's
    * second argument.
    */
   public ComposeCallLambda(boolean selected, ComposableFunction icon, int index, String label, String description, ComposableFunction badge) {
      this.$$caseIndex = 5;
      this.$argument4 = selected;
      this.$argument0 = icon;
      this.$seed = index;
      this.$argument1 = label;
      this.$argument2 = description;
      this.$argument3 = badge;
   }

   /**
    * Builds case 14; shape, onClick, colors and content fill slots 0 to 3 in TimePickerKt.Y's read
    * order.
    */
   public ComposeCallLambda(boolean enabled, Shape shape, Function0 onClick, TimePickerColors colors, Function3 content, int changed) {
      this.$$caseIndex = 14;
      this.$argument4 = enabled;
      this.$argument0 = shape;
      this.$argument1 = onClick;
      this.$argument2 = colors;
      this.$argument3 = content;
      this.$seed = changed;
   }
}
