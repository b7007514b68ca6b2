// Stand-in for the miuix UI library (top.yukonga.miuix), which no registry here serves: a row of
// equal-width text tabs whose selected tab sits on a rounded pill.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * tabRowColors only packs its four colours into TabRowColors. TabRow reads them per tab, giving
 * the pill and the selected text colour to the tab whose index equals selectedTabIndex.
 */
class TabRowColors(
    val backgroundColor: Color,
    val normalColor: Color,
    val selectedBackgroundColor: Color,
    val selectedColor: Color
)

object TabRowDefaults {
    fun tabRowColors(
        backgroundColor: Color,
        normalColor: Color,
        selectedBackgroundColor: Color,
        selectedColor: Color
    ) = TabRowColors(backgroundColor, normalColor, selectedBackgroundColor, selectedColor)
}

@Composable
fun TabRow(
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    colors: TabRowColors,
    cornerRadius: Dp,
    indicatorInsetHorizontal: Dp,
    minWidth: Dp
) {
    val shape = RoundedCornerShape(cornerRadius)
    Row(modifier.background(colors.backgroundColor, shape)) {
        tabs.forEachIndexed { index, label ->
            val selected = index == selectedTabIndex
            Box(
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minWidth = minWidth)
                    .padding(horizontal = indicatorInsetHorizontal / 2)
                    .background(if (selected) colors.selectedBackgroundColor else Color.Transparent, shape)
                    .clickable(role = Role.Tab) { onTabSelected(index) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(label, color = if (selected) colors.selectedColor else colors.normalColor)
            }
        }
    }
}
