/*
 * Draws a scrollable side-drawer panel: a gradient backdrop, a profile card, a card of seven menu
 * rows and, when userInfo.userType is true, a logout card. Every color, icon, callback and the
 * user data arrive through the constructor, and invoke() only reads them during composition. Each
 * tappable element runs its own callback first and then launches drawerState.close() on the given
 * scope, so the drawer starts closing after the callback has already run. The dimens policy
 * supplies the paddings, corner radii and avatar size shared by the cards and dividers, which
 * keeps their edges lined up.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds every input as a private constructor value that is never reassigned, so showing other
 * colors, icons or callbacks means building a new instance. menuTint colors only the menu icons,
 * while iconTint is reused as the trailing tint on the profile card and on every menu and logout
 * row.
 */
class MineSideDrawerContent(
    private val isDarkTheme: Boolean,
    private val colorScheme: ColorScheme,
    private val dimens: MineSideDrawerLayoutPolicy,
    private val containerColor: Color,
    private val borderColor: Color,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val onClose: () -> Unit,
    private val dividerColor: Color,
    private val userInfo: LazyListState2,
    private val spacerHeight: Dp,
    private val iconSpec: DrawerStyle,
    private val icon: ImageVector,
    private val iconTint: Color,
    private val titleColor: Color,
    private val menuItem1Icon: ImageVector,
    private val menuItem1Action: () -> Unit,
    private val menuTint: Color,
    private val menuItem2Icon: ImageVector,
    private val menuItem2Action: () -> Unit,
    private val menuItem3Icon: ImageVector,
    private val menuItem3Action: () -> Unit,
    private val menuItem4Icon: ImageVector,
    private val menuItem4Action: () -> Unit,
    private val menuItem5Icon: ImageVector,
    private val menuItem5Action: () -> Unit,
    private val menuItem6Icon: ImageVector,
    private val menuItem6Action: () -> Unit,
    private val menuItem7Icon: ImageVector,
    private val menuItem7Action: () -> Unit,
    private val logoutIcon: ImageVector,
    private val onLogout: () -> Unit,
) {
    /**
     * As a composable operator, an instance is drawn by calling it like a function inside a
     * composition, for example content(). It must run under a MaterialTheme, because the avatar
     * background and all text styles read MaterialTheme directly rather than the colorScheme
     * field.
     */
    @Composable
    operator fun invoke() {
        // The outer Box only paints the backdrop and fills the whole drawer, so the gradient spans
        // the full height even when the content is shorter.
        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .background(
                    brush = if (isDarkTheme) {
                        // Dark theme: three evenly spaced stops go from a 5% onSurface tint at the
                        // top, through transparent at mid-height, to an 8% scrim tint at the
                        // bottom, so both ends are faintly shaded.
                        Brush.verticalGradient(
                            colors =
                                listOf(
                                    colorScheme.onSurface.copy(alpha = 0.05f),
                                    Color.Transparent,
                                    colorScheme.scrim.copy(alpha = 0.08f),
                                ),
                        )
                    } else {
                        // Light theme: the tint fades one way only, from 18% onSurface at the top
                        // to 6% at mid-height and transparent at the bottom, so the profile card
                        // sits on the darkest band.
                        Brush.verticalGradient(
                            colors =
                                listOf(
                                    colorScheme.onSurface.copy(alpha = 0.18f),
                                    colorScheme.onSurface.copy(alpha = 0.06f),
                                    Color.Transparent,
                                )
                        )
                    },
                ),
        ) {
            // verticalScroll comes before the inset and padding modifiers, so the system-bar
            // insets and the vertical padding belong to the scrolled content and move with it
            // instead of staying fixed. Only the vertical safe-drawing insets are applied here,
            // and no horizontal inset is added.
            Column(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Vertical))
                    .padding(vertical = dimens.contentVerticalPaddingDp.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Profile card: tapping it runs the callback and closes the drawer
                Box(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.sectionHorizontalPaddingDp.dp)
                        .clip(RoundedCornerShape(dimens.profileCardCornerRadiusDp.dp))
                        .background(containerColor)
                        .border(
                            BorderStroke(0.8f.dp, borderColor),
                            RoundedCornerShape(dimens.profileCardCornerRadiusDp.dp),
                        )
                        .clickable {
                            // The clickable comes after the padding, clip and border, so the touch
                            // area and ripple cover only the rounded card and not its outer
                            // horizontal margin. onClose runs synchronously first.
                            // drawerState.close() is a suspending, animated call, so it has to be
                            // launched on scope rather than called from the click lambda, and it
                            // won't complete if that scope is cancelled.
                            onClose()
                            scope.launch { drawerState.close() }
                        },
                ) {
                    // Uniform inner padding keeps the avatar, text and trailing icon clear of the
                    // card border on all four sides.
                    Row(
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxWidth()
                            .padding(dimens.profileRowPaddingDp.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The circular clip and the surfaceVariant background give a round
                        // placeholder that shows wherever the image has not painted, such as while
                        // it is loading or when the avatar value yields nothing.
                        AsyncImage(
                            model = userInfo.avatar,
                            contentDescription = "用户头像",
                            modifier = androidx.compose.ui.Modifier
                                .size(dimens.profileAvatarSizeDp.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.surfaceVariant),
                        )
                        Spacer(modifier = androidx.compose.ui.Modifier.width(12.dp))
                        // weight(1f) gives this column all the width left after the avatar, the
                        // 12dp spacer and the trailing icon. That keeps the icon pinned to the
                        // right edge however long the name is.
                        Column(
                            modifier = androidx.compose.ui.Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // ifEmpty substitutes the fixed placeholder label only for a
                            // zero-length name. A name made of spaces is shown as it stands.
                            val displayName = userInfo.name.ifEmpty {
                                "未登录"
                            }
                            // maxLines = 1 with the default overflow clips a long name at the
                            // column edge instead of wrapping it, so the card height stays fixed.
                            Text(
                                text = displayName,
                                color = titleColor,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleMedium,
                            )
                            // The badge row and its 4dp gap appear only when userType is true. If
                            // level is 0 and isVip is false, the gap is still added above an empty
                            // row.
                            if (userInfo.userType) {
                                Spacer(androidx.compose.ui.Modifier.height(4.dp))
                                Row(
                                    modifier = androidx.compose.ui.Modifier,
                                    horizontalArrangement = Arrangement.spacedBy(6.0f.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Only positive levels draw a badge. For example, level 0
                                    // shows nothing and level 3 passes 3 to UserLevelBadge.
                                    if (userInfo.level > 0) {
                                        UserLevelBadge(userInfo.level)
                                    }
                                    if (userInfo.isVip) {
                                        // The VIP tag does not depend on the level check, so a
                                        // user with level 0 can still show this tag alone.
                                        // spacedBy(6dp) only puts gaps between the tags that are
                                        // present.
                                        Surface(
                                            shape = appShape(ShapeRole.Tag),
                                            color = colorScheme.primary,
                                        ) {
                                            Text(
                                                text = "VIP",
                                                modifier = androidx.compose.ui.Modifier
                                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                                color = colorScheme.onPrimary,
                                                style = MaterialTheme.typography.labelSmall,
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // This trailing icon has a null content description, so accessibility
                        // services skip it. Its size comes from iconSpec, and its tint is the same
                        // iconTint used on the menu rows.
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            modifier = androidx.compose.ui.Modifier.size(iconSpec.trailingIconSizeDp.dp),
                            tint = iconTint,
                        )
                    }
                }

                // This divider's inset and vertical gap come from dimens and match the divider
                // below the menu card, so the three sections are spaced evenly.
                HorizontalDivider(
                    modifier =
                        androidx.compose.ui.Modifier.padding(
                            horizontal = dimens.dividerHorizontalPaddingDp.dp,
                            vertical = dimens.dividerVerticalPaddingDp.dp,
                        ),
                    thickness = 0.5f.dp,
                    color = dividerColor,
                )

                // The menu card copies the profile card's horizontal padding, fill and 0.8dp
                // border. Its corner radius comes from sectionCornerRadiusDp instead, so the two
                // cards can be rounded differently. Surface clips its content to the shape, which
                // keeps each row's press feedback inside the rounded corners.
                Surface(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.sectionHorizontalPaddingDp.dp),
                    shape = RoundedCornerShape(dimens.sectionCornerRadiusDp.dp),
                    color = containerColor,
                    border = BorderStroke(0.8f.dp, borderColor),
                ) {
                    // The seven rows are separated by six full-width dividers with none after the
                    // last row, so the card border closes the list.
                    Column {
                        // Each row runs its own action and then launches the drawer close, in the
                        // same order as the profile card. Adding a row needs a new icon and action
                        // pair in the constructor plus a divider before it.
                        MineDrawerMenuItem(
                            icon = menuItem1Icon,
                            iconTint = menuTint,
                            titleColor = titleColor,
                            trailingTint = iconTint,
                            onClick = {
                                menuItem1Action()
                                scope.launch { drawerState.close() }
                            },
                            title = "离线缓存",
                        )
                        HorizontalDivider(thickness = 0.5f.dp, color = dividerColor)
                        MineDrawerMenuItem(
                            icon = menuItem2Icon,
                            iconTint = menuTint,
                            titleColor = titleColor,
                            trailingTint = iconTint,
                            onClick = {
                                menuItem2Action()
                                scope.launch { drawerState.close() }
                            },
                            title = "历史记录",
                        )
                        HorizontalDivider(thickness = 0.5f.dp, color = dividerColor)
                        MineDrawerMenuItem(
                            icon = menuItem3Icon,
                            iconTint = menuTint,
                            titleColor = titleColor,
                            trailingTint = iconTint,
                            onClick = {
                                menuItem3Action()
                                scope.launch { drawerState.close() }
                            },
                            title = "番剧影视",
                        )
                        HorizontalDivider(thickness = 0.5f.dp, color = dividerColor)
                        MineDrawerMenuItem(
                            icon = menuItem4Icon,
                            iconTint = menuTint,
                            titleColor = titleColor,
                            trailingTint = iconTint,
                            onClick = {
                                menuItem4Action()
                                scope.launch { drawerState.close() }
                            },
                            title = "我的收藏",
                        )
                        HorizontalDivider(thickness = 0.5f.dp, color = dividerColor)
                        MineDrawerMenuItem(
                            icon = menuItem5Icon,
                            iconTint = menuTint,
                            titleColor = titleColor,
                            trailingTint = iconTint,
                            onClick = {
                                menuItem5Action()
                                scope.launch { drawerState.close() }
                            },
                            title = "我的点赞",
                        )
                        HorizontalDivider(thickness = 0.5f.dp, color = dividerColor)
                        MineDrawerMenuItem(
                            icon = menuItem6Icon,
                            iconTint = menuTint,
                            titleColor = titleColor,
                            trailingTint = iconTint,
                            onClick = {
                                menuItem6Action()
                                scope.launch { drawerState.close() }
                            },
                            title = "消息中心",
                        )
                        HorizontalDivider(thickness = 0.5f.dp, color = dividerColor)
                        MineDrawerMenuItem(
                            icon = menuItem7Icon,
                            iconTint = menuTint,
                            titleColor = titleColor,
                            trailingTint = iconTint,
                            onClick = {
                                menuItem7Action()
                                scope.launch { drawerState.close() }
                            },
                            title = "稍后再看",
                        )
                    }
                }

                // This divider mirrors the one above the menu card, so the logout card, when
                // present, gets the same spacing.
                HorizontalDivider(
                    modifier =
                        androidx.compose.ui.Modifier.padding(
                            horizontal = dimens.dividerHorizontalPaddingDp.dp,
                            vertical = dimens.dividerVerticalPaddingDp.dp,
                        ),
                    thickness = 0.5f.dp,
                    color = dividerColor,
                )

                // Logout section is only shown to logged-in users
                if (userInfo.userType) {
                    // The logout card uses the same padding, radius, fill and border as the menu
                    // card, so both line up when it is shown.
                    Surface(
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimens.sectionHorizontalPaddingDp.dp),
                        shape = RoundedCornerShape(dimens.sectionCornerRadiusDp.dp),
                        color = containerColor,
                        border = BorderStroke(0.8f.dp, borderColor),
                    ) {
                        // The icon and title use colorScheme.error, while the trailing tint keeps
                        // the shared iconTint. onLogout runs before the drawer close is launched,
                        // as on the other rows.
                        MineDrawerMenuItem(
                            icon = logoutIcon,
                            iconTint = colorScheme.error,
                            titleColor = colorScheme.error,
                            trailingTint = iconTint,
                            onClick = {
                                onLogout()
                                scope.launch { drawerState.close() }
                            },
                            title = "退出登录",
                        )
                    }
                }
                // spacerHeight adds scrollable room after the last element, inside the bottom
                // padding and insets. When the logout card is hidden, this space follows the
                // second divider directly.
                Spacer(modifier = androidx.compose.ui.Modifier.height(spacerHeight))
            }
        }
    }
}
