/*
 * Entry point that hands a search field's keyboard controller, two snapshot lists, seven mutable
 * states and two int states on to syncSliderState.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlin.jvm.functions.Function3

internal suspend fun syncSearchField(
    action: Function3<*, *, *, *>,
    keyboardController: SoftwareKeyboardController?,
    firstList: SnapshotStateList<*>,
    secondList: SnapshotStateList<*>,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    thirdState: MutableState<*>,
    fourthState: MutableState<*>,
    fifthState: MutableState<*>,
    sixthState: MutableState<*>,
    seventhState: MutableState<*>,
    firstIntState: MutableIntState,
    secondIntState: MutableIntState
) {
    // Every argument is forwarded unchanged and in the same order, and nothing is done before or
    // after the call.
    syncSliderState(
        action,
        keyboardController,
        firstList,
        secondList,
        firstState,
        secondState,
        thirdState,
        fourthState,
        fifthState,
        sixthState,
        seventhState,
        firstIntState,
        secondIntState
    )
}
