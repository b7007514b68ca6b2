/*
 * Renders the appearance settings screen as a single lazy list that fills its space. Most
 * parameters pass straight through to AppearanceSettingsItems, and its return value becomes the
 * list content. The list state and a bottom-only padding go to LazyColumn itself. The content is
 * cached with remember, so AppearanceSettingsItems runs again only when one of its keys changes;
 * the rest of this function is wiring between the caller's values and that call.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.android.purebilibili.feature.settings.SettingsViewModel

/**
 * Callers supply already-resolved titles, values, option lists, summaries, states and callbacks,
 * and this function derives nothing from them. Parameters arrive in one order and are forwarded in
 * another, so adding or moving one means editing the signature, the remember keys and the
 * positional call to AppearanceSettingsItems together.
 */
@Composable
fun AppearanceSettingsColumn(
    modifier: Modifier,
    contentPadding: Dp,
    listState: LazyListState,
    firstTitle: String,
    firstValue: String,
    firstChoice: AppearanceChoice,
    firstOptions: List<*>,
    firstSummary: String,
    viewModel: SettingsViewModel,
    seventhTitle: String,
    seventhValue: String,
    seventhOptions: List<*>,
    seventhSummary: String,
    seventhChecked: Boolean,
    appearanceMode: AppearanceMode,
    secondTitle: String,
    secondValue: String,
    secondOptions: List<*>,
    secondSummary: String,
    eighthTitle: String,
    eighthValue: String,
    eighthOptions: List<*>,
    eighthSummary: String,
    thirdTitle: String,
    thirdValue: String,
    thirdOptions: List<*>,
    thirdSummary: String,
    onThirdSelected: (Any?) -> Unit,
    fourthValue: String,
    fourthOptions: List<*>,
    firstColor: Long,
    firstState: State<*>,
    handler: AppearanceHandler,
    context: Context,
    spec: AppearanceSpec,
    fifthValue: String,
    fifthOptions: List<*>,
    sixthValue: String,
    sixthOptions: List<*>,
    firstFlag: Boolean,
    resident: Resident,
    config: AppearanceConfig,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    ninthOptions: List<*>,
    tenthOptions: List<*>,
    secondColor: Long,
    secondState: State<*>,
    twelfthOptions: List<*>,
    thirdState: State<*>,
    fourthState: State<*>,
    fifthState: State<*>,
    sixthState: State<*>,
    seventhState: State<*>,
    ninthValue: String,
    eighthState: State<*>,
    thirdFlag: Boolean,
    ninthState: State<*>,
    eleventhOptions: List<*>,
    tenthState: State<*>,
    thirteenthOptions: List<*>,
    eleventhState: State<*>,
    twelfthState: State<*>,
    secondFlag: Boolean,
    firstToggle: MutableState<*>,
    secondToggle: MutableState<*>,
) {
    // The caller's modifier is extended with fillMaxSize, and PaddingValues sets only the bottom
    // inset, leaving top, start and end at zero. For example, a contentPadding of 80.dp adds 80.dp
    // of scrollable space after the last item and none above the first. listState, modifier and
    // contentPadding are not remember keys because they are used outside the cached content.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = contentPadding),
        // The toggle states are not part of the keys, matching the captured list content.
        content = remember(
            firstTitle, firstValue, firstChoice, firstOptions, firstSummary, viewModel, seventhTitle,
            seventhValue, seventhOptions, seventhSummary, seventhChecked, appearanceMode, secondTitle,
            secondValue, secondOptions, secondSummary, eighthTitle, eighthValue, eighthOptions,
            eighthSummary, thirdTitle, thirdValue, thirdOptions, thirdSummary, onThirdSelected,
            fourthValue, fourthOptions, firstColor, firstState, handler, context, spec, fifthValue,
            fifthOptions, sixthValue, sixthOptions, firstFlag, resident, config, onFirstAction,
            onSecondAction, ninthOptions, tenthOptions, secondColor, secondState, twelfthOptions,
            thirdState, fourthState, fifthState, sixthState, seventhState, ninthValue, eighthState,
            thirdFlag, ninthState, eleventhOptions, tenthState, thirteenthOptions, eleventhState,
            twelfthState, secondFlag
        ) {
            // remember compares each key with equals, so a callback such as onThirdSelected that
            // the caller recreates on every recomposition forces this call to rerun each time.
            // Arguments are positional and their order here differs from this function's parameter
            // order, so it must be checked against AppearanceSettingsItems' own signature.
            AppearanceSettingsItems(
                firstTitle, firstValue, firstChoice, firstOptions, firstSummary, viewModel, appearanceMode,
                secondTitle, secondValue, secondOptions, secondSummary, thirdTitle, thirdValue, thirdOptions,
                thirdSummary, onThirdSelected, fourthValue, fourthOptions, firstColor, handler, context, spec,
                firstState, fifthValue, fifthOptions, sixthValue, sixthOptions, firstFlag, seventhTitle,
                seventhValue, seventhOptions, seventhSummary, seventhChecked, eighthTitle, eighthValue,
                eighthOptions, eighthSummary, firstToggle, secondToggle, resident, config, onFirstAction,
                onSecondAction, ninthOptions, tenthOptions, eleventhOptions, secondFlag, secondColor,
                twelfthOptions, secondState, thirdState, fourthState, fifthState, sixthState, seventhState,
                ninthValue, thirdFlag, eighthState, ninthState, thirteenthOptions, tenthState, eleventhState,
                twelfthState
            )
        },
    )
}
