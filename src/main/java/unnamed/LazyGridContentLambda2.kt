/*
 * Fills a lazy grid scope in one of two ways, chosen by `mode`. Mode 0 builds a video feed grid
 * from optional account items, optional action and filter items, a shared header, and then
 * loading, error or loaded-list items that depend on the `FeedState` subtype. Mode 1 passes its
 * stored date-picker values on to `DatePickerKt.g`. Both constructors store their arguments in the
 * same generic fields, and `invoke` casts them back according to the mode.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import com.android.purebilibili.data.model.response.BangumiType

class LazyGridContentLambda2 : Function1<Any, Any?> {
    /**
     * The first constructor sets 0 and the second sets 1; `invoke` treats any non-zero mode like
     * 1.
     */
    val mode: Int
    /**
     * `source`, `content`, `target`, `selection` and `style` are shared slots whose type depends
     * on the mode; `invoke` casts each back to the type its matching constructor stored.
     */
    val source: Any
    val content: Any
    val onPrimary: Function0<*>
    val onSecondary: Function0<*>
    val type: Int
    val target: Any
    val index: Int
    val onSelect: Function1<*, *>
    val selection: Any
    val style: Any

    constructor(
        accountState: AccountState,
        type: Int,
        feedState: FeedState,
        index: Int,
        onPrimary: Function0<*>,
        onSecondary: Function0<*>,
        onSelect: Function1<*, *>,
        action: Function0<*>,
        filter: FilterState,
        onRetry: Function0<*>
    ) {
        this.mode = 0
        this.source = accountState
        this.type = type
        this.content = feedState
        this.index = index
        this.onPrimary = onPrimary
        this.onSecondary = onSecondary
        this.onSelect = onSelect
        // `action` is kept in `target`, `filter` in `style` and `onRetry` in `selection`; mode 0
        // reads them back from those same slots.
        this.target = action
        this.style = filter
        this.selection = onRetry
    }

    constructor(
        range: YearRange,
        calendarModel: CalendarModel,
        onPrimary: Function0<*>,
        onSecondary: Function0<*>,
        type: Int,
        focusRequester: FocusRequester,
        index: Int,
        onSelect: Function1<*, *>,
        selectableDates: SelectableDates,
        colors: DatePickerColors
    ) {
        this.mode = 1
        this.source = range
        this.content = calendarModel
        this.onPrimary = onPrimary
        this.onSecondary = onSecondary
        this.type = type
        this.target = focusRequester
        this.index = index
        this.onSelect = onSelect
        this.selection = selectableDates
        this.style = colors
    }

    override fun invoke(lazyGridScope: Any): Any? {
        when (mode) {
            0 -> {
                val accountState = source as AccountState
                val feedState = content as FeedState
                val action = target as Function0<*>
                val filter = style as FilterState
                val onRetry = selection as Function0<*>
                val scope = lazyGridScope as LazyGridScope
                // Only an `AccountError` yields a message; any other account state leaves `error`
                // null, so the comparison receives null.
                val error: AccountError? = if (accountState is AccountError) accountState else null
                val notLoggedIn = Equality.areEqual(error?.message, "未登录")
                // Unless the flag is set, a header item and an account item lead the grid, and
                // `onPrimary` goes to both.
                if (!notLoggedIn) {
                    scope.item(
                        span = GridSpanLambda(19),
                        content = composableLambdaInstance(2070417880, true, HeaderItemLambda(index, 0, onPrimary)) as @Composable LazyGridItemScope.() -> Unit
                    )
                    scope.item(
                        span = GridSpanLambda(24),
                        content = composableLambdaInstance(
                            -1832732927, true,
                            AccountItemLambda(accountState, onSecondary, onPrimary, onSelect, 2)
                        ) as @Composable LazyGridItemScope.() -> Unit
                    )
                }

                // The action and filter items appear only for the two `BangumiType` values
                // checked; any other type goes straight to the shared header.
                if (type == BangumiType.ANIME.value || type == BangumiType.GUOCHUANG.value) {
                    scope.item(
                        span = GridSpanLambda(25),
                        content = composableLambdaInstance(1807026433, true, ActionItemLambda(0, action)) as @Composable LazyGridItemScope.() -> Unit
                    )
                    scope.item(
                        span = GridSpanLambda(26),
                        content = composableLambdaInstance(
                            385550314, true,
                            FilterItemLambda(5, filter, action, onSelect)
                        ) as @Composable LazyGridItemScope.() -> Unit
                    )
                }

                // Added whatever the account and type, so it always follows the optional items
                // above and precedes the feed content.
                scope.item(span = GridSpanLambda(27), content = FeedGridSingletons.header)

                // Exactly one branch adds the feed content: a loading item, an error item carrying
                // `onRetry`, or the loaded list.
                when (feedState) {
                    is FeedLoading -> scope.item(span = GridSpanLambda(28), content = FeedGridSingletons.loading)
                    is FeedError -> {
                        scope.item(
                            span = GridSpanLambda(20),
                            content = composableLambdaInstance(810285586, true, ErrorItemLambda(feedState, onRetry, 13)) as @Composable LazyGridItemScope.() -> Unit
                        )
                    }
                    else -> {
                        if (feedState !is FeedLoaded) {
                            // This is the only path returning null, and only if
                            // `noWhenBranchMatched` returns; every other mode-0 path returns Unit.
                            Failures.noWhenBranchMatched()
                            return null
                        }
                        val videos = feedState.items
                        if (feedState.isRefreshing) {
                            // The fixed key gives the indicator a stable identity. Keys in one
                            // lazy grid must be unique, so no video key may equal this string. The
                            // indicator sits above both the list and the empty item.
                            scope.item(key = "refreshing-indicator", span = GridSpanLambda(21), content = FeedGridSingletons.refreshing)
                        }
                        if (videos.isEmpty()) {
                            scope.item(span = GridSpanLambda(22), content = FeedGridSingletons.empty)
                        } else {
                            val keySelector = ItemKeySelector(9)
                            // The arguments are the item count, a per-index key from
                            // `ItemKeyLambda`, no custom span (null), a per-index content type,
                            // and the item composable that receives `onSelect`.
                            scope.items(
                                videos.size,
                                ItemKeyLambda(keySelector, videos, 13),
                                null,
                                IndexedContentTypeLambda(videos, 17),
                                composableLambdaInstance(-1942245546, true, GridItemLambda(5, videos, onSelect)) as @Composable LazyGridItemScope.(Int) -> Unit
                            )
                            // Checked only for a non-empty list, so an empty list never shows the
                            // loading-more item.
                            if (feedState.isLoadingMore) {
                                scope.item(span = GridSpanLambda(23), content = FeedGridSingletons.loadingMore)
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                val range = source as YearRange
                val calendarModel = content as CalendarModel
                val focusRequester = target as FocusRequester
                val selectableDates = selection as SelectableDates
                val colors = style as DatePickerColors
                val scope = lazyGridScope as LazyGridScope
                // Mode 1 adds nothing itself; it hands every stored value plus the scope to
                // `DatePickerKt.g` and returns its result.
                return DatePickerKt.g(
                    range, calendarModel, onPrimary, onSecondary, type, focusRequester, index, onSelect,
                    selectableDates, colors, scope
                )
            }
        }
    }
}
