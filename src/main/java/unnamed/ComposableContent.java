/*
 * Captures every argument of one HomeTopTabChrome call so the call can be replayed later as a
 * two-argument function of a Composer and an int. The constructor stores 31 UI parameters plus
 * four change masks. invoke() passes them back in the same order, after adjusting the masks
 * through the Compose runtime, and calls HomeTopTabChrome again with the supplied Composer.
 * Nothing changes after construction, so each replay sees the values from the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import dev.chrisbanes.haze.HazeState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes HomeTopTabChrome with the captured arguments when recomposed.
public final class ComposableContent implements Function2 {
   /**
    * The 31 fields from here to content mirror HomeTopTabChrome's parameters one for one and must
    * stay in the same order as the call in invoke().
    */
   public final float headerHeight;
   public final float tabRowHeight;
   public final float searchBarHeight;
   public final float statusBarHeight;
   public final float horizontalPadding;
   public final float verticalPadding;
   public final float cornerRadius;
   public final boolean isCollapsed;
   public final float collapseProgress;
   public final Shape shape;
   public final HeaderBlurMode blurMode;
   /**
    * Colors are held as long, the packed form behind Compose's Color value class.
    */
   public final long backgroundColor;
   public final HazeState hazeState;
   public final HomeInsets insets;
   public final ThemeStyle2 themeStyle;
   public final TopTabStyle tabStyle;
   public final ThemeVariant themeVariant;
   public final DensityLevel densityLevel;
   public final boolean showSearchBar;
   public final boolean showTabs;
   public final boolean showDivider;
   public final float backgroundAlpha;
   public final long contentColor;
   public final long accentColor;
   public final boolean isDarkTheme;
   public final boolean isGlassEnabled;
   /**
    * Callback passed through unchanged; it is not called here.
    */
   public final Function1 onTabSelected;
   public final boolean animateHeader;
   public final boolean enableBlur;
   public final boolean isScrolling;
   /**
    * Composable slot lambda forwarded as the last UI argument.
    */
   public final Function2 content;
   /**
    * Change masks from the original call; the change bits for 31 parameters span four ints, and
    * all four are handed back on replay.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;
   public final int changed3;

   /**
    * Each argument is stored as given, with no checks; object arguments are kept by reference.
    */
   public ComposableContent(float headerHeight, float tabRowHeight, float searchBarHeight, float statusBarHeight, float horizontalPadding, float verticalPadding, float cornerRadius, boolean isCollapsed, float collapseProgress, Shape shape, HeaderBlurMode blurMode, long backgroundColor, HazeState hazeState, HomeInsets insets, ThemeStyle2 themeStyle, TopTabStyle tabStyle, ThemeVariant themeVariant, DensityLevel densityLevel, boolean showSearchBar, boolean showTabs, boolean showDivider, float backgroundAlpha, long contentColor, long accentColor, boolean isDarkTheme, boolean isGlassEnabled, Function1 onTabSelected, boolean animateHeader, boolean enableBlur, boolean isScrolling, Function2 content, int changed, int changed1, int changed2, int changed3) {
      this.headerHeight = headerHeight;
      this.tabRowHeight = tabRowHeight;
      this.searchBarHeight = searchBarHeight;
      this.statusBarHeight = statusBarHeight;
      this.horizontalPadding = horizontalPadding;
      this.verticalPadding = verticalPadding;
      this.cornerRadius = cornerRadius;
      this.isCollapsed = isCollapsed;
      this.collapseProgress = collapseProgress;
      this.shape = shape;
      this.blurMode = blurMode;
      this.backgroundColor = backgroundColor;
      this.hazeState = hazeState;
      this.insets = insets;
      this.themeStyle = themeStyle;
      this.tabStyle = tabStyle;
      this.themeVariant = themeVariant;
      this.densityLevel = densityLevel;
      this.showSearchBar = showSearchBar;
      this.showTabs = showTabs;
      this.showDivider = showDivider;
      this.backgroundAlpha = backgroundAlpha;
      this.contentColor = contentColor;
      this.accentColor = accentColor;
      this.isDarkTheme = isDarkTheme;
      this.isGlassEnabled = isGlassEnabled;
      this.onTabSelected = onTabSelected;
      this.animateHeader = animateHeader;
      this.enableBlur = enableBlur;
      this.isScrolling = isScrolling;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
      this.changed3 = changed3;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      // The second argument is not read; replays always use the captured masks.
      Composer composer = (Composer)composerArg;
      // Only the first mask gets bit 0 set before normalizing, which is the Compose convention for
      // a forced re-run of the restartable group; for example, a stored 0b110 becomes 0b111 before
      // updateChangedFlags.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // The other three masks are normalized without extra bits.
      int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
      int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed3);
      // Argument order must match HomeTopTabChrome's signature exactly, with the Composer after
      // content and before the four masks.
      HomeTopTabChromeKt.HomeTopTabChrome(this.headerHeight, this.tabRowHeight, this.searchBarHeight, this.statusBarHeight, this.horizontalPadding, this.verticalPadding, this.cornerRadius, this.isCollapsed, this.collapseProgress, this.shape, this.blurMode, this.backgroundColor, this.hazeState, this.insets, this.themeStyle, this.tabStyle, this.themeVariant, this.densityLevel, this.showSearchBar, this.showTabs, this.showDivider, this.backgroundAlpha, this.contentColor, this.accentColor, this.isDarkTheme, this.isGlassEnabled, this.onTabSelected, this.animateHeader, this.enableBlur, this.isScrolling, this.content, composer, updatedChanged, updatedChanged1, updatedChanged2, updatedChanged3);
      return kotlin.Unit.INSTANCE;
   }
}
