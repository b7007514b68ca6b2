/*
 * Function3 that captures a set of navigation context: the Android context, a coroutine scope,
 * settings states, navigation callbacks, the mini-player manager, mutable selection and timing
 * state, the tab list and the pager state. Each call forwards all of it, plus the three call
 * arguments, to one of four AppNavigationKt video-opening functions. The variant chosen at
 * construction decides which one. Variants 0 and 1 receive a video id, a cid and a String third
 * argument, while 2 and any higher value receive a video id, a cid and a long position. Nothing is
 * kept from a call and Unit is always returned; all effects happen in the called functions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.android.purebilibili.navigation.AppNavigationKt;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationLambdaWrapper implements Function3 {
   public final int variant;
   public final Context context;
   public final CoroutineScope scope;
   public final State playerSettings;
   public final Function1 onNavigate;
   public final MutableState pendingTransition;
   public final Function2 onOpenVideo;
   public final State cardTransitionEnabled;
   public final Set visitedKeys;
   public final MiniPlayerManager miniPlayerManager;
   public final MutableState selectedVideo;
   public final MutableState lastNavigationTime;
   public final State homeSettings;
   public final MutableState returningFromDetail;
   public final List tabs;
   public final PagerState homeTabState;

   /**
    * The references are stored as given, so the called functions share the same State and
    * MutableState objects as the code that built this wrapper.
    */
   public NavigationLambdaWrapper(final Context context, final CoroutineScope scope, final State playerSettings,
         final Function1 onNavigate, final MutableState pendingTransition, final Function2 onOpenVideo,
         final State cardTransitionEnabled, final Set visitedKeys, final MiniPlayerManager miniPlayerManager,
         final MutableState selectedVideo, final MutableState lastNavigationTime, final State homeSettings,
         final MutableState returningFromDetail, final List tabs, final PagerState homeTabState, final int variant) {
      this.variant = variant;
      this.context = context;
      this.scope = scope;
      this.playerSettings = playerSettings;
      this.onNavigate = onNavigate;
      this.pendingTransition = pendingTransition;
      this.onOpenVideo = onOpenVideo;
      this.cardTransitionEnabled = cardTransitionEnabled;
      this.visitedKeys = visitedKeys;
      this.miniPlayerManager = miniPlayerManager;
      this.selectedVideo = selectedVideo;
      this.lastNavigationTime = lastNavigationTime;
      this.homeSettings = homeSettings;
      this.returningFromDetail = returningFromDetail;
      this.tabs = tabs;
      this.homeTabState = homeTabState;
   }

   @Override
   public final Object invoke(final Object o, final Object o2, final Object o3) {
      switch (variant) {
         case 0: {
            final String videoId = (String) o;
            // Unboxing the Long throws NullPointerException if the second argument is null, and
            // each cast throws ClassCastException on a value of another type.
            final long cid = (Long) o2;
            final String cover = (String) o3;
            AppNavigationKt.openVideo(context, scope, playerSettings, onNavigate, pendingTransition,
                  onOpenVideo, cardTransitionEnabled, visitedKeys, miniPlayerManager, selectedVideo,
                  lastNavigationTime, homeSettings, returningFromDetail, tabs, homeTabState, videoId, cid, cover);
            return Unit.INSTANCE;
         }
         case 1: {
            final String videoId = (String) o;
            final long cid = (Long) o2;
            final String cover = (String) o3;
            // Same arguments as variant 0, routed to openVideoFromSubList instead.
            AppNavigationKt.openVideoFromSubList(context, scope, playerSettings, onNavigate,
                  pendingTransition, onOpenVideo, cardTransitionEnabled, visitedKeys, miniPlayerManager, selectedVideo,
                  lastNavigationTime, homeSettings, returningFromDetail, tabs, homeTabState, videoId, cid, cover);
            return Unit.INSTANCE;
         }
         case 2: {
            final String videoId = (String) o;
            final long cid = (Long) o2;
            // Here the third argument is a Long position instead of a String.
            final long position = (Long) o3;
            AppNavigationKt.openVideoAtTime(context, scope, playerSettings, onNavigate, pendingTransition,
                  onOpenVideo, cardTransitionEnabled, visitedKeys, miniPlayerManager, selectedVideo,
                  lastNavigationTime, homeSettings, returningFromDetail, tabs, homeTabState, videoId, cid, position);
            return Unit.INSTANCE;
         }
         // Catches variant 3 and any other unmatched value.
         default: {
            final String videoId = (String) o;
            final long cid = (Long) o2;
            final long position = (Long) o3;
            AppNavigationKt.openVideoAtTimeFromSubList(context, scope, playerSettings, onNavigate,
                  pendingTransition, onOpenVideo, cardTransitionEnabled, visitedKeys, miniPlayerManager, selectedVideo,
                  lastNavigationTime, homeSettings, returningFromDetail, tabs, homeTabState, videoId, cid, position);
            return Unit.INSTANCE;
         }
      }
   }
}
