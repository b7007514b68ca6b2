/*
 * Single callback class whose behaviour is chosen by label: labels 0 through 8 forward the same
 * captured screen state to one navigation handler each, with the invoke argument cast to the type
 * that handler takes last, and any other label fills a LazyListScope with a fixed sequence of
 * header and content items. The four constructors differ only in parameter order and in whether
 * label is passed in or fixed at 2, 3 or 9; each of them assigns all sixteen fields. The third
 * constructor stores States and a List in fields that the others fill with functions, a set and
 * handler objects, which is why those fields are typed Any and each branch casts them back.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.navigation.handleBvidClick
import com.android.purebilibili.navigation.handleDrawerStateChange
import com.android.purebilibili.navigation.handleDynamicClick
import com.android.purebilibili.navigation.handleLinkClick
import com.android.purebilibili.navigation.handleLiveRoomClick
import com.android.purebilibili.navigation.handleSearchKeyword
import com.android.purebilibili.navigation.handleTagClick
import com.android.purebilibili.navigation.handleUpSpaceClick
import com.android.purebilibili.navigation.handleVideoItemClick
import kotlinx.coroutines.CoroutineScope

class AppNavigationLambda : (Any?) -> Any? {

    /**
     * Selects the branch in invoke; values 0 to 8 map to one handler each, and any other value,
     * including the 9 set by the third constructor, takes the list-building branch.
     */
    val label: Int
    val context: Context
    val items: List<*>
    val uiState: State<*>
    val scope: CoroutineScope
    val selectedState: State<*>
    val loadingState: State<*>
    /**
     * Holds a Function1 when set by the first, second or fourth constructor but a State when set
     * by the third, so each branch casts it to the kind its constructor stores.
     */
    val onItemClick: Any
    /**
     * Function2 from three constructors and a State from the third; typed Any for the same reason
     * as onItemClick.
     */
    val onAction: Any
    val expandedState: MutableState<*>
    val toggleState: MutableState<*>
    /**
     * A Set from three constructors and a State from the third; handler branches cast it to
     * Set<Any?>, the list branch to State<*>.
     */
    val favorites: Any
    val sectionState: MutableState<*>
    val listState: MutableState<*>
    /**
     * A MiniPlayerManager for the handler branches, but the third constructor puts a List here,
     * which the list branch passes to the storage and download items.
     */
    val navController: Any
    /**
     * NavCallbacks for the handler branches; a State from the third constructor, which the list
     * branch hands only to the download item.
     */
    val routeHandler: Any

    /**
     * Lets the caller choose label; its parameter types match what handler branches 0 to 8 cast
     * to, whereas the else branch reads several fields as the States and List that only the third
     * constructor accepts.
     */
    constructor(
        context: Context,
        scope: CoroutineScope,
        uiState: State<*>,
        onItemClick: Function1<*, *>,
        expandedState: MutableState<*>,
        onAction: Function2<*, *, *>,
        selectedState: State<*>,
        favorites: Set<*>,
        navController: MiniPlayerManager,
        toggleState: MutableState<*>,
        sectionState: MutableState<*>,
        loadingState: State<*>,
        listState: MutableState<*>,
        items: List<*>,
        routeHandler: NavCallbacks,
        label: Int
    ) {
        this.label = label
        this.context = context
        this.scope = scope
        this.uiState = uiState
        this.onItemClick = onItemClick
        this.expandedState = expandedState
        this.onAction = onAction
        this.selectedState = selectedState
        this.favorites = favorites
        this.navController = navController
        this.toggleState = toggleState
        this.sectionState = sectionState
        this.loadingState = loadingState
        this.listState = listState
        this.items = items
        this.routeHandler = routeHandler
    }

    /**
     * Fixes label to 3, the handleDrawerStateChange branch; its parameters come in that call's
     * argument order, with onItemClick, favorites and navController ahead of uiState.
     */
    constructor(
        context: Context,
        scope: CoroutineScope,
        onItemClick: Function1<*, *>,
        favorites: Set<*>,
        navController: MiniPlayerManager,
        uiState: State<*>,
        expandedState: MutableState<*>,
        onAction: Function2<*, *, *>,
        selectedState: State<*>,
        toggleState: MutableState<*>,
        sectionState: MutableState<*>,
        items: List<*>,
        loadingState: State<*>,
        listState: MutableState<*>,
        routeHandler: NavCallbacks
    ) {
        // The literal 3 ties this constructor to the drawer-state branch; changing it sends the
        // same fields to a handler that takes its arguments in the common order instead.
        this.label = 3
        this.context = context
        this.scope = scope
        this.onItemClick = onItemClick
        this.favorites = favorites
        this.navController = navController
        this.uiState = uiState
        this.expandedState = expandedState
        this.onAction = onAction
        this.selectedState = selectedState
        this.toggleState = toggleState
        this.sectionState = sectionState
        this.items = items
        this.loadingState = loadingState
        this.listState = listState
        this.routeHandler = routeHandler
    }

    /**
     * Fixes label to 9, which no when case matches, so invoke builds list items; onItemClick,
     * onAction, favorites and routeHandler receive States here and navController receives a List.
     */
    constructor(
        context: Context,
        items: List<*>,
        uiState: State<*>,
        scope: CoroutineScope,
        selectedState: State<*>,
        loadingState: State<*>,
        onItemClick: State<*>,
        onAction: State<*>,
        expandedState: MutableState<*>,
        toggleState: MutableState<*>,
        favorites: State<*>,
        sectionState: MutableState<*>,
        listState: MutableState<*>,
        navController: List<*>,
        routeHandler: State<*>
    ) {
        this.label = 9
        this.context = context
        this.items = items
        this.uiState = uiState
        this.scope = scope
        this.selectedState = selectedState
        this.loadingState = loadingState
        this.onItemClick = onItemClick
        this.onAction = onAction
        this.expandedState = expandedState
        this.toggleState = toggleState
        this.favorites = favorites
        this.sectionState = sectionState
        this.listState = listState
        this.navController = navController
        this.routeHandler = routeHandler
    }

    /**
     * Fixes label to 2, the handleUpSpaceClick branch, and takes expandedState first; given the
     * same arguments, the fields end up as the first constructor would set them.
     */
    constructor(
        expandedState: MutableState<*>,
        context: Context,
        scope: CoroutineScope,
        uiState: State<*>,
        onItemClick: Function1<*, *>,
        toggleState: MutableState<*>,
        onAction: Function2<*, *, *>,
        selectedState: State<*>,
        favorites: Set<*>,
        navController: MiniPlayerManager,
        sectionState: MutableState<*>,
        loadingState: State<*>,
        listState: MutableState<*>,
        items: List<*>,
        routeHandler: NavCallbacks
    ) {
        this.label = 2
        this.expandedState = expandedState
        this.context = context
        this.scope = scope
        this.uiState = uiState
        this.onItemClick = onItemClick
        this.toggleState = toggleState
        this.onAction = onAction
        this.selectedState = selectedState
        this.favorites = favorites
        this.navController = navController
        this.sectionState = sectionState
        this.loadingState = loadingState
        this.listState = listState
        this.items = items
        this.routeHandler = routeHandler
    }

    /**
     * Handler branches pass every field through unchanged apart from casts. Casts to Function1,
     * Function2 and Set check only the interface at runtime because generic arguments are erased,
     * while the cast of value is checked and throws ClassCastException if the argument is of
     * another type.
     */
    override fun invoke(value: Any?): Any? {
        when (label) {
            0 -> {
                // value must be a VideoItem here; branch 3 expects a DrawerState2 and all the
                // remaining handler branches a String.
                return handleVideoItemClick(
                    context,
                    scope,
                    uiState,
                    onItemClick as Function1<Any?, Any?>,
                    expandedState,
                    onAction as Function2<Any?, Any?, Any?>,
                    selectedState,
                    favorites as Set<Any?>,
                    navController as MiniPlayerManager,
                    toggleState,
                    sectionState,
                    loadingState,
                    listState,
                    items,
                    routeHandler as NavCallbacks,
                    value as VideoItem
                )
            }
            // Branches 1, 2 and 4 to 8 share one argument order and differ only in the handler
            // called; each passes value as a String.
            1 -> {
                return handleBvidClick(
                    context,
                    scope,
                    uiState,
                    onItemClick as Function1<Any?, Any?>,
                    expandedState,
                    onAction as Function2<Any?, Any?, Any?>,
                    selectedState,
                    favorites as Set<Any?>,
                    navController as MiniPlayerManager,
                    toggleState,
                    sectionState,
                    loadingState,
                    listState,
                    items,
                    routeHandler as NavCallbacks,
                    value as String
                )
            }
            2 -> {
                return handleUpSpaceClick(
                    context,
                    scope,
                    uiState,
                    onItemClick as Function1<Any?, Any?>,
                    expandedState,
                    onAction as Function2<Any?, Any?, Any?>,
                    selectedState,
                    favorites as Set<Any?>,
                    navController as MiniPlayerManager,
                    toggleState,
                    sectionState,
                    loadingState,
                    listState,
                    items,
                    routeHandler as NavCallbacks,
                    value as String
                )
            }
            3 -> {
                // Arguments follow the second constructor's order rather than the order every
                // other handler branch uses, so reordering one without the other changes which
                // field lands in which parameter.
                return handleDrawerStateChange(
                    context,
                    scope,
                    onItemClick as Function1<Any?, Any?>,
                    favorites as Set<Any?>,
                    navController as MiniPlayerManager,
                    uiState,
                    expandedState,
                    onAction as Function2<Any?, Any?, Any?>,
                    selectedState,
                    toggleState,
                    sectionState,
                    items,
                    loadingState,
                    listState,
                    routeHandler as NavCallbacks,
                    value as DrawerState2
                )
            }
            4 -> {
                return handleSearchKeyword(
                    context,
                    scope,
                    uiState,
                    onItemClick as Function1<Any?, Any?>,
                    expandedState,
                    onAction as Function2<Any?, Any?, Any?>,
                    selectedState,
                    favorites as Set<Any?>,
                    navController as MiniPlayerManager,
                    toggleState,
                    sectionState,
                    loadingState,
                    listState,
                    items,
                    routeHandler as NavCallbacks,
                    value as String
                )
            }
            5 -> {
                return handleLinkClick(
                    context,
                    scope,
                    uiState,
                    onItemClick as Function1<Any?, Any?>,
                    expandedState,
                    onAction as Function2<Any?, Any?, Any?>,
                    selectedState,
                    favorites as Set<Any?>,
                    navController as MiniPlayerManager,
                    toggleState,
                    sectionState,
                    loadingState,
                    listState,
                    items,
                    routeHandler as NavCallbacks,
                    value as String
                )
            }
            6 -> {
                return handleLiveRoomClick(
                    context,
                    scope,
                    uiState,
                    onItemClick as Function1<Any?, Any?>,
                    expandedState,
                    onAction as Function2<Any?, Any?, Any?>,
                    selectedState,
                    favorites as Set<Any?>,
                    navController as MiniPlayerManager,
                    toggleState,
                    sectionState,
                    loadingState,
                    listState,
                    items,
                    routeHandler as NavCallbacks,
                    value as String
                )
            }
            7 -> {
                return handleDynamicClick(
                    context,
                    scope,
                    uiState,
                    onItemClick as Function1<Any?, Any?>,
                    expandedState,
                    onAction as Function2<Any?, Any?, Any?>,
                    selectedState,
                    favorites as Set<Any?>,
                    navController as MiniPlayerManager,
                    toggleState,
                    sectionState,
                    loadingState,
                    listState,
                    items,
                    routeHandler as NavCallbacks,
                    value as String
                )
            }
            8 -> {
                return handleTagClick(
                    context,
                    scope,
                    uiState,
                    onItemClick as Function1<Any?, Any?>,
                    expandedState,
                    onAction as Function2<Any?, Any?, Any?>,
                    selectedState,
                    favorites as Set<Any?>,
                    navController as MiniPlayerManager,
                    toggleState,
                    sectionState,
                    loadingState,
                    listState,
                    items,
                    routeHandler as NavCallbacks,
                    value as String
                )
            }
            else -> {
                // In this variant the untyped fields hold states and a list
                val itemClickState = onItemClick as State<*>
                val actionState = onAction as State<*>
                val favoritesState = favorites as State<*>
                // In this branch navController holds the List given to the third constructor,
                // shared by the storage and download items below.
                val navItems = navController as List<*>
                val routeState = routeHandler as State<*>
                // value must be the LazyListScope being built; each cards.item call appends one
                // item, so the call order below is the order of items in the list.
                val cards = value as LazyListScope

                // Headers and the intro come from shared LazyItemLambdas fields; each content item
                // gets a new lambda per call, wrapped by composableLambdaInstance with a fixed
                // integer key and tracking turned on.
                cards.item(content = LazyItemLambdas.headerItem)
                cards.item(content = LazyItemLambdas.introItem)
                cards.item(
                    content = composableLambdaInstance(
                        209782889,
                        true,
                        ContextItemContent(context, 1)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                cards.item(content = LazyItemLambdas.generalHeader)
                // The general item receives the widest state: items, uiState, scope, the selected
                // and loading states, the item-click and action States, and the expandedState and
                // toggleState pair it also shares with the about item.
                cards.item(
                    content = composableLambdaInstance(
                        2063292395,
                        true,
                        GeneralItemContent(
                            items,
                            uiState,
                            scope,
                            context,
                            selectedState,
                            loadingState,
                            itemClickState,
                            actionState,
                            expandedState,
                            toggleState,
                            1
                        )
                    ) as @Composable LazyItemScope.() -> Unit
                )
                cards.item(content = LazyItemLambdas.playbackHeader)
                // The playback item sees only scope, context and favorites, which in this branch
                // is a State.
                cards.item(
                    content = composableLambdaInstance(
                        -378165395,
                        true,
                        PlaybackItemContent(scope, context, favoritesState, 2)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                cards.item(content = LazyItemLambdas.storageHeader)
                // Storage, download and about all receive the same sectionState and listState
                // objects, and storage and download the same navItems list, so all three read one
                // set of states.
                cards.item(
                    content = composableLambdaInstance(
                        1475344111,
                        true,
                        StorageItemContent(sectionState, listState, scope, context, navItems)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                cards.item(content = LazyItemLambdas.downloadHeader)
                // Only the download item receives routeState, the State stored in routeHandler.
                cards.item(
                    content = composableLambdaInstance(
                        1933186410,
                        true,
                        DownloadItemContent(navItems, listState, sectionState, scope, context, routeState, 0)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                cards.item(content = LazyItemLambdas.aboutHeader)
                cards.item(
                    content = composableLambdaInstance(
                        -508271380,
                        true,
                        AboutItemContent(sectionState, listState, expandedState, toggleState, scope, context, 2)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                // This branch has no handler result to pass back, so it returns Unit to satisfy
                // the Any? return type.
                return Unit
            }
        }
    }
}
