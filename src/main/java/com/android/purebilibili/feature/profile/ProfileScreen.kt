package com.android.purebilibili.feature.profile

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.android.purebilibili.core.util.FormatUtils
import com.android.purebilibili.data.model.response.normalizeSearchImageUrl
import unnamed.CircularLoadingIndicator
import unnamed.ServicesSectionLambda
import unnamed.UserError
import unnamed.UserLoading
import unnamed.UserLoggedOut
import unnamed.UserSuccess
import unnamed.FavoriteFolder

/**
 * The profile page (the bottom bar's 我的; the tree's `ProfileScreen` and its `ProfileContent` are not in
 * the tree): the account's face, name, level and coins, its counts, the entries 我的点赞, 我的空间, 设置 and the
 * tree's services section (`ServicesSectionLambda`: 离线缓存, 历史记录, 我的收藏, 稍后再看, 消息中心, 账号切换,
 * 退出登录), and 消息 (the inbox), each opening its route through [onNavigate]; a guest is offered 登录.
 */
@Composable
fun ProfileScreen(viewModel: ProfileViewModel, onNavigate: (String) -> Unit) {
    // each time the page shows (back from the login too)
    LaunchedEffect(Unit) { viewModel.loadProfile() }
    Box(Modifier.fillMaxSize().safeDrawingPadding()) {
        when (val state = viewModel.uiState.collectAsState().value) {
            UserLoading -> CircularLoadingIndicator(Modifier.align(Alignment.Center), MaterialTheme.colorScheme.primary)
            UserLoggedOut -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("未登录", style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                OutlinedButton(onClick = { onNavigate("login") }) { Text("登录") }
            }
            is UserError -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(state.message, color = MaterialTheme.colorScheme.error)
                OutlinedButton(onClick = viewModel::loadProfile) { Text("重试") }
            }
            is UserSuccess -> ProfileAccountContent(state, viewModel, onNavigate)
        }
    }
}

@Composable
private fun ProfileAccountContent(state: UserSuccess, viewModel: ProfileViewModel, onNavigate: (String) -> Unit) {
    val user = state.user
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = normalizeSearchImageUrl(user.face), contentDescription = user.name, contentScale = ContentScale.Crop,
                modifier = Modifier.size(64.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant)
            )
            Spacer(Modifier.width(12.dp))
            Column {
                Text(user.name, style = MaterialTheme.typography.titleLarge)
                Text("LV${user.level}    硬币 ${user.coin.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }}", style = MaterialTheme.typography.labelMedium)
            }
            // the tree's profile header opens the messages (its onMessageClick)
            Spacer(Modifier.weight(1f))
            TextButton(onClick = { onNavigate("inbox") }) { Text("消息") }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            ProfileCount("关注", state.space.following) { onNavigate("following?mid=${user.mid}") }
            ProfileCount("粉丝", state.space.follower) {}
            ProfileCount("动态", state.space.dynamicCount) { onNavigate("space/${user.mid}") }
        }
        HorizontalDivider()
        listOf("我的点赞" to "liked_videos", "我的空间" to "space/${user.mid}", "设置" to "settings")
            .forEach { (label, route) ->
                Text(label, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.fillMaxWidth().clickable { onNavigate(route) }.padding(vertical = 12.dp))
            }
        HorizontalDivider()
        // the tree's services section: 离线缓存, 历史记录, 我的收藏, 稍后再看, 消息中心, 账号切换 and 退出登录
        ServicesSectionLambda(
            Icons.Default.List, { onNavigate("download_list") }, MaterialTheme.colorScheme.surfaceVariant,
            true, Icons.Default.DateRange, { onNavigate("history") },
            true, Icons.Default.Star, { onNavigate("favorite") }, state.favoriteFolders.filterIsInstance<FavoriteFolder>(),
            { folder -> Text("${folder.title} · ${folder.mediaCount}", style = MaterialTheme.typography.bodyMedium, modifier = Modifier.fillMaxWidth().clickable { onNavigate("favorite") }.padding(vertical = 6.dp)) },
            Icons.Default.PlayArrow, { onNavigate("watch_later") },
            Icons.Default.Email, { onNavigate("inbox") },
            Icons.Default.Person, { onNavigate("login") },
            true, viewModel::logout
        ).invoke(currentComposer, 0)
    }
}

@Composable
private fun ProfileCount(label: String, count: Int, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(FormatUtils.formatStat(count.toLong()), style = MaterialTheme.typography.titleMedium)
        Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
