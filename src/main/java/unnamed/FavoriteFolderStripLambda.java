/*
 * Row content for a favorite-folder strip. It renders a mini card for each of the first six
 * folders, showing the title, a media-count subtitle and the cover in the stored theme. Each
 * card's click handler is a remembered FolderClickLambda, rebuilt only when the content callback,
 * the folder or the state key changes, so unchanged cards keep the same handler across
 * recompositions.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.android.purebilibili.data.model.response.FavFolder;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FavoriteFolderStripLambda implements Function3 {
   public final List favFolders;
   public final ProfileContentChrome theme;
   public final Function3 content;
   public final long stateKey;

   public FavoriteFolderStripLambda(List favFolders, ProfileContentChrome theme, Function3 content, long stateKey) {
      this.favFolders = favFolders;
      this.theme = theme;
      this.content = content;
      this.stateKey = stateKey;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      RowScope scope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changedFlags = (Integer)flagsArg;
      scope.getClass();
      // The first argument is false only when the 16 bit is set and the 1 bit is clear. For flags
      // 16, 16 & 17 = 16, so shouldExecute receives false and 0.
      if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(132383654, changedFlags, -1, "com.android.purebilibili.feature.profile.ProfileFavoriteFolderStrip.<anonymous> (ProfileScreen.kt:1669)");
         }

         // At most six folders are shown in the strip
         for (FavFolder folder : (List<FavFolder>) CollectionsKt.take(this.favFolders, 6)) {
             String title = folder.getTitle();
             // The subtitle is the folder's media count followed by a fixed suffix.
             String subtitle = ComposeNodeSetter.concat(folder.getMedia_count(), " 个内容");
             String cover = folder.getCover();
             Function3 content = this.content;
             // The | operator, unlike ||, evaluates every changed() call on each pass, so the same
             // number of composer calls happens on every recomposition.
             boolean inputsChanged = composer.changed(content) | composer.changed(folder);
             boolean changed = inputsChanged | composer.changed(this.stateKey);
             Object remembered = composer.rememberedValue();
             // A new handler is created when any input changed, or when the slot still holds
             // Composer's empty marker on first composition.
             if (changed || remembered == Composer.Companion.getEmpty()) {
                 FolderClickLambda onClick = new FolderClickLambda(content, folder, this.stateKey, 0);
                 composer.updateRememberedValue(onClick);
                 remembered = onClick;
             }

            ProfileCards.ProfileFavoriteFolderMiniCard(title, subtitle, cover, this.theme, (Function0)remembered, composer, 0);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
