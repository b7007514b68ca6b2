/*
 * Provides one Function0 whose behaviour is chosen by an integer type fixed at construction. Most
 * types just run block and return Unit. Types 3 to 5 read a ScrollPosition from block and report
 * on it. The remaining listed types hand block to a helper in a Compose or library class and
 * return that helper's result. The boolean constructor sets type 21 whatever the flag.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.LoadingIndicatorKt;

import com.android.purebilibili.feature.home.components.cards.GlassVideoCardKt;
import com.android.purebilibili.feature.home.components.cards.LiveRoomCardKt;
import com.android.purebilibili.feature.video.ui.overlay.FullscreenPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.overlay.MiniPlayerOverlayKt;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class SwitchFunction0 implements Function0 {
   /**
    * Selects the branch in invoke, and values outside 0 to 28 behave like the plain
    * run-and-return-Unit cases.
    */
   public final int type;
   public final Function0 block;

   public SwitchFunction0(boolean flag, Function0 block) {
      super();
      this.type = 21;
      this.block = block;
   }

   public SwitchFunction0(int type, Function0 block) {
      this.type = type;
      this.block = block;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         // Types 0 to 2, 11, 12, 14, 18, 20 to 23 and 26 all run block and return Unit, like the
         // default branch.
         case 0:
            this.block.invoke();
            return kotlin.Unit.INSTANCE;
         case 1:
            this.block.invoke();
            return kotlin.Unit.INSTANCE;
         case 2:
            this.block.invoke();
            return kotlin.Unit.INSTANCE;
         case 3: {
            // true once the list has moved past its first item or 600 px into it
            boolean scrolled = true;
            // block must return a ScrollPosition, and grid and list states are read the same way.
            ScrollPosition position = (ScrollPosition) this.block.invoke();
            if (position instanceof GridScrollPosition) {
               LazyGridState state = ((GridScrollPosition) position).state;
               int index = state.getFirstVisibleItemIndex();
               int offset = state.getFirstVisibleItemScrollOffset();
               // index <= 1 && index != 1 reduces to index < 1, so only the first item with an
               // offset under 600 counts as not scrolled. Example: index 0 with offset 599 gives
               // false, while index 0 with offset 600, or index 1, gives true.
               if (index <= 1 && index != 1 && offset < 600) {
                  scrolled = false;
               }
            } else {
               if (!(position instanceof ListScrollPosition)) {
                  // Any other ScrollPosition subtype reaches ErrorReporter.unreachable, and then
                  // null is returned instead of a Boolean.
                  ErrorReporter.unreachable();
                  return null;
               }

               LazyListState state = ((ListScrollPosition) position).state;
               int index = state.getFirstVisibleItemIndex();
               int offset = state.getFirstVisibleItemScrollOffset();
               if (index <= 1 && index != 1 && offset < 600) {
                  scrolled = false;
               }
            }

            return scrolled;
         }
         case 4: {
            // At the top only when the first visible index and its offset are both 0, so a single
            // pixel of offset makes the result false.
            boolean atTop = true;
            ScrollPosition position = (ScrollPosition) this.block.invoke();
            if (position instanceof GridScrollPosition) {
               LazyGridState state = ((GridScrollPosition) position).state;
               if (state.getFirstVisibleItemIndex() != 0
                  || state.getFirstVisibleItemScrollOffset() != 0) {
                  atTop = false;
               }
            } else {
               if (!(position instanceof ListScrollPosition)) {
                  ErrorReporter.unreachable();
                  return null;
               }

               LazyListState state = ((ListScrollPosition) position).state;
               if (state.getFirstVisibleItemIndex() != 0
                  || state.getFirstVisibleItemScrollOffset() != 0) {
                  atTop = false;
               }
            }

            return atTop;
         }
         case 5: {
            // Returns a ValuePair of first visible index and offset, such as (3, 120). For an
            // unknown position type, the result stays null after unreachable is called.
            Object result = null;
            ScrollPosition position = (ScrollPosition) this.block.invoke();
            if (position instanceof GridScrollPosition) {
               LazyGridState state = ((GridScrollPosition) position).state;
               result = new ValuePair(state.getFirstVisibleItemIndex(), state.getFirstVisibleItemScrollOffset());
            } else if (position instanceof ListScrollPosition) {
               LazyListState state = ((ListScrollPosition) position).state;
               result = new ValuePair(state.getFirstVisibleItemIndex(), state.getFirstVisibleItemScrollOffset());
            } else {
               ErrorReporter.unreachable();
            }

            return result;
         }
         case 6:
            // Types 6 to 10, 13, 15 to 17, 24, 25, 27 and 28 return whatever the named helper
            // returns for block.
            return DefaultTwoRowsTopAppBarOverride.b(this.block);
         case 7:
            return DefaultTwoRowsTopAppBarOverride.j(this.block);
         case 8:
            return DefaultTwoRowsTopAppBarOverride.c(this.block);
         case 9:
            return DrawerKt.C(this.block);
         case 10:
            return DrawerKt.l(this.block);
         case 11:
            this.block.invoke();
            return kotlin.Unit.INSTANCE;
         case 12:
            this.block.invoke();
            return kotlin.Unit.INSTANCE;
         case 13:
            return ExposedDropdownMenu_androidKt.g(this.block);
         case 14:
            this.block.invoke();
            return kotlin.Unit.INSTANCE;
         case 15:
            return FullscreenPlayerOverlayKt.invokeAction(this.block);
         case 16:
            return GlassVideoCardKt.invokeCallback(this.block);
         case 17:
            return Handshake.a(this.block);
         case 18:
            this.block.invoke();
            return kotlin.Unit.INSTANCE;
         case 19:
            // Type 19 checks block for null before running it, and returns Unit either way.
            if (this.block != null) {
               this.block.invoke();
            }

            return kotlin.Unit.INSTANCE;
         case 20:
            this.block.invoke();
            return kotlin.Unit.INSTANCE;
         case 21:
            this.block.invoke();
            return kotlin.Unit.INSTANCE;
         case 22:
            this.block.invoke();
            return kotlin.Unit.INSTANCE;
         case 23:
            this.block.invoke();
            return kotlin.Unit.INSTANCE;
         case 24:
            return LiveRoomCardKt.invokeAction(this.block);
         case 25:
            return LoadingIndicatorKt.e(this.block);
         case 26:
            this.block.invoke();
            return kotlin.Unit.INSTANCE;
         case 27:
            return MiniPlayerOverlayKt.invokeAction(this.block);
         case 28:
            return ModalBottomSheetKt.o(this.block);
         default:
            // Any type above 28 or below 0 runs block here and returns Unit.
            this.block.invoke();
            return kotlin.Unit.INSTANCE;
      }
   }
}
