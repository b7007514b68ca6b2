/*
 * Composable body run for each navigation entry shown inside an animated content transition. It
 * derives the entry's lifecycle state from whether the transition has settled and the back stack
 * is empty. It keeps the first animation scope it receives and publishes that scope in the shared
 * holder. It then provides lifecycle, scope, entry and a theme value looked up in the entry map as
 * composition locals. A NavTransitionContent lambda built from the remaining fields draws the
 * entry's content.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Map;

public final class AnimatedNavContent implements kotlin.jvm.functions.Function4 {

   /**
    * The animation counts as settled when this transition's current and target states are equal.
    */
   public final Transition transition;
   public final SnapshotStateList backStack;
   /**
    * Shared holder that each composition overwrites with the remembered scope before that scope is
    * provided.
    */
   public final BitmapHolder scopeHolder;
   public final State entryMap;
   public final ScoreFunction saveableHolder;
   public final float startProgress;
   public final float endProgress;
   public final NavTransitionEffects provider;
   public final boolean isForward;
   public final SeekableTransitionState seekState;

   public AnimatedNavContent(Transition transition, SnapshotStateList backStack, BitmapHolder scopeHolder, State entryMap, ScoreFunction saveableHolder, float startProgress, float endProgress, NavTransitionEffects provider, boolean isForward, SeekableTransitionState seekState) {
      this.transition = transition;
      this.backStack = backStack;
      this.scopeHolder = scopeHolder;
      this.entryMap = entryMap;
      this.saveableHolder = saveableHolder;
      this.startProgress = startProgress;
      this.endProgress = endProgress;
      this.provider = provider;
      this.isForward = isForward;
      this.seekState = seekState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      Object scopeObject = (AnimatedContentScope)scopeArg;
      ComposableTabGroup entry = (ComposableTabGroup)entryArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scopeObject.getClass();
      entry.getClass();
      int dirty;
      // Flags 2 and 4 of changed describe the scope argument. When neither is set, the composer is
      // asked directly, using instance comparison if flag 8 is set, and the answer is recorded as
      // 4 (changed) or 2 (same).
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(scopeObject) : composer.changedInstance(scopeObject)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Flags 16 and 32 do the same for the entry argument.
      if ((changed & 48) == 0) {
         dirty |= composer.changed(entry) ? 32 : 16;
      }

      // The body is skipped only when dirty masked by 147 equals 146, that is, when the 'same'
      // flags for both arguments and flag 128 are set and flag 1 is clear.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(246499334, dirty, -1, "androidx.navigation3.ui.NavDisplay.<anonymous> (NavDisplay.kt:756)");
         }

         Transition transition = this.transition;
         boolean settled = kotlin.jvm.internal.Intrinsics.areEqual(transition.getCurrentState(), transition.getTargetState());
         LifecycleState lifecycleState;
         // For example, a finished transition with an empty back stack gives RESUMED, while a
         // running animation or a non-empty stack gives STARTED.
         if (settled && this.backStack.isEmpty()) {
            lifecycleState = LifecycleState.RESUMED;
         } else {
            lifecycleState = LifecycleState.STARTED;
         }

         LifecycleHolder lifecycle = Preconditions.rememberLifecycle(lifecycleState, composer);
         Object remembered = composer.rememberedValue();
         // The first composition stores the scope it was given; later ones keep using that stored
         // scope and ignore the new argument.
         if (remembered == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(scopeObject);
         } else {
            scopeObject = remembered;
         }

         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         BitmapHolder scopeHolder = this.scopeHolder;
         scopeHolder.value = scope;
         ProvidedValue lifecycleValue = LifecycleLocals.local.provides(lifecycle);
         ProvidableCompositionLocal scopeLocal = AnimatedScopeLocals.local;
         Object heldScope = scopeHolder.value;
         // A null scope here throws an uninitialized-property exception instead of providing null.
         if (heldScope == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("animatedContentScope");
            throw null;
         }

         ProvidedValue[] values = new ProvidedValue[]{
            lifecycleValue, scopeLocal.provides((AnimatedContentScope)heldScope), LocalSettingsOverride.local.provides(entry), CompositionLocals3.LocalThemeConfig.provides(MapUtils.findValue((Map)this.entryMap.getValue(), new AnimatedSceneKey(entry)))
         };
         CompositionLocalKt.CompositionLocalProvider(values, ComposableLambdaKt.rememberComposableLambda(1844198214, true, new NavTransitionContent(this.saveableHolder, entry, this.startProgress, this.endProgress, settled, this.provider, this.isForward, transition, this.seekState), composer, 54), composer, 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
