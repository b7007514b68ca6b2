/*
 * Renders one video item as a home-feed card: a translucent rounded surface with a sweep-gradient
 * border, a cropped cover with a duration pill and an optional vertical-video tag, then the title,
 * uploader and view count. Theme corner tokens, badge colour policies and shared-transition
 * settings are resolved first and then fed into the layout tree. The card's bounds are captured
 * during layout into a plain holder and read back only when a tap happens, so
 * CardUtils.recordCardBounds gets the latest rectangle before onClick fires. When onDismiss is
 * given, a gesture detector handles taps, and a long press opens a one-item menu that calls
 * onDismiss; otherwise pressClickable handles taps.
 */
package com.android.purebilibili.feature.home.components.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.core.theme.LocalCornerRadiusScale
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.rememberHomeGlassPillColors
import com.android.purebilibili.feature.home.resolveHomeGlassCoverPillBaseColor
import kotlin.math.roundToInt
import unnamed.CardDensity
import unnamed.CardUtils
import unnamed.CornerRadiusTokens
import unnamed.HapticType
import unnamed.LocalAnimatedVisibilityScope
import unnamed.LocalCardTransitionEnabled
import unnamed.LocalSharedTransitionConfig
import unnamed.LocalSharedTransitionScope
import unnamed.LocalVideoCardSharedKey
import unnamed.UploaderLabel
import unnamed.cardEntranceAnimation
import unnamed.isVideoCardSharedBoundsEnabled
import unnamed.pressClickable
import unnamed.rememberAppHaptic
import unnamed.resolveVideoCardSharedSpec
import unnamed.videoCardSharedBoundsOrEmpty

//  毛玻璃风格视频卡片：半透明背景、渐变边框
@Composable
fun GlassVideoCard(
    item: VideoItem,
    index: Int = 0,
    selected: Boolean = true,
    density: CardDensity = CardDensity.Normal,
    isFocused: Boolean = false,
    sharedKeyOverride: String? = null,
    showProgress: Boolean = false,
    isHighlighted: Boolean = false,
    isPinned: Boolean = false,
    showCoverBadge: Boolean = true,
    showInfoBadge: Boolean = true,
    showTitle: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    onClick: (String, Long) -> Unit
) {
    // The returned haptic function is called with HapticType.HEAVY on a long press below.
    val haptic = rememberAppHaptic()
    val cornerScale = LocalCornerRadiusScale.current
    // Every corner radius here is a token multiplied by the current LocalCornerRadiusScale, so a
    // scale of 0.5 halves them all. The card radius is reused for the clip, the border, the
    // shared-bounds shape and the rounded value passed to recordCardBounds.
    val cardCornerRadius = (CornerRadiusTokens.card * cornerScale).dp
    // The cover radius never drops below 2 dp. If token times scale came to 0.8, coerceAtLeast
    // raises it to 2 dp, while a result of 6 stays 6.
    val coverCornerRadius = 2.dp.coerceAtLeast((CornerRadiusTokens.cover * cornerScale).dp)
    val badgeCornerRadius = (CornerRadiusTokens.badge * cornerScale).dp
    val badgePillCornerRadius = (CornerRadiusTokens.pill * cornerScale).dp

    // Resolved with no keys, so the style is computed once and kept for as long as the card stays
    // in composition.
    val durationStyle = remember {
        resolveVideoCardDurationBadgeVisualStyle()
    }
    // Formatting is keyed on the duration alone, so recompositions with the same duration reuse
    // the text.
    val durationText = remember(item.duration) { CardUtils.formatDuration(item.duration) }
    // The minimum pill width is derived from the formatted text and the style, then applied
    // through widthIn, so the pill is never narrower than this even for short strings.
    val durationMinWidth = remember(durationText) {
        resolveVideoCardDurationBadgeMinWidthDp(durationText, durationStyle).dp
    }
    // The two cover colour sets share the same base colour and differ only in the third flag. The
    // glass set supplies the vertical tag's border, and the solid set supplies the duration pill
    // in the GLASS branch.
    val coverBadgeGlassColors = rememberHomeGlassPillColors(
        true,
        true,
        false,
        resolveHomeGlassCoverPillBaseColor()
    )
    val coverBadgeSolidColors = rememberHomeGlassPillColors(
        true,
        true,
        true,
        resolveHomeGlassCoverPillBaseColor()
    )
    // View-count pill colours use the theme surface as their base instead of the cover base
    // colour.
    val infoBadgeGlassColors = rememberHomeGlassPillColors(
        true,
        true,
        false,
        MaterialTheme.colorScheme.surface
    )
    // For each area, the policy decides whether cover and info badges use the GLASS branches or
    // the plain fallback branches below. It is recomputed only when either show flag changes.
    val badgeStylePolicy = remember(showCoverBadge, showInfoBadge) {
        resolveHomeVideoGlassBadgeStylePolicy(showCoverBadge, showInfoBadge)
    }
    // A long press sets this to true; the menu's dismiss request or its item click sets it back to
    // false. It survives recomposition but not leaving composition.
    var showDismissMenu by remember { mutableStateOf(false) }

    //  封面海报是否需要共享变换
    val cardSharedPictureEnabled = isHighlighted && isPinned
    //  以 "//" 开头的封面地址补全 https 协议
    val coverUrl = remember(item.bvid, cardSharedPictureEnabled) {
        // A cover address that starts with two slashes gets the https: prefix before CardUtils
        // builds the URL. The result is remembered per bvid and per shared-picture flag, which is
        // true only when the card is both highlighted and pinned.
        CardUtils.Images.coverUrl(
            if (item.pic.startsWith("//")) "https:${item.pic}" else item.pic,
            cardSharedPictureEnabled
        )
    }

    // 毛玻璃风格颜色
    val accentColor = MaterialTheme.colorScheme.primary
    // Text colours come from the theme, so the card follows the active colour scheme.
    val primaryTextColor = MaterialTheme.colorScheme.onSurface
    val secondaryTextColor = MaterialTheme.colorScheme.onSurfaceVariant
    // The surface keeps 92 percent opacity, so a little of what lies behind the card shows
    // through.
    val cardBackgroundColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.92f)

    val configuration = LocalConfiguration.current
    val screenDensity = LocalDensity.current
    // Screen width and height are converted from dp to pixels with the current density. For
    // example, 400 dp at density 2.75 gives 1100 px. Both values go to recordCardBounds together
    // with the card bounds.
    val screenWidthPx = with(screenDensity) { configuration.screenWidthDp.dp.toPx() }
    val screenHeightPx = with(screenDensity) { configuration.screenHeightDp.dp.toPx() }
    
    //  使用普通引用存储最新的位置，避免 Composable 重组
    val cardBoundsRef = remember { object { var value: Rect? = null } }
    
    //  共享元素 key：优先使用外部传入的 key
    val cardSharedKey = LocalVideoCardSharedKey.current
    // An explicit sharedKeyOverride wins. The ambient key is used only when the override is null,
    // and the result can still be null.
    val resolvedSharedKey = remember(sharedKeyOverride, cardSharedKey) { sharedKeyOverride ?: cardSharedKey }

    // Transitions are considered only for a focused card; an unfocused card gets false whatever
    // LocalCardTransitionEnabled holds.
    val transitionEnabled = if (isFocused) LocalCardTransitionEnabled.current else false
    val transitionConfig = LocalSharedTransitionConfig.current
    // The shared content spec is rebuilt only when the key, the enabled flag or the config
    // changes.
    val sharedSpec = remember(resolvedSharedKey, transitionEnabled, transitionConfig) {
        resolveVideoCardSharedSpec(resolvedSharedKey, transitionEnabled, transitionConfig)
    }

    //  点击时先记录卡片位置，再回调
    val triggerCardClick: () -> Unit = remember(
        cardBoundsRef, onClick, item, resolvedSharedKey, screenWidthPx, screenHeightPx, cardCornerRadius
    ) {
        {
            // The bounds holder is an ordinary object rather than Compose state, so the layout
            // callback can overwrite it on every pass without causing recomposition, and this
            // lambda reads whatever was written last. If the card has not been laid out yet, the
            // value is null: recording is skipped and onClick still runs.
            val bounds = cardBoundsRef.value
            if (bounds != null) {
                CardUtils.recordCardBounds(
                    item.bvid,
                    resolvedSharedKey,
                    bounds,
                    screenWidthPx,
                    screenHeightPx,
                    false,
                    0f,
                    cardCornerRadius.value.roundToInt()
                )
            }
            // This card always passes the bvid and a second argument of 0L.
            onClick(item.bvid, 0L)
        }
    }

    // 共享元素状态
    val sharedTransitionScope = LocalSharedTransitionScope.current
    // Shared bounds need both scopes from composition locals. If either is null, the flag passed
    // to isVideoCardSharedBoundsEnabled is false even when transitions are enabled.
    val animatedVisibilityScope = LocalAnimatedVisibilityScope.current
    
    //  作用域缺失时不启用共享边界
    val sharedBoundsEnabled = isVideoCardSharedBoundsEnabled(
        resolvedSharedKey,
        transitionEnabled && sharedTransitionScope != null && animatedVisibilityScope != null
    )
    
    // 渐变边框颜色
    val rainbowColors = remember {
        // The list starts and ends with the same colour. A sweep gradient wraps around the full
        // circle, so this leaves no visible seam where its start and end angles meet.
        listOf(
            Color(0xFFFF6B6B), Color(0xFFFF8E53), Color(0xFFFFD93D),
            Color(0xFF6BCB77), Color(0xFF4D96FF), Color(0xFF9B59B6),
            Color(0xFFFF6B6B)
        )
    }
    
    // Remembered per radius and passed to the shared-bounds modifier as its corner shape.
    val cardShape = remember(cardCornerRadius) { RoundedCornerShape(cardCornerRadius) }

    // Whether the card animates is decided once per bvid: it animates if it is selected, not
    // showing progress and not under CardUtils.suppressCardAnimation. Later changes to selected or
    // showProgress for the same bvid leave the remembered result unchanged.
    val cardAnimationEnabled = remember(item.bvid) {
        selected && !showProgress && !CardUtils.suppressCardAnimation
    }

    // Modifier order matters here. The shared bounds cover the full width, the padding insets by 6
    // dp, and then the entrance animation and the position callback apply to the inset area, so
    // the recorded rectangle excludes the 6 dp margin.
    Box(
        modifier = videoCardSharedBoundsOrEmpty(
            modifier = Modifier.fillMaxWidth(),
            enabled = sharedBoundsEnabled,
            sharedTransitionScope = sharedTransitionScope,
            animatedVisibilityScope = animatedVisibilityScope,
            bvid = item.bvid,
            itemKey = resolvedSharedKey,
            sharedContentState = sharedSpec,
            cornerShape = cardShape
        )
            .padding(6.dp)
            .cardEntranceAnimation(index, cardAnimationEnabled, density)
            .onGloballyPositioned { coordinates ->
                //  捕获位置，但不触发重组
                cardBoundsRef.value = coordinates.boundsInRoot()
            }
    ) {
        // The rainbow colours are drawn at 60 percent alpha, so the border tints the edge without
        // overpowering the surface.
        val borderBrush = Brush.sweepGradient(
            colors = rainbowColors.map { it.copy(alpha = 0.6f) }
        )

        // Clipping comes before the border and background, so both follow the rounded shape and no
        // child content draws past the corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(cardCornerRadius))
                .border(1.5.dp, borderBrush, RoundedCornerShape(cardCornerRadius))
                .background(cardBackgroundColor)
                .pointerInput(onDismiss) {
                    //  提供 onDismiss 时：长按弹出菜单，单击打开视频
                    if (onDismiss != null) {
                        // The pointerInput is keyed on onDismiss, so the detector restarts when
                        // the callback appears, disappears or changes. With a null onDismiss the
                        // block installs no detector at all.
                        detectTapGestures(
                            onLongPress = {
                                haptic(HapticType.HEAVY)
                                showDismissMenu = true
                            },
                            onTap = { triggerCardClick() }
                        )
                    }
                }
                .then(
                    if (onDismiss == null) {
                        // pressClickable is attached only when there is no onDismiss, so a tap is
                        // never handled by both the detector and the clickable.
                        Modifier.pressClickable { triggerCardClick() }
                    } else {
                        Modifier
                    }
                )
        ) {
            // The column stacks the cover area over the info area. The 2 dp glow strip declared
            // after it in the same Box is drawn on top of the column at the card's top edge,
            // because Box places children at the top start by default.
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // 封面区
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.6f)
                        .padding(10.dp)
                ) {
                    // aspectRatio 1.6 applies before the 10 dp padding, so a 200 dp wide card gets
                    // a 125 dp tall cover area, and the clipped image inside it is 180 by 105 dp.
                    // The image's memory and disk cache keys depend only on the bvid, so both
                    // cover URL variants for one bvid map to the same cache entry.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(coverCornerRadius))
                    ) {
                        //  使用固定的缓存 key
                        coil.compose.AsyncImage(
                            model = coil.request.ImageRequest.Builder(LocalContext.current)
                                .data(coverUrl)
                                .crossfade(100)
                                .memoryCacheKey("glass_${item.bvid}")
                                .diskCacheKey("glass_${item.bvid}")
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )

                        // 底部渐变
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(60.dp)
                                .align(Alignment.BottomCenter)
                                .background(
                                    androidx.compose.ui.graphics.Brush.verticalGradient(
                                        colors = listOf(
                                            Color.Transparent,
                                            Color.Black.copy(alpha = 0.7f)
                                        )
                                    )
                                )
                        )

                        // 右下角时长胶囊
                        if (badgeStylePolicy.coverStyle == HomeVideoBadgeStyle.GLASS) {
                            // In the GLASS branch, the pill takes its container and border colours
                            // from the solid set and sits 10 dp in from the bottom-right corner,
                            // over the 60 dp dark gradient.
                            Surface(
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(10.dp),
                                shape = RoundedCornerShape(badgeCornerRadius),
                                color = coverBadgeSolidColors.containerColor,
                                border = BorderStroke(
                                    width = 0.8.dp,
                                    color = coverBadgeSolidColors.borderColor
                                )
                            ) {
                                // Both duration branches draw the same white, bold, single-line
                                // text; only the surface around it differs.
                                Text(
                                    text = durationText,
                                    modifier = Modifier
                                        .widthIn(min = durationMinWidth)
                                        .padding(
                                            horizontal = 10.dp,
                                            vertical = 5.dp
                                        ),
                                    color = Color.White,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1
                                )
                            }
                        } else {
                            // The fallback pill has no border, is filled with black at the style's
                            // background alpha, and sits 20 dp from the end and 16 dp from the
                            // bottom.
                            Surface(
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(
                                        start = 20.dp,
                                        top = 0.dp,
                                        end = 20.dp,
                                        bottom = 16.dp
                                    ),
                                shape = RoundedCornerShape(badgeCornerRadius),
                                color = Color.Black.copy(alpha = durationStyle.backgroundAlpha)
                            ) {
                                Text(
                                    text = durationText,
                                    modifier = Modifier
                                        .widthIn(min = durationMinWidth)
                                        .padding(
                                            horizontal = 10.dp,
                                            vertical = 5.dp
                                        ),
                                    color = Color.White,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1
                                )
                            }
                        }

                        //  竖屏标记
                        if (item.isVertical) {
                            // Both vertical-tag branches use the same fill and text; only the
                            // GLASS branch adds a thin border from the glass colour set.
                            if (badgeStylePolicy.coverStyle == HomeVideoBadgeStyle.GLASS) {
                                Surface(
                                    modifier = Modifier
                                        .align(Alignment.TopStart)
                                        .padding(10.dp),
                                    shape = RoundedCornerShape(badgePillCornerRadius),
                                    color = Color(0xFF00D1B2).copy(alpha = 0.82f),
                                    border = BorderStroke(
                                        width = 0.8.dp,
                                        color = coverBadgeGlassColors.borderColor
                                    )
                                ) {
                                    Text(
                                        text = "竖屏",
                                        style = androidx.compose.ui.text.TextStyle(
                                            color = Color.White,
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Bold
                                        ),
                                        textAlign = TextAlign.Center,
                                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp)
                                    )
                                }
                            } else {
                                Surface(
                                    modifier = Modifier
                                        .align(Alignment.TopStart)
                                        .padding(10.dp),
                                    shape = RoundedCornerShape(badgePillCornerRadius),
                                    color = Color(0xFF00D1B2).copy(alpha = 0.82f)
                                ) {
                                    Text(
                                        text = "竖屏",
                                        style = androidx.compose.ui.text.TextStyle(
                                            color = Color.White,
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Bold
                                        ),
                                        textAlign = TextAlign.Center,
                                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp)
                                    )
                                }
                            }
                        }
                    }
                }

                // 信息区
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 14.dp, end = 14.dp, top = 0.dp, bottom = 14.dp)
                ) {
                    // When the title is hidden, its trailing 8 dp spacer is skipped too, so the
                    // uploader row moves to the top of the info area.
                    if (showTitle) {
                        // Limiting the title to two lines with an ellipsis stops long titles from
                        // making the card taller.
                        Text(
                            text = item.title,
                            color = primaryTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 19.sp,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )

                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // UP主信息
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With a blank face address, no avatar slot is built, so UploaderLabel
                        // receives null and shows the name without an image.
                        val avatarContent: (@Composable () -> Unit)? = if (item.owner.face.isNotBlank()) {
                            {
                                coil.compose.AsyncImage(
                                    model = coil.request.ImageRequest.Builder(LocalContext.current)
                                        .data(CardUtils.Images.avatarUrl(item.owner.face))
                                        .crossfade(100)
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(14.dp)
                                        .clip(androidx.compose.foundation.shape.CircleShape),
                                    contentScale = androidx.compose.ui.layout.ContentScale.Crop
                                )
                            }
                        } else {
                            null
                        }
                        // weight with fill = false lets the label take only the width it needs,
                        // while letting it shrink before the view count when the row runs short.
                        UploaderLabel(
                            name = item.owner.name,
                            modifier = Modifier.weight(1f, fill = false),
                            avatar = avatarContent,
                            textStyle = MaterialTheme.typography.labelSmall.copy(
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Medium
                            ),
                            accentColor = MaterialTheme.colorScheme.primary,
                            textColor = secondaryTextColor.copy(alpha = 0.85f),
                            backgroundColor = secondaryTextColor.copy(alpha = 0.12f),
                            showUpBadge = true
                        )
                        
                        // 统计信息
                        Spacer(modifier = Modifier.width(8.dp))
                        // A view count of zero or less hides the statistic entirely.
                        if (item.stat.view > 0) {
                            // Counts of 100000000 and above are shown in units of 亿, and counts of
                            // 10000 and above in units of 万, each with one decimal. For example,
                            // 123456 becomes 12.3万 and 250000000 becomes 2.5亿, while 9999 stays
                            // 9999.
                            val viewText = when {
                                item.stat.view >= 100000000 -> String.format("%.1f亿", item.stat.view / 100000000.0)
                                item.stat.view >= 10000 -> String.format("%.1f万", item.stat.view / 10000.0)
                                else -> item.stat.view.toString()
                            }
                            if (badgeStylePolicy.infoStyle == HomeVideoBadgeStyle.GLASS) {
                                // A 999 dp corner radius is more than half the height of such a
                                // small pill, so both ends come out fully round.
                                Surface(
                                    shape = RoundedCornerShape(999.dp),
                                    color = infoBadgeGlassColors.containerColor,
                                    border = BorderStroke(
                                        width = 0.8.dp,
                                        color = infoBadgeGlassColors.borderColor
                                    )
                                ) {
                                    Text(
                                        text = "${viewText}播放",
                                        color = secondaryTextColor.copy(alpha = 0.78f),
                                        fontSize = 11.sp,
                                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp)
                                    )
                                }
                            } else {
                                // Without the glass style, the same text is drawn bare, with no
                                // surface or padding.
                                Text(
                                    text = "${viewText}播放",
                                    color = secondaryTextColor.copy(alpha = 0.78f),
                                    fontSize = 11.sp
                                )
                            }
                        }
                    }
                }
            }

            // 发光装饰条
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(
                        androidx.compose.ui.graphics.Brush.horizontalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.White.copy(alpha = 0.6f),
                                Color.White.copy(alpha = 0.8f),
                                Color.White.copy(alpha = 0.6f),
                                Color.Transparent
                            )
                        )
                    )
            )
        }
    }

    //  下拉菜单
    DropdownMenu(
        expanded = showDismissMenu,
        onDismissRequest = { showDismissMenu = false }
    ) {
        // The menu has a single entry, which closes the menu first and then calls onDismiss if it
        // is present. Only the long-press path opens the menu, and that path exists only when
        // onDismiss is non-null.
        DropdownMenuItem(
            text = { Text("取消收藏") },
            onClick = {
                showDismissMenu = false
                onDismiss?.invoke()
            }
        )
    }
}
