/*
 * Holds an integer tag and up to four captured values in one two-argument function object, and
 * draws a different piece of Compose UI for each tag. Each secondary constructor fixes or passes
 * the tag and puts its arguments into the slots first through fourth, sometimes in a different
 * order than they were given. The branch in invoke for that tag casts the slots back to the types
 * it expects. For tags 0 to 28, invoke takes a Composer and the changed flags. It then draws UI
 * itself, calls a render helper, or forwards the slots to another function. Some branches create
 * further instances of this class as child content.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuPopupPositionProvider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButtonMenuKt
import androidx.compose.material3.FloatingActionButtonMenuScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuKt
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.android.purebilibili.core.theme.IOSBlue as IOSBlue
import com.android.purebilibili.core.theme.IOSGreen as IOSGreen
import com.android.purebilibili.core.theme.IOSOrange as IOSOrange
import com.android.purebilibili.core.theme.IOSPink as IOSPink
import com.android.purebilibili.core.theme.IOSPurple as IOSPurple
import com.android.purebilibili.core.theme.IOSTeal as IOSTeal
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.SpaceDynamicItem
import com.android.purebilibili.feature.message.ChatViewModel
import com.android.purebilibili.feature.search.SearchScreenKt
import com.android.purebilibili.feature.settings.SettingsViewModel
import com.android.purebilibili.feature.settings.share.SettingsShareViewModel
import com.android.purebilibili.feature.video.ui.overlay.AspectRatioPanelKt
import com.android.purebilibili.feature.video.ui.overlay.BottomControlBarKt
import dev.chrisbanes.haze.HazeState
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.MagnifyingGlass
import kotlin.math.abs
import kotlin.math.min

/**
 * invoke reads tag to pick its branch. The slots first to fourth have no fixed meaning: each
 * branch casts them to its own types. A slot filled with the wrong kind of value fails with a
 * ClassCastException when invoke runs, not when the object is built. The private primary
 * constructor stores its arguments in declaration order, so every mapping from names to slots
 * lives in the secondary constructors.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda7 private constructor(
    val tag: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Always builds a tag-15 instance, which draws the live room card. The shared transition scope
     * goes to first, the animated scope to second, the room to third and the card style to fourth,
     * matching the casts in renderLiveRoomCard.
     */
    constructor(
        owner: LiveRoomCardOwner?,
        sharedScope: SharedTransitionScope?,
        animatedScope: AnimatedVisibilityScope?,
        room: LiveRoomItem,
        style: LiveCardStyle,
    ) : this(15, sharedScope, animatedScope, room, style)

    /**
     * The string is given last but stored in first, and the other three values each move one slot
     * later. For example, (5, a, b, c, "x") stores first = "x", second = a, third = b and fourth =
     * c under tag 5.
     */
    constructor(tag: Int, secondValue: Any?, thirdValue: Any?, fourthValue: Any?, text: String) :
        this(tag, text, secondValue, thirdValue, fourthValue)

    /**
     * Always tag 2. The order is swapped for two of the arguments: onDismiss goes to second and
     * onSeasonClick to third. Branch 2 of invoke reads them back from those same slots.
     */
    constructor(
        detail: BangumiDetail,
        onSeasonClick: Function1<*, *>,
        onDismiss: Function0<*>,
        onEpisodeClick: Function1<*, *>,
    ) : this(2, detail, onDismiss, onSeasonClick, onEpisodeClick)

    /**
     * The state is passed in the middle but stored in fourth. thirdValue, which is passed after
     * it, is stored in third.
     */
    constructor(firstValue: Any?, secondValue: Any?, state: MutableState<*>, thirdValue: Any?, tag: Int) :
        this(tag, firstValue, secondValue, thirdValue, state)

    /**
     * Keeps the arguments in the order given, and the tag comes last. renderAccountList uses this
     * form to build each tag-21 account row.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, fourthValue: Any?, tag: Int) :
        this(tag, firstValue, secondValue, thirdValue, fourthValue)

    /**
     * The Boolean is not stored. thirdValue is passed after fourthValue, but each is still stored
     * in the slot its name gives.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        fourthValue: Any?,
        flag: Boolean,
        thirdValue: Any?,
        tag: Int,
    ) : this(tag, firstValue, secondValue, thirdValue, fourthValue)

    /**
     * The two strings fill first and second. thirdValue is passed first but stored in third.
     */
    constructor(thirdValue: Any?, firstText: String, secondText: String, fourthValue: Any?, tag: Int) :
        this(tag, firstText, secondText, thirdValue, fourthValue)

    /**
     * Always tag 0. The title goes to first, the keyword to second, the action to third and the
     * state to fourth. The keyword is passed last but stored second.
     */
    constructor(title: String, onAction: Function1<*, *>, state: MutableState<*>, keyword: String) :
        this(0, title, keyword, onAction, state)

    /**
     * Always tag 7. The highlight text goes to first and the selected keys to second, which is the
     * reverse of the order they are passed in. Branch 7 reads them back from those slots.
     */
    constructor(selectedKeys: Set<*>, highlightText: String, categories: List<*>, onToggle: Function2<*, *, *>) :
        this(7, highlightText, selectedKeys, categories, onToggle)

    // Runs composable content with the caller's composer and changed flags.
    private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit): Any {
        (content as (Composer, Int) -> Any?).invoke(composer, changed)
        // The same Unit is returned whatever the content call returned, so every branch that uses
        // this helper gives invoke a non-null result.
        return Unit
    }

    /**
     * An unchecked cast from the ComposableLambda to whatever content parameter type the call site
     * expects. If that type does not match the lambda's real shape, the failure only shows when
     * the content is invoked.
     */
    private fun <T> ComposableLambda.asContent(): T = this as T

    /**
     * Used for tag 10. The selected area is a float state, and the option list and the callback
     * are captured in the slots. Each option becomes an equally wide tile.
     */
    private fun renderDanmakuAreaSelector(composerArg: Any?, changedArg: Any?): Any? {
        val colors = first as DanmakuPanelColors
        val areaOptions = second as List<DanmakuAreaOption>
        val selectedArea = fourth as MutableFloatState
        val onAreaSelected = third as Function1<*, *>
        return runComposable(composerArg as Composer, changedArg as Int) {
            Column(Modifier.padding(16.dp)) {
                Text("显示区域", color = colors.textColor, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.height(12.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    for (option in areaOptions) {
                        // Compares the values within a tolerance instead of exactly, since they
                        // are floats. With the state at 0.5, an option with value 0.5 is selected,
                        // and one with value 0.75 (a difference of 0.25) is not.
                        val isSelected = abs(selectedArea.floatValue - option.value) < 0.1f
                        // The clip comes before the background and the click handler. That way
                        // both the gradient and the click ripple stay inside the 12dp rounded
                        // corners.
                        val areaModifier = Modifier.weight(1f).clip(RoundedCornerShape(12.dp))
                        val backgroundModifier = if (isSelected) {
                            Modifier.background(
                                Brush.verticalGradient(
                                    listOf(
                                        MaterialTheme.colorScheme.primary,
                                        MaterialTheme.colorScheme.primary.copy(alpha = 0.8f),
                                    )
                                )
                            )
                        } else {
                            // Unselected tiles get the panel's card colour and a 1dp border in the
                            // same corner shape. Selected tiles get a primary-colour gradient with
                            // no border.
                            Modifier.background(colors.cardColor)
                                .border(1.dp, colors.borderColor, RoundedCornerShape(12.dp))
                        }
                        // Keyed on the state, the option and the callback, so the click action is
                        // built again only when one of these changes. A new option list does not
                        // leave old actions in place.
                        val onClick = remember(selectedArea, option, onAreaSelected) {
                            DanmakuAreaSelectAction(2, option, onAreaSelected, selectedArea)
                        }
                        // The padding comes after clickable, so the 14dp vertical space is part of
                        // the tap target.
                        Box(
                            modifier = areaModifier.then(backgroundModifier)
                                .clickable(onClick = onClick)
                                .padding(vertical = 14.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(
                                    option.label,
                                    color = if (isSelected) MaterialTheme.colorScheme.onPrimary else colors.textColor,
                                    fontSize = 15.sp,
                                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                )
                                // The selected tile uses onPrimary text colours so the label and
                                // description stay readable on the gradient.
                                Spacer(Modifier.height(2.dp))
                                Text(
                                    option.description,
                                    color = if (isSelected) {
                                        MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.8f)
                                    } else {
                                        colors.secondaryTextColor
                                    },
                                    fontSize = 11.sp,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used for tag 13. The ui state is read inside the content, so the icon settings recompose
     * whenever that state changes. Its value must be an IconSettingsUiState or the cast fails.
     */
    private fun renderIconSettings(composerArg: Any?, changedArg: Any?): Any? {
        val viewModel = first as SettingsViewModel
        val context = second as Context
        val icons = third as List<*>
        val uiState = fourth as State<*>
        return runComposable(composerArg as Composer, changedArg as Int) {
            IconSettingsContent(null, uiState.value as IconSettingsUiState, viewModel, context, icons)
        }
    }

    /**
     * Used for tag 14. The title, description and item list each live in their own MutableState.
     * Each value is read inside the content, so editing any field recomposes the editor.
     */
    private fun renderJsonPluginEditor(composerArg: Any?, changedArg: Any?): Any? {
        val editorState = first as JsonPluginEditorState
        val titleState = fourth as MutableState<String>
        val descriptionState = second as MutableState<String>
        val itemsState = third as MutableState<List<*>>
        return runComposable(composerArg as Composer, changedArg as Int) {
            val title = titleState.value
            // The setters are remembered without keys, so one setter per field is created for this
            // call site. Each setter keeps writing to the state object it was created with.
            val onTitleChange = remember { StateSetterLambda(titleState, 29) }
            val description = descriptionState.value
            val onDescriptionChange = remember { EditorFieldSetter(descriptionState, 0) }
            val items = itemsState.value
            val onItemsChange = remember { EditorFieldSetter(itemsState, 1) }
            // The save action comes from the editor state and not from the three field states. The
            // fields are passed to the editor as value and setter pairs.
            JsonPluginEditorContent(
                null,
                title,
                onTitleChange,
                description,
                onDescriptionChange,
                items,
                onItemsChange,
                editorState.saveAction,
            )
        }
    }

    /**
     * Used for tag 15. The card is a cover image area with a 1.6 aspect ratio, followed by a
     * 90dp-high text block. For example, a card 160dp wide gets a cover 100dp high.
     */
    @OptIn(ExperimentalSharedTransitionApi::class)
    private fun renderLiveRoomCard(composerArg: Any?, changedArg: Any?): Any? {
        val sharedScope = first as SharedTransitionScope?
        val animatedScope = second as AnimatedVisibilityScope?
        val room = third as LiveRoomItem
        val style = fourth as LiveCardStyle
        return runComposable(composerArg as Composer, changedArg as Int) {
            Column {
                // The shared-element modifier is applied only when both scopes are present. If
                // either scope is null, the cover gets a plain Modifier and no transition.
                val sharedModifier = if (sharedScope != null && animatedScope != null) {
                    with(sharedScope) {
                        // The shared key is built from the room id, so covers with the same id are
                        // matched between screens.
                        Modifier.sharedElement(
                            rememberSharedContentState(liveCoverSharedKey(room.id)),
                            animatedScope,
                        )
                    }
                } else {
                    Modifier
                }
                Box(Modifier.fillMaxWidth().aspectRatio(1.6f).then(sharedModifier)) {
                    // If the cover string is blank, the fallback cover is shown instead.
                    AsyncImage(
                        model = if (room.cover.isBlank()) room.fallbackCover else room.cover,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // The gradient runs from transparent, through the surface colour at 28% alpha
                    // on dark styles or 18% on light styles, to the full surface colour. This
                    // darkens the bottom edge where the label and count sit.
                    Box(
                        Modifier.fillMaxSize().background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    style.surfaceColor.copy(alpha = if (style.isDark) 0.28f else 0.18f),
                                    style.surfaceColor,
                                )
                            )
                        )
                    )
                    Row(
                        modifier = Modifier.align(Alignment.BottomStart)
                            .fillMaxWidth()
                            .padding(start = 10.dp, end = 10.dp, bottom = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A blank label is replaced by the fixed text "直播间". The label takes the
                        // remaining width and is cut to one line, so the watched count is never
                        // pushed out.
                        Text(
                            text = if (room.label.isBlank()) "直播间" else room.label,
                            modifier = Modifier.weight(1f),
                            color = Color.White.copy(alpha = 0.92f),
                            fontSize = 11.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = "${formatCount(room.watchedCount)}人看过",
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }

                // The height is fixed, and SpaceBetween puts the title at the top and the subtitle
                // at the bottom. Short titles therefore do not change the card height.
                Column(
                    modifier = Modifier.height(90.dp)
                        .padding(start = 5.dp, top = 8.dp, end = 5.dp, bottom = 4.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = room.title,
                        color = style.titleColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 22.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    Text(
                        text = room.subtitle,
                        color = style.subtitleColor,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    /**
     * Used for tag 17. Passes the four slots in order, together with the composer and flags, to
     * MenuKt.h and returns its result.
     */
    private fun renderDropdownContent(composerArg: Any?, changedArg: Any?): Any? {
        return MenuKt.h(
            first as RowScope,
            second as Function2<*, *, *>,
            third as Function2<*, *, *>,
            fourth as Function2<*, *, *>,
            composerArg as Composer,
            changedArg as Int,
        )
    }

    /**
     * Used for tag 18. Every plugin entry becomes a list item, with a thin divider between items.
     * Only one item can be expanded at a time, because the expanded state holds a single id.
     */
    private fun renderPluginsList(composerArg: Any?, changedArg: Any?): Any? {
        val plugins = first as List<PluginEntry>
        val controller = second as PluginController
        val context = third as Context
        val expandedState = fourth as MutableState<*>
        return runComposable(composerArg as Composer, changedArg as Int) {
            Column {
                plugins.forEachIndexed { index, entry ->
                    val isExpanded = expandedState.value as String? == entry.plugin.id
                    val accentColors = listOf(IOSTeal, IOSOrange, IOSBlue, IOSGreen, IOSPurple, IOSPink)
                    // Accent colours repeat every six entries. For example, index 7 gets 7 % 6 =
                    // 1, which is IOSOrange.
                    val accentColor = accentColors[index % accentColors.size]
                    // The toggle action is keyed on the controller, the entry and the context. The
                    // expand action is keyed only on the entry, since it always targets the same
                    // expanded state.
                    val onToggle = remember(controller, entry, context) {
                        PluginToggleAction(19, controller, entry, context)
                    }
                    val onClick = remember(entry) { PluginExpandAction(entry, expandedState, 10) }
                    PluginListItem(entry, isExpanded, accentColor, onToggle, onClick)
                    // Adds a divider after every entry except the last. With three plugins,
                    // dividers follow index 0 and index 1.
                    if (index < plugins.size - 1) {
                        // The start padding comes before the background, so the 0.5dp line is
                        // drawn only from 66dp in.
                        Box(
                            Modifier.fillMaxWidth()
                                .height(0.5.dp)
                                .padding(start = 66.dp)
                                .background(MaterialTheme.colorScheme.surfaceVariant)
                        )
                    }
                }
            }
        }
    }

    /**
     * Used for tag 19. It shows four text buttons spread evenly in a row. The first three run the
     * captured actions directly.
     */
    private fun renderPluginActions(composerArg: Any?, changedArg: Any?): Any? {
        val onPrimaryAction = first as () -> Unit
        val onSecondaryAction = second as () -> Unit
        val onTertiaryAction = third as () -> Unit
        val confirmState = fourth as MutableState<*>
        return runComposable(composerArg as Composer, changedArg as Int) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                TextButton(
                    onClick = onPrimaryAction,
                    colors = ButtonDefaults.textButtonColors(contentColor = IOSBlue),
                    content = JsonPluginItemContents.primaryActionLabel,
                )
                TextButton(
                    onClick = onSecondaryAction,
                    colors = ButtonDefaults.textButtonColors(contentColor = IOSOrange),
                    content = JsonPluginItemContents.secondaryActionLabel,
                )
                TextButton(
                    onClick = onTertiaryAction,
                    colors = ButtonDefaults.textButtonColors(contentColor = IOSPurple),
                    content = JsonPluginItemContents.tertiaryActionLabel,
                )
                // The action is remembered without keys. It is built once from the confirm state
                // and is used for the fourth button, which has the error colour.
                val onErrorAction = remember { PluginItemAction(confirmState, 20) }
                TextButton(
                    onClick = onErrorAction,
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
                    content = JsonPluginItemContents.errorActionLabel,
                )
            }
        }
    }

    /**
     * Used for tag 20. The author line and the description appear only when they are not blank.
     * The media block is always drawn.
     */
    private fun renderDynamicOriginalContent(composerArg: Any?, changedArg: Any?): Any? {
        val authorName = first as String
        val descriptionText = second as String
        val onItemClick = third as Function1<*, *>
        val item = fourth as SpaceDynamicItem
        return runComposable(composerArg as Composer, changedArg as Int) {
            Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The author name is shown with an "@" in front and cut to a single line.
                if (!authorName.isBlank()) {
                    Text(
                        "@$authorName",
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // The description is limited to eight lines and ends with an ellipsis when it is
                // longer.
                if (!descriptionText.isBlank()) {
                    Text(
                        descriptionText,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        lineHeight = 21.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 8,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                DynamicOriginalMedia(item, onItemClick)
            }
        }
    }

    /**
     * Used for tag 21 and built by renderAccountList for each saved account. The row can be
     * switched to unless it belongs to the current account.
     */
    private fun renderAccountItem(composerArg: Any?, changedArg: Any?): Any? {
        val account = first as SavedAccount
        val currentMid = second as Long?
        val onSwitch = third as Function1<*, *>
        val onRemove = fourth as Function1<*, *>
        return runComposable(composerArg as Composer, changedArg as Int) {
            val mid = account.mid
            val detailText = account.detail
            // The account can be switched to when there is no current account id, or when its id
            // differs from the current one. For example, with the current id at 42, the row for 42
            // is not clickable, and the row for 7 is.
            val isSwitchable = currentMid == null || mid != currentMid
            // The three actions are built with the tags 0, 1 and 2. Both the row click and the
            // first button take onSwitch, and the second button takes onRemove.
            val onRowClick = remember(onSwitch, account) { AccountAction(onSwitch, account, 0) }
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable(enabled = isSwitchable, onClick = onRowClick)
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(
                    model = account.avatar,
                    contentDescription = account.name,
                    modifier = Modifier.size(42.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surface),
                )
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // A blank account name is replaced by "UID " and the id.
                    Text(
                        if (account.name.isBlank()) "UID $mid" else account.name,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // For id 7 and detail "abc" this builds "UID 7 · abc". With a blank detail it
                    // builds just "UID 7".
                    val meta = buildString {
                        append("UID $mid")
                        if (!detailText.isBlank()) append(" · $detailText")
                    }
                    Text(
                        meta,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // This repeats the switchable check. Other accounts get the two action buttons,
                // while the current account gets only the "当前" label.
                if (currentMid == null || mid != currentMid) {
                    val onSwitchClick = remember(onSwitch, account) { AccountAction(onSwitch, account, 1) }
                    TextButton(onClick = onSwitchClick, content = AccountSwitchDialogContents.primaryActionLabel)
                    val onRemoveClick = remember(onRemove, account) { AccountAction(onRemove, account, 2) }
                    TextButton(onClick = onRemoveClick, content = AccountSwitchDialogContents.secondaryActionLabel)
                } else {
                    Text(
                        "当前",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
    }

    /**
     * Used for tag 22. The caller's column content is wrapped in a background gradient shaped by
     * the given corner shape, and its children are spaced 4dp apart.
     */
    private fun renderProfileContentSheet(composerArg: Any?, changedArg: Any?): Any? {
        val sheetStyle = first as ProfileSheetStyle
        val shape = second as RoundedCornerShape
        val content = fourth as @Composable ColumnScope.() -> Unit
        return runComposable(composerArg as Composer, changedArg as Int) {
            // The gradient's startY and endY are in pixels. Past 360px the end colour carries on,
            // so tall sheets show the gradient only at their top.
            Column(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            listOf(sheetStyle.gradientStart, sheetStyle.gradientEnd),
                            startY = 0f,
                            endY = 360f,
                        ),
                        shape,
                    )
                    .padding(top = 8.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                content()
            }
        }
    }

    /**
     * Used for tag 23. Nothing is drawn unless the header state reports that the top bar is
     * visible.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private fun renderProfileTopBar(composerArg: Any?, changedArg: Any?): Any? {
        val headerState = first as ProfileHeaderState
        val hazeState = second as HazeState
        val onNavigationAction = third as Function0<*>
        val onTrailingAction = fourth as Function0<*>
        return runComposable(composerArg as Composer, changedArg as Int) {
            if (headerState.isTopBarVisible()) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The background height adds the status bar's top inset to 104dp. With a 24dp
                    // status bar it is 128dp, so the blur also covers the status bar area.
                    HazeHeaderBackground(
                        height = 104.dp + WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                        color = MaterialTheme.colorScheme.background,
                        alpha = 0.82f,
                        hazeState = hazeState,
                        fixed = true,
                    )
                    // Both container colours are transparent, so the haze background drawn below
                    // shows through the app bar in every scroll state.
                    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.Transparent,
                        scrolledContainerColor = Color.Transparent,
                    )
                    AppTopBar(
                        title = "我的",
                        largeTitle = "我的",
                        navigationIcon = rememberComposableLambda(
                            1899340389,
                            true,
                            ProfileTopBarIcon(11, onNavigationAction),
                        ).asContent(),
                        actions = rememberComposableLambda(
                            461410574,
                            true,
                            ProfileTopBarActions(4, onTrailingAction),
                        ).asContent(),
                        colors = topAppBarColors,
                        style = TopBarStyle.LARGE,
                    )
                }
            }
        }
    }

    /**
     * Used for tag 24. The column is at most 360dp high and scrolls when the accounts need more
     * space than that.
     */
    private fun renderAccountList(composerArg: Any?, changedArg: Any?): Any? {
        val accounts = first as List<SavedAccount>
        val currentMid = second as Long?
        val onSwitch = third as Function1<*, *>
        val onRemove = fourth as Function1<*, *>
        return runComposable(composerArg as Composer, changedArg as Int) {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .heightIn(max = 360.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // With no saved accounts, only a hint text is shown and no rows are drawn.
                if (accounts.isEmpty()) {
                    Text(
                        "暂无已保存账号，先添加一个账号后即可快速切换。",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    for (account in accounts) {
                        // Each row's content is a new tag-21 instance holding the account, the
                        // current id and both callbacks in the slots renderAccountItem reads. This
                        // makes it draw one account row.
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(18.dp),
                            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.34f),
                            content = rememberComposableLambda(
                                1394204014,
                                true,
                                ComposeContentLambda7(account, currentMid, onSwitch, onRemove, 21),
                            ).asContent(),
                        )
                    }
                }
            }
        }
    }

    /**
     * Used for tag 25. Passes the four slots in order, together with the composer and flags, to
     * SearchBarKt.v and returns its result.
     */
    private fun renderSearchBar(composerArg: Any?, changedArg: Any?): Any? {
        return SearchBarKt.v(
            first as Shape,
            second as SearchBarColors,
            third as Shape,
            fourth as Function2<*, *, *>,
            composerArg as Composer,
            changedArg as Int,
        )
    }

    /**
     * Used for tag 26. The slot order changes here: second and third are passed before first,
     * which holds the string.
     */
    private fun renderSearchContent(composerArg: Any?, changedArg: Any?): Any? {
        return SearchScreenKt.searchSectionContent(
            second as SearchPanelState,
            third as ImageVector,
            first as String,
            fourth as State<*>,
            composerArg as Composer,
            changedArg as Int,
        )
    }

    /**
     * Used for tag 27. The empty label is shown when the preview has no entries or when the input
     * flag is true. The ready label is shown only when there are entries and the flag is false.
     */
    private fun renderShareStatus(composerArg: Any?, changedArg: Any?): Any? {
        val shareState = third as SettingsShareUiState
        val readyLabel = first as String
        val emptyLabel = second as String
        val showInput = fourth as State<Boolean>
        return runComposable(composerArg as Composer, changedArg as Int) {
            Text(text = if (shareState.preview.entries.isEmpty() || showInput.value) emptyLabel else readyLabel)
        }
    }

    /**
     * Used for tag 28. The list and the loading overlay share a Box. Since the overlay is composed
     * later, it is drawn on top of the list.
     */
    private fun renderSettingsShareList(composerArg: Any?, changedArg: Any?): Any? {
        val state = first as State<*>
        val viewModel = second as SettingsShareViewModel
        val exportLauncher = third as ResultLauncher
        val importLauncher = fourth as ResultLauncher
        return runComposable(composerArg as Composer, changedArg as Int) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The list content is rebuilt only when the state, the view model or one of the
                // two launchers changes.
                val listContent = remember(state, viewModel, exportLauncher, importLauncher) {
                    SettingsShareListContent(viewModel, state, exportLauncher, importLauncher, 8)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 24.dp),
                    content = listContent,
                )
                // The state value must be a SettingsShareState. While it is loading, a centred
                // progress indicator covers the list, which stays composed underneath.
                if ((state.value as SettingsShareState).isLoading) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }

    /**
     * For tags 0 to 28, p1 must be the Composer and p2 the Int changed flags. Every other tag,
     * including negative tags and tags of 29 or more, goes to the pointer branch, where p1 is a
     * PointerInputChange and p2 is not read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (tag) {
        // Tag 0 draws an app bar with the title. The navigation icon content is built from the
        // action, the list state and the keyword.
        0 -> {
            val title = first as String
            val onAction = third as Function1<*, *>
            val listState = fourth as MutableState<*>
            val keyword = second as String
            runComposable(p1 as Composer, p2 as Int) {
                AppTopBar(
                    title = title,
                    navigationIcon = rememberComposableLambda(
                        -1308071627,
                        true,
                        ArticleTopBarContent(3, onAction, listState, keyword),
                    ).asContent(),
                )
            }
        }
        // Tag 1 passes the four slots, in order, to the aspect ratio options content.
        1 -> AspectRatioPanelKt.ratioOptionsContent(
            first as List<*>,
            second as VideoAspectRatio,
            third as Function1<*, *>,
            fourth as Function0<*>,
            p1 as Composer,
            p2 as Int,
        )
        // Tag 2 draws an episode sheet up to 80% of the available height. It has a header, an
        // optional season row, an optional description, page tabs and a two-column episode grid.
        2 -> {
            val bangumiDetail = first as BangumiDetail
            val onSeasonClick = third as Function1<*, *>
            val onDismiss = second as () -> Unit
            val onEpisodeClick = fourth as Function1<*, *>
            runComposable(p1 as Composer, p2 as Int) {
                Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f).navigationBarsPadding()) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null episode list shows a count of 0.
                        Text(
                            "选集 (${bangumiDetail.episodes?.size ?: 0})",
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        IconButton(onClick = onDismiss, content = EpisodeSheetContents.headerButtonContent)
                    }
                    // The season row appears only when there is more than one season. With a
                    // single season, nothing is drawn.
                    if (!bangumiDetail.seasons.isNullOrEmpty() && bangumiDetail.seasons.size > 1) {
                        val seasonContent = remember(bangumiDetail, onSeasonClick, onDismiss) {
                            SeasonListContent(6, bangumiDetail, onSeasonClick, onDismiss)
                        }
                        LazyRow(
                            modifier = Modifier.padding(bottom = 8.dp),
                            contentPadding = PaddingValues(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            content = seasonContent,
                        )
                    }
                    bangumiDetail.newEp?.desc?.let { desc ->
                        Text(
                            desc,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.sp,
                        )
                    }
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 8.dp),
                        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f),
                    )
                    // 分页逻辑
                    var episodes = bangumiDetail.episodes ?: emptyList()
                    val pageSize = 50
                    // Pages are used only when there are more than 50 episodes. For 120 episodes
                    // this gives (120 + 49) / 50 = 3 pages, while 50 episodes or fewer give 0 and
                    // no tabs.
                    val totalPages = if (episodes.size > pageSize) (episodes.size + pageSize - 1) / pageSize else 0
                    // The selected page is remembered without keys, so it stays the same when the
                    // episode list changes.
                    val selectedPage = remember { mutableIntStateOf(0) }
                    if (totalPages > 0) {
                        val pageTabs = remember(totalPages, episodes) {
                            EpisodePageTabs(totalPages, episodes, selectedPage, 0)
                        }
                        LazyRow(
                            modifier = Modifier.padding(bottom = 8.dp),
                            contentPadding = PaddingValues(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            content = pageTabs,
                        )
                    }
                    if (totalPages > 0) {
                        val start = selectedPage.intValue * pageSize
                        // For 120 episodes with page index 2 selected, start is 100 and the end is
                        // min(150, 120) = 120. The grid then shows the last 20 episodes.
                        episodes = episodes.subList(start, min(start + pageSize, episodes.size))
                    }
                    // Keyed on the current slice of episodes, so changing the page rebuilds the
                    // grid content.
                    val episodeGrid = remember(episodes, onEpisodeClick) {
                        EpisodeGridContent(0, episodes, onEpisodeClick)
                    }
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        content = episodeGrid,
                    )
                }
            }
        }
        // Tag 3: the bangumi page's search bar, its body moved to BangumiScreenKt.BangumiSearchBar (the page draws it there).
        3 -> runComposable(p1 as Composer, p2 as Int) {
            // The slots are passed in the order first, fourth, third and then second.
            BangumiSearchBar(first as String, fourth as (String) -> Unit, third as (String) -> Unit, second as () -> Unit)
        }
        // Tag 4 passes first to fourth, in order, together with the composer and flags, to
        // BasicEdgeToEdgeDialog_androidKt.a.
        4 -> BasicEdgeToEdgeDialog_androidKt.a(
            first as Modifier,
            second as State<*>,
            third as State<*>,
            fourth as State<*>,
            p1 as Composer,
            p2 as Int,
        )
        // Tag 5 passes fourth before second and third when calling
        // BasicTextContextMenuProviderKt.e.
        5 -> BasicTextContextMenuProviderKt.e(
            first as Modifier,
            fourth as MutableState<*>,
            second as Function2<*, *, *>,
            third as BasicTextContextMenuProvider,
            p1 as Composer,
            p2 as Int,
        )
        // Tag 6 passes the four slots, in order, to the control slot content of the bottom control
        // bar.
        6 -> BottomControlBarKt.controlSlotContent(
            first as Function0<*>,
            second as Alignment,
            third as Modifier,
            fourth as Function2<*, *, *>,
            p1 as Composer,
            p2 as Int,
        )
        // Tag 7 draws the cache cleanup chooser: a summary of the selection, a highlight line, and
        // one checkbox row for each category.
        7 -> {
            val selectedKeys = second as Set<Any?>
            val highlightText = first as String
            val categories = third as List<CacheCategory>
            val onToggle = fourth as Function2<*, *, *>
            runComposable(p1 as Composer, p2 as Int) {
                Column {
                    // With nothing selected, the text asks the user to pick at least one item.
                    // Otherwise it lists the selected names.
                    val cleanupScopeDescription = if (selectedKeys.isEmpty()) {
                        "请选择至少一项要清理的缓存。不会删除离线缓存、下载内容和播放记录。"
                    } else {
                        // The names come from allCacheCategories and not from the categories slot.
                        // Their order follows that function, and keys it does not return are left
                        // out of the text.
                        val selectedNames = allCacheCategories()
                            .filter { selectedKeys.contains(it.key) }
                            .joinToString("、", transform = CacheCategoryLabel(27))
                        "将清理：${selectedNames}。不会删除离线缓存、下载内容和播放记录。"
                    }
                    Text(text = cleanupScopeDescription, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Spacer(Modifier.height(8.dp))
                    Text(text = highlightText, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Medium)
                    Spacer(Modifier.height(16.dp))
                    for (category in categories) {
                        // Clicking the row and ticking the checkbox both go to onToggle through
                        // different action objects. The row action is also keyed on the selected
                        // keys.
                        val onRowClick = remember(onToggle, category, selectedKeys) {
                            CacheCategoryRowAction(22, onToggle, category, selectedKeys)
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(14.dp))
                                .clickable(onClick = onRowClick)
                                .padding(vertical = 6.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            val isChecked = selectedKeys.contains(category.key)
                            val onCheckedChange = remember(onToggle, category) {
                                CacheCategoryCheckAction(onToggle, category, 6)
                            }
                            Checkbox(checked = isChecked, onCheckedChange = onCheckedChange)
                            Spacer(Modifier.width(8.dp))
                            Column(Modifier.weight(1f)) {
                                Text(
                                    text = category.title,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontWeight = FontWeight.Medium,
                                )
                                Spacer(Modifier.height(2.dp))
                                Text(
                                    text = category.description,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Tag 8 draws the chat input bar. The text comes from the input state, and the send and
        // upload states come from the ui state, so a change to either recomposes the bar.
        8 -> {
            val viewModel = first as ChatViewModel
            val pickerLauncher = second as ResultLauncher
            val inputState = fourth as MutableState<String>
            val uiState = third as State<ChatUiState>
            runComposable(p1 as Composer, p2 as Int) {
                val message = inputState.value
                val onMessageChange = remember { StateSetterLambda(inputState, 1) }
                // The send action is given the input state itself, not a copy of the text, so it
                // works with whatever is in the field when it runs.
                val onSendMessage = remember(viewModel) { SendMessageAction(viewModel, inputState, 0) }
                val onPick = remember(pickerLauncher) { LaunchPickerAction(pickerLauncher, 3) }
                ChatInputBar(
                    message,
                    onMessageChange,
                    onSendMessage,
                    onPick,
                    uiState.value.sendState,
                    uiState.value.uploadState,
                )
            }
        }
        // Tag 9 draws one confirm button. Its copy action is rebuilt whenever the context, title,
        // description or done callback changes.
        9 -> {
            val context = third as Context
            val title = first as String
            val description = second as String
            val onDone = fourth as Function0<*>
            runComposable(p1 as Composer, p2 as Int) {
                val onCopy = remember(context, title, description, onDone) {
                    CopyTextAction(context, title, description, onDone)
                }
                TextButton(onClick = onCopy, content = CopySelectionDialogContents.confirmLabel)
            }
        }
        10 -> renderDanmakuAreaSelector(p1, p2)
        // Tag 11 draws the create button for a favourite folder. The title, intro and privacy
        // states are passed to the action, which is keyed only on the create callback.
        11 -> {
            val onCreate = first as Function3<*, *, *, *>
            val titleState = fourth as MutableState<String>
            val introState = second as MutableState<*>
            val privacyState = third as MutableState<*>
            runComposable(p1 as Composer, p2 as Int) {
                val onConfirm = remember(onCreate) {
                    CreateFolderAction(onCreate, titleState, introState, privacyState, 1)
                }
                // The button is disabled while the title is blank. A title of "  " keeps it
                // disabled, while "a" enables it.
                Button(
                    onClick = onConfirm,
                    enabled = !titleState.value.isBlank(),
                    content = FavoriteFolderSheetContents.confirmLabel,
                )
            }
        }
        // Tag 12 passes fourth before second and third when calling FloatingActionButtonMenuKt.t.
        12 -> FloatingActionButtonMenuKt.t(
            first as FloatingActionButtonMenuScope,
            fourth as MutableState<*>,
            second as Function2<*, *, *>,
            third as Function2<*, *, *>,
            p1 as Composer,
            p2 as Int,
        )
        13 -> renderIconSettings(p1, p2)
        14 -> renderJsonPluginEditor(p1, p2)
        15 -> renderLiveRoomCard(p1, p2)
        // Tag 16 passes first to fourth, in order, together with the composer and flags, to
        // MenuKt.a.
        16 -> MenuKt.a(
            first as Modifier,
            second as MutableTransitionState<*>,
            third as DropdownMenuPopupPositionProvider,
            fourth as Function3<*, *, *, *>,
            p1 as Composer,
            p2 as Int,
        )
        17 -> renderDropdownContent(p1, p2)
        18 -> renderPluginsList(p1, p2)
        19 -> renderPluginActions(p1, p2)
        20 -> renderDynamicOriginalContent(p1, p2)
        21 -> renderAccountItem(p1, p2)
        22 -> renderProfileContentSheet(p1, p2)
        23 -> renderProfileTopBar(p1, p2)
        24 -> renderAccountList(p1, p2)
        25 -> renderSearchBar(p1, p2)
        26 -> renderSearchContent(p1, p2)
        27 -> renderShareStatus(p1, p2)
        28 -> renderSettingsShareList(p1, p2)
        else -> {
            // In this branch p1 is a pointer change and not a Composer, so the cast fails if a
            // composable call arrives with an unknown tag.
            val change = p1 as PointerInputChange
            // The pointer's horizontal position drives the drag handler.
            handleDragGesture(
                first as DragGestureState,
                second as DragGestureTarget,
                third as DragGestureConfig,
                fourth as Function2<*, *, *>,
                change.position.x,
                DragEventType.Drag,
            )
            // This branch returns Unit so that invoke still produces a value for pointer events.
            Unit
        }
    }
}
