/*
 * Lays out the home header as one horizontal row: a 36dp avatar, a search capsule that takes all
 * the width left over, and a 40dp settings button, each wired straight to the caller's callback.
 * It holds no state. The capsule borrows the bottom bar's shared shape so the header matches the
 * dock.
 */
package com.android.purebilibili.feature.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * The home header: the account's avatar ([avatarUrl], a plain circle for a guest) opens the side drawer
 * ([onAvatarClick]), the search capsule (its hint is `ComposableSingletons$TopBarKt.lambda_1`) opens search,
 * the settings icon (`lambda_2`) the settings.
 */
@Composable
fun HomeTopBar(onSearchClick: () -> Unit, onSettingsClick: () -> Unit, avatarUrl: String, onAvatarClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty URL becomes a null model, so no image is requested. Clipping comes before the
        // background and the click, so both the fill and the ripple stay inside the circle.
        AsyncImage(
            model = avatarUrl.ifEmpty { null }, contentDescription = "用户头像",
            modifier = Modifier.size(36.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onAvatarClick)
        )
        // The shape rounds its corners by 50 percent. At the 40dp height below, each end becomes a
        // semicircle of 20dp radius.
        val capsule = resolveSharedBottomBarCapsuleShape()
        // weight(1f) takes what remains after the avatar, the settings button and the two 8dp
        // gaps. The padding sits after clickable, so it insets only the hint and leaves the touch
        // area full size.
        Box(
            Modifier.weight(1f).height(40.dp).clip(capsule).background(MaterialTheme.colorScheme.surfaceContainerHigh)
                .clickable(onClick = onSearchClick).padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) { `ComposableSingletons$TopBarKt`.lambda_1(false) }
        // The button shows only an icon, so the semantics block gives it the label that
        // accessibility services read. Clipping before clickable keeps the ripple circular.
        Box(
            Modifier.size(40.dp).clip(CircleShape).clickable(onClick = onSettingsClick).semantics { contentDescription = "设置" },
            contentAlignment = Alignment.Center
        ) { `ComposableSingletons$TopBarKt`.lambda_2() }
    }
}
