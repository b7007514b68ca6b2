/*
 * Renders a text button that shows whether this season id is in a persisted set of subscribed ids,
 * and flips that membership when tapped. A flow over the subscription data store turns the stored
 * id set into a boolean for this season, and Compose collects it with lifecycle awareness. After a
 * tap, a local optimistic value overrides that boolean so the label changes before the write
 * finishes. The button stays disabled until the store call returns.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

object CollectionSubscriptionUi {
    @Composable
    fun collectionSubscriptionButton(
        seasonId: Long,
        currentTitle: String,
        pause: Long,
        delaying: Color,
        checkingIntervalM: PaddingValues = PaddingValues(horizontal = 10.dp, vertical = 4.dp)
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()

        // Ids that are not positive are never treated as subscribed
        val subscribedFlow = seasonId.takeIf { it > 0L }?.toString()?.let { seasonKey ->
            context.collectionSubscriptionDataStore.data
                .map { prefs -> prefs[CollectionSubscriptionStore.SUBSCRIBED_IDS_KEY] ?: emptySet() }
                .distinctUntilChanged()
                .map { ids -> seasonKey in ids }
                .distinctUntilChanged()
        } ?: flowOf(false)
        // This starts as false until the store's first emission, so the unsubscribed label shows
        // first. The two distinctUntilChanged steps stop unrelated preference writes from
        // re-emitting.
        val storedSubscribed by subscribedFlow.collectAsStateWithLifecycle(initialValue = false)

        // Local override shown until the stored state catches up
        var optimisticSubscribed by remember(currentTitle, seasonId, pause) { mutableStateOf<Boolean?>(null) }
        // Keyed only on seasonId, so switching season recreates the flag as false, while a title
        // or pause change keeps an in-flight disabled state.
        var isUpdating by remember(seasonId) { mutableStateOf(false) }
        // Example: the stored value is true and the user taps, so target is false and the override
        // is false, and the label flips at once. A null override falls back to the stored value.
        val isSubscribed = optimisticSubscribed ?: storedSubscribed

        // Clears any optimistic override whenever season, title or pause changes, the same keys
        // used for its remember.
        LaunchedEffect(seasonId, currentTitle, pause) {
            optimisticSubscribed = null
        }

        TextButton(
            onClick = {
                val target = !isSubscribed
                isUpdating = true
                optimisticSubscribed = target
                scope.launch {
                    // Passes the target computed at tap time, so the write sets the opposite of
                    // the label the user tapped.
                    CollectionSubscriptionStore.setSubscribed(context, seasonId, target)
                    // Re-enables the button only after the suspend call returns. The optimistic
                    // value stays set until a LaunchedEffect key changes.
                    isUpdating = false
                }
            },
            enabled = !isUpdating,
            contentPadding = checkingIntervalM
        ) {
            Text(
                text = if (isSubscribed) "\u5df2\u8ba2\u9605" else "\u8ba2\u9605",
                color = delaying
            )
        }
    }
}
