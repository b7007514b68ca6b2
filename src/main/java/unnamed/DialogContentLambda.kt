/*
 * Renders the body of one of two Compose dialogs, chosen by which constructor built the object: a
 * text field for entering an episode number, or a picker for one or two coins with a checkbox to
 * like as well. Each constructor stores two caller-owned MutableStates and a maximum count. The
 * content lambda casts the states back to their concrete types for the current mode, reads them to
 * draw, and writes them on user input, so the caller reads the user's choices from the same
 * states. invoke passes the composer and change flags to that lambda.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Implements the two-argument function type directly, so an instance can be handed over as
 * composable content; mode alone decides which layout is drawn.
 */
class DialogContentLambda : Function2<Composer?, Int, Unit> {

    // 0: episode jump dialog content, 1: coin dialog content
    val mode: Int
    /**
     * In mode 0 it only fills the label, so 12 episodes shows "1 - 12". In mode 1 it decides which
     * coin chips are enabled.
     */
    val maxCount: Int
    /**
     * Typed loosely so both constructors can share these fields; content casts each one back to
     * the type its mode stored.
     */
    val firstState: MutableState<*>
    val secondState: MutableState<*>

    /**
     * Sets up the episode dialog. valueState holds the raw typed text, and errorState holds a
     * message or null when there is no error.
     */
    constructor(
            valueState: MutableState<String>,
            errorState: MutableState<String?>,
            episodeCount: Int
    ) {
        this.mode = 0
        this.firstState = valueState
        this.secondState = errorState
        this.maxCount = episodeCount
    }

    /**
     * Sets up the coin dialog. countState holds the chosen coin count, and likeState says whether
     * a like goes with it.
     */
    constructor(
            maxCoinCount: Int,
            countState: MutableState<Int>,
            likeState: MutableState<Boolean>
    ) {
        this.mode = 1
        this.maxCount = maxCoinCount
        this.firstState = countState
        this.secondState = likeState
    }

    private val content: @Composable () -> Unit = {
        when (mode) {
            0 -> {
                // Mode 0 is set only by the first constructor, which stores a String state here
                // and a nullable String state in secondState.
                @Suppress("UNCHECKED_CAST")
                val valueState = firstState as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val errorState = secondState as MutableState<String?>
                Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    // Text is stored as typed, with no range or digit check here. Any edit resets
                    // errorState to null, which clears the red outline and the message until the
                    // caller sets a new error.
                    OutlinedTextField(
                            value = valueState.value,
                            onValueChange = { newValue: String ->
                                valueState.value = newValue
                                errorState.value = null
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("1 - $maxCount") },
                            isError = errorState.value != null,
                            singleLine = true
                    )
                    // Shows the message below the field only while errorState holds one.
                    errorState.value?.let {
                        Text(
                                text = it,
                                modifier = Modifier.padding(top = 4.dp),
                                color = MaterialTheme.colorScheme.error,
                                fontSize = 12.sp
                        )
                    }
                }
            }

            else -> {
                // Mode 1 is set only by the second constructor, which stores an Int state first
                // and a Boolean state second.
                @Suppress("UNCHECKED_CAST")
                val countState = firstState as MutableState<Int>
                @Suppress("UNCHECKED_CAST")
                val likeState = secondState as MutableState<Boolean>
                Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    Text(
                            text = "选择投币数量",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                    ) {
                        // Selection follows countState, while enabled follows maxCount. With
                        // maxCount 1, the one-coin chip is enabled and the two-coin chip is greyed
                        // out. With maxCount 0, both chips are greyed out.
                        FilterChip(
                                selected = countState.value == 1,
                                onClick = { countState.value = 1 },
                                label = CoinDialogSingletons.oneCoinLabel,
                                enabled = maxCount >= 1
                        )
                        FilterChip(
                                selected = countState.value == 2,
                                onClick = { countState.value = 2 },
                                label = CoinDialogSingletons.twoCoinsLabel,
                                enabled = maxCount >= 2
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // Making the whole row clickable lets a tap on the label flip likeState. The
                    // Checkbox writes the value it reports directly.
                    Row(
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { likeState.value = !likeState.value },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(
                                checked = likeState.value,
                                onCheckedChange = { likeState.value = it }
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text("同时点赞")
                    }
                }
            }
        }
    }

    /**
     * Runs content with the composer and change flags the caller passed.
     */
    override fun invoke(
            `$composer`: Composer?,
            `$changed`: Int,
    ) {
        // A composable lambda is compiled to a (Composer, Int) function
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit)(`$composer`, `$changed`)
    }
}
