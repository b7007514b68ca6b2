/*
 * Holds four captured values, a flags integer and a case number, and on invoke(composer, flags)
 * runs one of thirty composable bodies picked by that number. The constructors differ in which
 * argument lands in which field, and in whether the case number is passed in or fixed at 17 or 18.
 * The when in invoke casts each field back to the type its body expects, so the values given to a
 * constructor and its caseIndex have to agree, or invoke throws ClassCastException. Four cases
 * hand everything, including changedFlags and the incoming p2, to another function and return its
 * result; every other case returns Unit.
 */
package unnamed

import androidx.compose.runtime.Composable

import androidx.lifecycle.LifecycleOwner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.DropdownMenuPopupPositionProvider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.BangumiIndexFilterOption
import com.android.purebilibili.data.model.response.BangumiSearchItem
import com.android.purebilibili.data.model.response.MessageFeedAtItem
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.message.InboxViewModel
import com.android.purebilibili.feature.message.feed.AtMeViewModel
import com.android.purebilibili.feature.message.feed.LikeMeViewModel
import com.android.purebilibili.feature.settings.SettingsViewModel

/**
 * Several composable lambdas merged into one class; [caseIndex] selects which body runs.
 * Most bodies re-invoke a composable with the captured arguments when its scope recomposes.
 */
class ComposeLambdaDispatcher9 : Function2<Any?, Any?, Any?> {

    /**
     * Chooses the branch in invoke. Values 17 and 18 are set by their own constructors, and any
     * value outside 0 to 28, including negatives, falls to the final else branch.
     */
    val caseIndex: Int
    /**
     * The four slots are typed Any? so every case can share them, and their meaning depends
     * entirely on caseIndex. For example, in case 17 second holds the PointPair colours and fourth
     * the MutableState flipped by the button.
     */
    val second: Any?
    val third: Any?
    val fourth: Any?
    val first: Any?
    val changedFlags: Int

    /**
     * Stores the parameter named first into the field second, and the parameter named second into
     * the field first. A call (x, "msg", ...) leaves field first = "msg" and field second = x, and
     * any branch reading these fields has to expect that swap.
     */
    constructor(first: Any?, second: String, third: x73, fourth: Function0<*>, changedFlags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.second = first
        this.first = second
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
    }

    /**
     * General form: caseIndex and changedFlags come first, and the four values go into the slots
     * of the same name. Nothing is type-checked until invoke casts them.
     */
    constructor(
        changedFlags: Int,
        caseIndex: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
    ) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
    }

    /**
     * Takes the list as its second parameter but stores it in field third, puts the x73 value in
     * field fourth, and gives field second the third parameter.
     */
    constructor(first: Any?, third: List<*>, second: Any?, fourth: x73, changedFlags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.changedFlags = changedFlags
    }

    /**
     * Fixes caseIndex at 17. In that branch changedFlags is also read as a number shown in the
     * help text under the button, besides holding the flags value.
     */
    constructor(
        second: PointPair,
        changedFlags: Int,
        first: String,
        third: Function1<*, *>,
        fourth: MutableState<*>,
    ) {
        // Must stay 17, because that branch casts second to PointPair, first to String, third to a
        // one-argument function and fourth to MutableState<Boolean>, which line up with this
        // constructor's parameter types.
        caseIndex = 17
        this.second = second
        this.changedFlags = changedFlags
        this.first = first
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes caseIndex at 18. The parameter order (list, list, set, set) is the order case 18
     * passes them to CheckableList, even though they are stored under fourth, third, first and
     * second.
     */
    constructor(
        fourth: ArrayList<*>,
        third: List<*>,
        first: Set<*>,
        second: Set<*>,
        changedFlags: Int,
    ) {
        caseIndex = 18
        this.fourth = fourth
        this.third = third
        this.first = first
        this.second = second
        this.changedFlags = changedFlags
    }

    /**
     * p1 is the Composer and p2 the incoming changed flags. p2 is only read by the forwarding
     * cases 1, 8, 15 and 16, where it must be an Int or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Returned by every branch that does not return early, so callers of those cases get Unit.
        val result = Unit

        // Each branch casts the captured slots only at call time, so a stored value of the wrong
        // type surfaces here as a ClassCastException, not when the object is built.
        when (caseIndex) {
            0 -> {
                // The changed flags 1 make the restarted call run instead of skipping.
                (@Composable { SectionListKt.SectionList(first as String, second as String, third as List<*>, fourth as ArrayList<*>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            // Forwards the four slots, the stored changedFlags and the incoming p2 to
            // AndroidMenu_androidKt.d, and returns whatever that call returns instead of Unit.
            1 -> {
                return AndroidMenu_androidKt.d(
                    first as Function0<Unit>,
                    second as DropdownMenuPopupPositionProvider,
                    third as PopupProperties,
                    fourth as Function2<Any, Any, Unit>,
                    changedFlags,
                    p1 as Composer,
                    (p2 as Int)
                )
            }
            // The slots go in order first to fourth: label text, the current SettingOption, the
            // list of choices, then the selection callback.
            2 -> {
                (@Composable { SettingsComposablesKt.OptionSelectorSetting(first as String, second as SettingOption, third as List<*>, fourth as Function1<Any, Unit>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            3 -> {
                (@Composable { SettingsComposablesKt.SettingsContent(first as SettingsViewModel, second as Function0<Unit>, third as Function0<Unit>, fourth as Function0<Unit>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            4 -> {
                (@Composable { AtMeScreenKt.AtMeScreen(first as Function0<Unit>, second as Function1<Any, Unit>, third as Function1<Any, Unit>, fourth as AtMeViewModel) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            5 -> {
                (@Composable { AtMeScreenKt.AtMeItem(first as MessageFeedAtItem, second as Function0<Unit>, third as Function0<Unit>, fourth as Function0<Unit>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            // Reads second before first, so the UiState sits in slot second and the text in slot
            // first.
            6 -> {
                (@Composable { CommonViewsKt.UiStateView(second as UiState, first as String, third as Function0<Unit>, fourth as Function0<Unit>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            // first is cast to Int?, so a null selection is allowed here.
            7 -> {
                (@Composable { CommonViewsKt.SelectionDialog(first as Int?, second as Function0<Unit>, third as Function1<Any, Unit>, fourth as Function1<Any, Unit>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            // Same forwarding pattern as case 1, with fourth cast to z73 and the call's own result
            // returned.
            8 -> {
                return BackdropScaffoldKt.u(
                    first as Modifier,
                    second as Function2<Any, Any, Unit>,
                    third as Function1<Any, Unit>,
                    fourth as z73,
                    changedFlags,
                    p1 as Composer,
                    (p2 as Int)
                )
            }
            9 -> {
                (@Composable { BangumiDetailScreenKt.BangumiDetailScreen(first as BangumiDetail, second as Function0<Unit>, third as Function1<Any, Unit>, fourth as Function1<Any, Unit>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            // Passes slot third as the second argument and slot second as the third. The option
            // list lives in third and the selected BangumiIndexFilterOption in second.
            10 -> {
                (@Composable { BangumiIndexFilterComponentsKt.FilterOptionRow(first as String, third as List<*>, second as BangumiIndexFilterOption, fourth as Function1<BangumiIndexFilterOption, Unit>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            11 -> {
                (@Composable { BangumiSearchResultKt.BangumiSearchResultItem(first as BangumiSearchItem, second as Function0<Unit>, third as Function0<Unit>, fourth as Modifier) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            12 -> {
                (@Composable { BangumiScreenKt.BangumiSearchBar(first as String, second as Function1<Any, Unit>, third as Function1<Any, Unit>, fourth as Function0<Unit>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            13 -> {
                (@Composable { BangumiScreenKt.BangumiResultContent(first as ResultBase, second as Function0<Unit>, third as Function0<Unit>, fourth as Function1<Any, Unit>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            14 -> {
                (@Composable { ItemCardsKt.ItemCard(first as CardItem, second as Function0<Unit>, third as Function1<Any, Unit>, fourth as Modifier) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            // Same forwarding pattern as case 1; third must be an a83 and second a
            // ProvidableCompositionLocal.
            15 -> {
                return BasicTextContextMenuProviderKt.a(
                    first as Modifier,
                    second as ProvidableCompositionLocal<Any>,
                    third as a83,
                    fourth as Function2<Any, Any, Unit>,
                    changedFlags,
                    p1 as Composer,
                    (p2 as Int)
                )
            }
            // second, third and fourth are passed through without casts, so any type is accepted
            // for them; only first must be a ComposableLambdaImpl.
            16 -> {
                return ComposableLambdaImpl.j(
                    first as ComposableLambdaImpl,
                    second,
                    third,
                    fourth,
                    changedFlags,
                    p1 as Composer,
                    (p2 as Int)
                )
            }
            // Builds its UI inline here instead of calling one named composable, reading the slots
            // filled by the PointPair constructor.
            17 -> {
                val colors = second as PointPair
                val patternsText = first as String
                val onPatternsTextChange = third as Function1<String, Unit>
                // The Boolean cast is unchecked at runtime because of erasure; a non-Boolean value
                // would only fail when the button handler reads it.
                val patternsDirty = fourth as MutableState<Boolean>

                (@Composable { Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Heading for the block, coloured from the captured PointPair and set at 15sp
                    // medium weight.
                    Text(
                        text = "自定义屏蔽词",
                        color = colors.primaryText,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Each click flips the shared MutableState, so two clicks return patternsDirty
                    // to where it started. The state object comes from whoever built this
                    // dispatcher, and any reader of it sees the change.
                    OutlinedButton(
                        onClick = { patternsDirty.value = !patternsDirty.value },
                        shape = RoundedCornerShape(10.dp),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
                    ) {
                        androidx.compose.material3.Text(
                            text = "已维护 ",
                            color = colors.secondaryText,
                            fontSize = 11.sp
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    // changedFlags doubles as a count here. With changedFlags = 5, the first
                    // message is shown with 5 spliced between its two fixed parts; 0 or any
                    // negative value shows the other hint instead.
                    androidx.compose.material3.Text(
                        text = if (changedFlags > 0) {
                            "已维护 " + "${changedFlags}" + " 条规则，修改后立即生效"
                        } else {
                            "每行一个，也可粘贴 JSON：keywords / regex / userHashes"
                        },
                        color = colors.secondaryText,
                        fontSize = 11.sp
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // A controlled field. Its value is the captured patternsText, and edits are
                    // only reported through onPatternsTextChange, so the shown text changes only
                    // when a new dispatcher is built with the new string.
                    androidx.compose.material3.OutlinedTextField(
                        value = patternsText,
                        onValueChange = onPatternsTextChange,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = {
                            androidx.compose.material3.Text(
                                text = "每行一个屏蔽词",
                                color = colors.secondaryText,
                                fontSize = 12.sp
                            )
                        },
                        maxLines = 6,
                        minLines = 3,
                        colors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(
                            focusedTextColor = colors.primaryText,
                            unfocusedTextColor = colors.primaryText,
                            focusedContainerColor = colors.fieldBackground,
                            unfocusedContainerColor = colors.fieldBackground,
                            focusedBorderColor = MaterialTheme.colorScheme.primary,
                            unfocusedBorderColor = colors.border
                        ),
                        shape = RoundedCornerShape(12.dp)
                    )
                } } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            18 -> {
                (@Composable { CheckableListKt.CheckableList(fourth as ArrayList<*>, third as List<*>, first as Set<*>, second as Set<*>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            // Passes third before second: the List is in slot third and the Function1 callback in
            // slot second.
            19 -> {
                (@Composable { HomeNotInterestedReasonSheetKt.HomeNotInterestedReasonSheet(first as VideoItem, third as List<*>, second as Function1<Any, Unit>, fourth as Function0<Unit>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            // third must be a three-argument function; the other callbacks take one argument or
            // none.
            20 -> {
                (@Composable { InboxComponentsKt.InboxScreen(first as Function0<Unit>, second as Function1<Any, Unit>, third as Function3<Any, Any, Any, Unit>, fourth as InboxViewModel) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            // second is cast to Long?, so a null value is allowed.
            21 -> {
                (@Composable { InteractiveChoiceOverlayKt.InteractiveChoiceOverlay(first as String, second as Long?, third as Function0<Unit>, fourth as Modifier) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            // Reads second before first: the FilterRule is in slot second and the String in slot
            // first.
            22 -> {
                (@Composable { FilterRulesKt.FilterRuleItem(second as FilterRule, first as String, third as Function1<Any, Unit>, fourth as Function0<Unit>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            // fourth is cast to a nullable Function1, so a null callback is allowed here.
            23 -> {
                (@Composable { FilterRulesKt.FilterRuleGroup(first as String, second as String, third as List<*>, fourth as Function1<Any?, Unit>?) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            // first and fourth may be null, and second is passed on with no cast at all.
            24 -> {
                (@Composable { LifecycleEffectsKt.LifecycleEffect(first as Boolean?, second, third as LifecycleOwner, fourth as Function1<Any, Unit>?) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            25 -> {
                (@Composable { LikeMeScreenKt.LikeMeScreen(first as Function0<Unit>, second as Function1<Any, Unit>, third as Function1<Any, Unit>, fourth as LikeMeViewModel) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            26 -> {
                (@Composable { AudioTitleBar.NowPlayingTitleBar(first as ListenVideoNowPlaying, second as Function2<Any, Any, Unit>, third as Function0<Unit>, fourth as Modifier) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            27 -> {
                (@Composable { LiveRoomHeaderKt.LiveRoomHeader(first as String, second as LiveRoomState, third as LiveRoomInfo, fourth as Function0<Unit>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            // first is cast to Long?, so the dialog can be opened with no starting value.
            28 -> {
                (@Composable { Launcher.ValuePickerDialog(first as Long?, second as Function1<Any?, Unit>, third as Function0<Unit>, fourth as Function0<Unit>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
            else -> {
                (@Composable { LiveSendDanmakuSheetKt.LiveSendDanmakuSheet(first as Function0<Unit>, second as Function1<Any, Unit>, third as DanmakuInputState, fourth as DanmakuSendConfig) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
            }
        }
        return result
    }

}
