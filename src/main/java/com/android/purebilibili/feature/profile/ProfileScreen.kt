package com.android.purebilibili.feature.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.PaddingValues
import dev.chrisbanes.haze.rememberHazeState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.util.FormatUtils
import com.android.purebilibili.data.model.response.normalizeSearchImageUrl
import com.android.purebilibili.navigation.VideoRoute
import unnamed.CircularLoadingIndicator
import unnamed.renderProfileSpaceListRow
import unnamed.EditableAccount
import unnamed.HeightSpacer
import unnamed.ProfileScreenContent2
import unnamed.ServicesSectionLambda
import unnamed.UserError
import unnamed.UserLoading
import unnamed.UserLoggedOut
import unnamed.UserSuccess
import unnamed.FavoriteFolder

/**
 * The profile page (the bottom bar's 我的; the tree's outer `ProfileScreen` is in no file): loading, a guest's 登录, an
 * error's 重试, and for the account the tree's `ProfileScreenContent2` (its `ProfileContent`: face, name, level, coins,
 * 消息, 设置, the counts; then the entries 我的点赞, 我的空间, the account's videos (我的投稿) and the tree's services section: 离线缓存, 历史记录, 我的收藏,
 * 稍后再看, 消息中心, 账号切换, 退出登录), each opening its route through [onNavigate].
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

/**
 * A signed-in account's page: the tree's `ProfileScreenContent2` (background, then `ProfileContent`), whose space tab content
 * is the page's entries: 我的点赞, 我的空间 and the tree's services section; its 换壁纸 opens the splash wallpaper's picker sheet.
 */
@Composable
private fun ProfileAccountContent(state: UserSuccess, viewModel: ProfileViewModel, onNavigate: (String) -> Unit) {
    val user = state.user
    val sheetVisible = remember { mutableStateOf(false) }
    ProfileScreenContent2(
        state, viewModel, true, emptyList<Any>(),
        {}, {}, !HeightSpacer.localWindowSizeClass.current.isWidthNotCompact,
        { onNavigate("following?mid=${user.mid}") },
        { _ -> ProfileEntries(state, viewModel, onNavigate) },
        { account -> onNavigate("space/${(account as EditableAccount).mid}") },
        {}, { onNavigate("inbox") }, { onNavigate("settings") }, viewModel::updateProfileSign, LocalContext.current,
        { _, _ -> sheetVisible.value = true }, { sheetVisible.value = true },
        TopAppBarDefaults.pinnedScrollBehavior(), viewModel::loadProfile, { sheetVisible.value = false },
        rememberHazeState(), HeightSpacer.localWindowSizeClass.current, sheetVisible, PaddingValues(0.dp)
    )
    if (sheetVisible.value) SplashWallpaperPickerSheet(viewModel) { sheetVisible.value = false }
}

/** The profile's entries below its header: 我的点赞, 我的空间 and the tree's services section. */
@Composable
private fun ProfileEntries(state: UserSuccess, viewModel: ProfileViewModel, onNavigate: (String) -> Unit) {
    val user = state.user
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        listOf("我的点赞" to "liked_videos", "我的空间" to "space/${user.mid}")
            .forEach { (label, route) ->
                Text(label, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.fillMaxWidth().clickable { onNavigate(route) }.padding(vertical = 12.dp))
            }
        // the account's own videos, loaded beside the account (ProfileViewModel.hydrateProfileContributionVideos), each drawn
        // by the tree's row and opening its video
        val contributions = viewModel.profileContributionVideos.collectAsState().value
        if (contributions.isNotEmpty()) {
            Text("我的投稿 ${viewModel.profileContributionCount.collectAsState().value}", style = MaterialTheme.typography.titleSmall)
            contributions.forEach { video ->
                Box(Modifier.fillMaxWidth().clickable { onNavigate(VideoRoute.createRoute(video.bvid, 0L, "")) }) {
                    renderProfileSpaceListRow(normalizeSearchImageUrl(video.pic), video.title, "${FormatUtils.formatStat(video.play.toLong())}播放")
                }
            }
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
