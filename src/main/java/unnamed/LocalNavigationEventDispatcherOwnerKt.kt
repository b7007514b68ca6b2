/*
 * Finds the navigation event dispatcher owner for a composable: an owner from the composition
 * local wins, otherwise the current view and its ancestors are searched by tag.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView

import com.android.purebilibili.R

/**
 * The null default makes unprovided lookups fall through to the view tree.
 */
val LocalDispatcherOwner: ProvidableCompositionLocal<NavigationEventDispatcherOwner?> = compositionLocalOf {
    null
}

@Composable
public fun getCurrentDispatcherOwner(): NavigationEventDispatcherOwner? =
    LocalDispatcherOwner.current ?: LocalView.current.findViewTreeNavigationEventDispatcherOwner()

// Walks up the view hierarchy until a view carries an owner in its tag.
private fun View.findViewTreeNavigationEventDispatcherOwner(): NavigationEventDispatcherOwner? {
    var view: View? = this
    while (view != null) {
        val owner = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner) as? NavigationEventDispatcherOwner
        if (owner != null) {
            return owner
        }
        // A parent that is null or not a View ends the loop with null.
        view = ViewParents.parentOf(view) as? View
    }
    return null
}
