/*
 * Packs four unrelated composable bodies behind one two-argument function object, so a single
 * class can stand in for each of them. Each secondary constructor fixes caseId and spreads its
 * arguments over five untyped slots, and invoke casts the slots back according to caseId. Case 0
 * draws a duration picker with scrollable preset chips and a text field. Case 2 draws a search
 * field followed by a loading row, a hint, an empty message or a result list. Cases 1 and 3 pass
 * their slots straight to BasicTooltipKt.f and MenuKt.n. Slot order differs from case to case, so
 * every cast must match the constructor that set the case.
 */
package unnamed

import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.MenuKt
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupPositionProvider

/**
 * The slots hold no type information, so a mismatch between a constructor and the casts that read
 * it only fails with a ClassCastException when the body is composed.
 */
class ComposeLambda5 private constructor(
    private val caseId: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The parameter order is not the slot order: onSelectMinutes goes to fifth and minutesValue to
     * fourth, which is what dialogContent expects.
     */
    constructor(
        state: androidx.compose.runtime.MutableState<String>,
        flag: Boolean,
        commonSleepMinutes: List<Int>,
        selectedMinutes: Int?,
        onSelectMinutes: (Int) -> Unit,
        minutesValue: Int?,
    ) : this(
        caseId = 0,
        flag = flag,
        first = state,
        second = commonSleepMinutes,
        third = selectedMinutes,
        fourth = minutesValue,
        fifth = onSelectMinutes,
    )

    /**
     * The slots are filled in the same order that BasicTooltipKt.f takes its arguments in invoke,
     * with flag passed separately between scope and content.
     */
    constructor(
        state: BasicTooltipState,
        provider: PopupPositionProvider,
        scope: kotlinx.coroutines.CoroutineScope,
        flag: Boolean,
        content: Function2<Any, Any, Unit>,
        trailing: Function2<Any, Any, Unit>,
    ) : this(
        caseId = 1,
        flag = flag,
        first = state,
        second = provider,
        third = scope,
        fourth = content,
        fifth = trailing,
    )

    /**
     * The mapping is shuffled relative to the parameters: text goes to first, list to second, hint
     * to third, onItemClick to fourth and onChange to fifth, matching the reads in mentionPanel.
     */
    constructor(
        text: String,
        onChange: (String) -> Unit,
        flag: Boolean,
        hint: String?,
        list: List<Any>,
        onItemClick: (Any) -> Unit,
    ) : this(
        caseId = 2,
        flag = flag,
        first = text,
        second = list,
        third = hint,
        fourth = onItemClick,
        fifth = onChange,
    )

    /**
     * The slots follow MenuKt.n's argument order, with flag passed separately after colors.
     */
    constructor(
        content: Function2<Any, Any, Unit>,
        colors: MenuItemColors,
        flag: Boolean,
        trailing: Function2<Any, Any, Unit>,
        scope: RowScope,
        last: Function2<Any, Any, Unit>,
    ) : this(
        caseId = 3,
        flag = flag,
        first = content,
        second = colors,
        third = trailing,
        fourth = scope,
        fifth = last,
    )

    // Composable lambdas compile to (Composer, Int) functions, so the panels are invoked in that form.
    private val dialogContentLambda: @Composable () -> Unit = { dialogContent() }
    private val mentionPanelLambda: @Composable () -> Unit = { mentionPanel() }

    /**
     * The generic casts are unchecked because of erasure, so a List of the wrong element type is
     * only caught when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The caller must pass the Composer first and the Int change mask second; any other types
        // throw here before any case runs.
        val composer = p1 as Composer
        val changed = p2 as Int
        // Any caseId other than 0, 1 or 2 falls into the else branch and is treated as case 3.
        return when (caseId) {
            0 -> (dialogContentLambda as (Composer, Int) -> Unit)(composer, changed)
            // Composer and changed are appended after the stored slots, so the callee composes
            // within the current composition.
            1 -> BasicTooltipKt.f(
                first as BasicTooltipState,
                second as PopupPositionProvider,
                third as kotlinx.coroutines.CoroutineScope,
                flag,
                fourth as Function2<Any, Any, Unit>,
                fifth as Function2<Any, Any, Unit>,
                composer,
                changed,
            )

            2 -> (mentionPanelLambda as (Composer, Int) -> Unit)(composer, changed)
            else -> MenuKt.n(
                first as Function2<Any, Any, Unit>,
                second as MenuItemColors,
                flag,
                third as Function2<Any, Any, Unit>,
                fourth as RowScope,
                fifth as Function2<Any, Any, Unit>,
                composer,
                changed,
            )
        }
    }

    /**
     * Valid only when caseId is 0, because it reads the slots in the layout set by the first
     * secondary constructor.
     */
    @Composable
    private fun dialogContent (

    ) {
        val state = first as androidx.compose.runtime.MutableState<String>
        val commonSleepMinutes = second as List<Int>
        val selectedMinutes = third as Int?
        val minutesValue = fourth as Int?
        val onSelectMinutes = fifth as Function1<Int, Unit>
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "选择常用时长，或输入分钟数 / 小时:分钟，例如 90、1:30。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp
            )
            // The row scrolls sideways, so a long list of presets overflows instead of wrapping,
            // and rememberScrollState keeps the scroll position across recompositions.
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Selection is plain equality against a nullable Int, so a null selectedMinutes
                // highlights no chip. For example, with options 15, 30 and 60 and selectedMinutes
                // 30, only the 30 chip gets the primary color.
                commonSleepMinutes.forEach { option ->
                    val selected = selectedMinutes == option
                    // The click handler is remembered per callback and option, so the same object
                    // is reused until either of them changes.
                    Surface(
                        onClick = remember(onSelectMinutes, option) { IntegerCallback(onSelectMinutes, option, 0) },
                        shape = RoundedCornerShape(16.dp),
                        color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
                    ) {
                        SleepTimerDialogContent(option, selected)
                    }
                }
            }
            // The typed text lives in the shared state, and each edit overwrites state.value. flag
            // marks the field as erroneous and also goes to the supporting text together with
            // minutesValue.
            OutlinedTextField(
                value = state.value,
                onValueChange = { state.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = ComposableSingletons9.footerLambda,
                placeholder = ComposableSingletons9.dividerLambda,
                supportingText = { SleepTimerSupportingText(flag, minutesValue) },
                singleLine = true,
                isError = flag,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                )
            )
        }
    }

    /**
     * Valid only when caseId is 2, because it reads the slots in the layout set by the third
     * secondary constructor.
     */
    @Composable
    private fun mentionPanel () {
        val text = first as String
        val onChange = fifth as (String) -> Unit
        val flag = flag
        val hint = third as String?
        val list = second as List<Any>
        val onItemClick = fourth as (Any) -> Unit
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // onChange is passed straight through, so the field shows only what the caller feeds
            // back in as text.
            OutlinedTextField(
                value = text,
                onValueChange = onChange,
                singleLine = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                textStyle = MaterialTheme.typography.bodySmall,
                shape = RoundedCornerShape(18.dp),
                leadingIcon = ComposableSingletons6.lambda8,
                placeholder = ComposableSingletons6.lambda7,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.72f),
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.56f),
                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = MaterialTheme.colorScheme.outlineVariant,
                ),
            )
            // The branches are checked in order: loading beats the hint, and the hint beats both
            // the empty message and the results. A non-null hint therefore hides a non-empty list.
            when {
                flag -> Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = "正在搜索好友",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                hint != null -> Text(
                    text = hint,
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )

                // With an empty list, a blank query gets the prompt text and anything else gets
                // the no-match text. For example, a query of only spaces is blank and shows the
                // prompt.
                list.isEmpty() -> Text(
                    text = if (text.isBlank()) "输入好友昵称搜索" else "没有找到匹配的用户",
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )

                else -> {
                    // weight with fill false lets the list shrink to its content while never
                    // growing past the height left in the column.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, fill = false),
                    ) {
                        // Rows are keyed by position only, and each row's click hands that same
                        // element to onItemClick.
                        items(list) { user -> MentionUserItem(user = user, onClick = { onItemClick(user) }) }
                    }
                }
            }
        }
    }
}
