/*
 * Single-value enum whose only action is ToggleFavorite.
 */
package unnamed;

public enum FavoriteAction2 {
   ToggleFavorite;

   FavoriteAction2() {
   }
}
