package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.purebilibili.data.model.response.Page

// Grid cell content; [indices] maps a grid position to an index in [pages].
fun PagesGridItem(
    indices: List<Int>,
    pages: List<Page>,
    selectedIndex: Int,
    itemHeight: Int,
    onPageClick: (Int) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { itemIndex ->
    val pageIndex = indices[itemIndex]
    PageSelectorItem(
        page = pages[pageIndex],
        index = pageIndex,
        isSelected = pageIndex == selectedIndex,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = itemHeight.dp),
        onClick = onPageClick
    )
}
