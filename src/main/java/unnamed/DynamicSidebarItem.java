/*
 * Serves as one of two callbacks, chosen by the constructor used: mode 0 is a click handler that
 * either navigates by string or turns a video into a navigation request, and mode 1 is a
 * composable body that draws one sidebar item. In mode 1 the body works out whether the item is
 * selected, remembers three click actions keyed on their callback and the item, and hands
 * everything to DynamicPageBody.sidebarItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.android.purebilibili.data.model.response.VideoItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DynamicSidebarItem implements Function2 {
   /**
    * 0 from the video constructor and 1 from the FlagItem constructor; invoke switches on it.
    */
   public final int mode;
   public final Object payload;
   public final Object selectedValue;
   public final boolean navigateDirectly;
   public final Function1 onNavigate;
   public final Function1 titleProvider;
   /**
    * Holds a QuadFunction in mode 0 and a Function1 in mode 1, and invoke casts it back to match.
    */
   public final kotlin.Function onSelected;

   /**
    * Mode 1 constructor. onSelected must also implement kotlin.Function, or the cast throws
    * ClassCastException.
    */
   public DynamicSidebarItem(FlagItem payload, Long selectedValue, boolean navigateDirectly, Function1 onNavigate, Function1 titleProvider, Function1 onSelected) {
      this.mode = 1;
      this.payload = payload;
      this.selectedValue = selectedValue;
      this.navigateDirectly = navigateDirectly;
      this.onNavigate = onNavigate;
      this.titleProvider = titleProvider;
      this.onSelected = (kotlin.Function) onSelected;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int mode = this.mode;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object selectedValue = this.selectedValue;
      Object payload = this.payload;
      Function1 onNavigate = this.onNavigate;
      Function1 titleProvider = this.titleProvider;
      kotlin.Function onSelected = this.onSelected;
      switch (mode) {
         case 0: {
            // Mode 0 ignores both invoke arguments. With navigateDirectly set, the payload string
            // goes to onNavigate, and a null onNavigate makes the click do nothing.
            if (this.navigateDirectly) {
               if (onNavigate != null) {
                  onNavigate.invoke((String) payload);
               }
            } else {
               VideoItem item = (VideoItem) selectedValue;
               // A null titleProvider passes a null title, and a null request skips onSelected
               // entirely.
               VideoNavigationRequest request = VideoRouting.toRequest(item, titleProvider != null ? (String) titleProvider.invoke(item) : null);
               if (request != null) {
                  ((QuadFunction) onSelected).invoke(request.lookupKey, request.cid, request.coverUrl, request.isVertical);
               }
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            Function1 onSelect = (Function1) onSelected;
            FlagItem item = (FlagItem) payload;
            boolean selected = false;
            // Execution is forced when the low two bits of changed are not 2: changed 2 passes
            // false and changed 3 passes true. A declined call skips the whole group.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1624044016, changed, -1, "com.android.purebilibili.feature.dynamic.components.DynamicSidebar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DynamicSidebar.kt:192)");
               }

               Long selectedId = (Long) selectedValue;
               long itemId = item.id;
               // A null selectedValue leaves nothing selected; a selectedValue of 42 marks only
               // the item whose id is 42.
               if (selectedId != null && selectedId.longValue() == itemId) {
                  selected = true;
               }

               // Each of the three actions is rebuilt only when its callback or the item changed,
               // or when its slot is still empty. The three remember steps must keep this order,
               // because each rememberedValue call reads the next slot in the group.
               boolean invalid = composer.changed(onNavigate) | composer.changed(item);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == Composer.Companion.getEmpty()) {
                  remembered = new SidebarClickAction(onNavigate, item, 1);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               invalid = composer.changed(titleProvider) | composer.changed(item);
               remembered = composer.rememberedValue();
               if (invalid || remembered == Composer.Companion.getEmpty()) {
                  remembered = new SidebarClickAction(titleProvider, item, 2);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onSecondaryClick = (Function0) remembered;
               invalid = composer.changed(onSelect) | composer.changed(item);
               remembered = composer.rememberedValue();
               if (invalid || remembered == Composer.Companion.getEmpty()) {
                  remembered = new SidebarClickAction(onSelect, item, 3);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onSelectClick = (Function0) remembered;
               DynamicPageBody.sidebarItem(item, selected, this.navigateDirectly, onClick, onSecondaryClick, onSelectClick, composer, 0);
               // traceEventEnd pairs with the traceEventStart above, and both run only while a
               // trace is in progress.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Mode 0 constructor for the click handler: payload is the direct navigation target and
    * selectedValue is the video to route.
    */
   public DynamicSidebarItem(boolean navigateDirectly, Function1 onNavigate, String payload, VideoItem selectedValue, Function1 titleProvider, QuadFunction onSelected) {
      this.mode = 0;
      this.navigateDirectly = navigateDirectly;
      this.onNavigate = onNavigate;
      this.payload = payload;
      this.selectedValue = selectedValue;
      this.titleProvider = titleProvider;
      this.onSelected = onSelected;
   }
}
