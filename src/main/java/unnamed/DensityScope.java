/*
 * Joins Density and LayoutScopeBase into one scope type without adding members.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface DensityScope extends Density, LayoutScopeBase {
}
