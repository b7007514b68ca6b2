/*
 * Draws a horizontal row of selectable tabs in Compose. TabRow builds a full-width container with
 * a fixed height and the background from colors. It keeps the latest onTabSelected in an updated
 * State and hands tab layout inside BoxWithConstraints to TabRowContent, along with the width
 * bounds, spacing and selection. TabItem draws one fixed-width tab, clipped by the squircle brush
 * when one is returned and by a rounded rectangle otherwise. The whole tab is selectable with the
 * Tab role, and its label is a single ellipsized line that is bold when selected.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Selection belongs to the caller: a click only calls onClick, and selected changes only when the
 * caller passes a new value.
 */
@Composable
fun TabItem(
    text: String,
    index: Int,
    selected: Boolean,
    onClick: () -> Unit,
    cornerRadius: Float,
    tabWidth: Float,
    color: Color,
    alignment: Alignment
) {
    val tabModifier = Modifier
        .fillMaxHeight()
        .width(tabWidth.dp)

    // Squircle clip; falls back to a rounded rectangle when no squircle shape is available
    val squircle = rememberSquircleBrush(
        color = Color.White,
        cornerTopStart = cornerRadius.dp,
        cornerTopEnd = cornerRadius.dp,
        cornerBottomStart = cornerRadius.dp,
        cornerBottomEnd = cornerRadius.dp
    )

    // The squircle's draw lambda is remembered with the brush as its key, so a new brush rebuilds
    // it; the selectable and semantics modifiers chained below apply after either branch, so both
    // clip styles get the same click target.
    val finalTabModifier = if (squircle == null) {
        tabModifier.clip(
            RoundedCornerShape(
                topStart = cornerRadius.dp,
                topEnd = cornerRadius.dp,
                bottomStart = cornerRadius.dp,
                bottomEnd = cornerRadius.dp
            )
        )
    } else {
        // This graphicsLayer block is remembered with no key, so it is created once for as long as
        // the tab stays in composition.
        tabModifier
            .graphicsLayer(remember { ClickAction(16) })
            .drawWithContent(remember(squircle) { SquircleDrawLambda(squircle, 0) })
    }.then(
        Modifier.selectable(
            selected = selected,
            interactionSource = null,
            indication = null,
            role = Role.Tab,
            onClick = onClick
        )
    ).then(
        Modifier.semantics(properties = remember(index) { SlideOffset(index, 17) })
            .padding(horizontal = 12.dp)
    )

    // The 12 dp horizontal padding sits inside the fixed width and the click area, so with a
    // tabWidth of 80 the text gets 56 dp before it is ellipsized.
    Box(modifier = finalTabModifier, contentAlignment = alignment) {
        val fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        Text(
            text = text,
            modifier = Modifier,
            color = color,
            fontSize = LocalTextStyle.current.titleStyle.fontSize,
            fontWeight = fontWeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * All sizes are plain floats converted to dp; minWidth and maxWidth default to the TabRowSizes
 * values, and alignment defaults to centered.
 */
@Composable
fun TabRow(
    tabs: ArrayList<String>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier,
    colors: RefreshFunctionReference,
    minWidth: Float = TabRowSizes.minWidth,
    maxWidth: Float = TabRowSizes.maxWidth,
    height: Float,
    cornerRadius: Float,
    itemSpacing: Float,
    alignment: Alignment = Alignment.Center
) {
    // TabRowContent receives the State instead of the lambda, so a new onTabSelected from a later
    // recomposition is read through the same object.
    val currentOnTabSelected = rememberUpdatedState(onTabSelected)
    // The caller's modifier comes after fillMaxWidth but before height and background, so any
    // padding it adds lies outside the colored area.
    val containerModifier = Modifier
        .fillMaxWidth()
        .then(modifier)
        .height(height.dp)
        .background(colors.backgroundColor)

    // TabRowContent is invoked directly with this constraints scope and the current composer,
    // which lets it read the measured width.
    BoxWithConstraints(modifier = containerModifier) {
        TabRowContent(
            tabs,
            minWidth,
            maxWidth,
            cornerRadius,
            itemSpacing,
            selectedTabIndex,
            colors,
            currentOnTabSelected,
            alignment
        ).invoke(this, currentComposer, 0)
    }
}
