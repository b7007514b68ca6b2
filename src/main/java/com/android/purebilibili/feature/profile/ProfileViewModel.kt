package com.android.purebilibili.feature.profile

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.DynamicDeleteRequest
import com.android.purebilibili.core.network.NetworkModule
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.SpaceUserInfo
import com.android.purebilibili.data.model.response.SpaceVideoData
import com.android.purebilibili.data.model.response.SpaceVideoItem
import com.android.purebilibili.data.model.response.WbiImg
import kotlinx.coroutines.async
import unnamed.fetchContributionVideos
import unnamed.fetchSpaceInfo
import unnamed.DynamicDeleteAction
import unnamed.EditableAccount
import unnamed.FavoriteFolder
import unnamed.FollowApi
import unnamed.ProfileLoadSuspendLambda
import unnamed.SpaceInfo
import unnamed.TokenManager
import unnamed.UserError
import unnamed.UserInfo
import unnamed.UserLoading
import unnamed.UserLoggedOut
import unnamed.UserState
import unnamed.UserSuccess
import unnamed.SettingsKeys
import unnamed.WallpaperIdle
import unnamed.WallpaperLoadError
import unnamed.WallpaperLoadState
import unnamed.WallpaperLoading

/**
 * The profile page's account: loaded (each time the page shows) from the site's nav and nav/stat answers side by side (a guest
 * is [UserLoggedOut]); [logout] forgets the session here and its cookies.
 */
class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    val _uiState = MutableStateFlow<UserState>(UserLoading)
    val uiState: StateFlow<UserState> = _uiState.asStateFlow()

    /** The newest load's token (its timestamp): the loaders of an older load write nothing. */
    private var loadToken = 0L

    /** The account's sign (member account), as [updateProfileSign] last set it. */
    val profileSign = MutableStateFlow("")

    /** The space tab chosen on the profile page. */
    val selectedProfileSpaceTab = MutableStateFlow<Any?>(null)

    /** The account's own videos (the first page, newest first) and their total, from [hydrateProfileContributionVideos]. */
    val profileContributionVideos = MutableStateFlow<List<SpaceVideoItem>>(emptyList())
    val profileContributionCount = MutableStateFlow(0)

    /** The signed-in account's followed bangumi count, from [loadProfileBangumi]. */
    val followedBangumiTotal = MutableStateFlow(0)

    fun loadProfile() {
        if (!TokenManager.isLoggedIn) {
            _uiState.value = UserLoggedOut
            return
        }
        _uiState.value = UserLoading
        viewModelScope.launch { performProfileLoad(0L, null) }
    }

    /** The nav answer gives the account (its frame is the tree's `ProfileLoadContinuation`); then [loadProfileAggregate] fills the rest. */
    suspend fun performProfileLoad(userId: Long, cacheKey: String?) {
        try {
            val nav = NetworkModule.api.getNavInfo()
            val data = nav.data
            when {
                nav.code == -101 || data != null && !data.isLogin -> _uiState.value = UserLoggedOut
                nav.code != 0 || data == null -> _uiState.value = UserError("加载失败(${nav.code})")
                else -> {
                    val mid = data.mid.takeIf { it > 0 } ?: userId
                    _uiState.value = UserSuccess(
                        UserInfo(mid, data.uname, data.face, data.level_info.current_level, data.money, data.vipStatus == 1),
                        emptyList<Any>(), SpaceInfo(0, 0, 0), EditableAccount(mid, data.uname, data.face)
                    )
                    loadProfileAggregate(mid, System.nanoTime(), data.wbi_img)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _uiState.value = UserError(e.message ?: "加载失败")
        }
    }

    /** Runs the page's loaders side by side (the tree's `ProfileLoadSuspendLambda`, variants 0 to 3) under one token. */
    suspend fun loadProfileAggregate(userId: Long, timestamp: Long, wbiImages: WbiImg?) {
        loadToken = timestamp
        coroutineScope {
            for (variant in 0..3) launch(block = ProfileLoadSuspendLambda(this@ProfileViewModel, userId, timestamp, variant))
            launch { hydrateProfileContributionVideos(userId, timestamp, wbiImages) }
        }
    }

    /**
     * The account's space (its sign when the member account gave none) and its first page of videos, fetched side by side
     * through the tree's `fetchSpaceInfo` and `fetchContributionVideos` (`ProfileFetchCoroutine.kt`), signed with the nav
     * answer's keys; written only while [token] is the newest load's. A failure empties the list.
     */
    suspend fun hydrateProfileContributionVideos(userId: Long, token: Long, wbiImg: WbiImg?): Unit = coroutineScope {
        val info = async { runCatching { fetchSpaceInfo(this@ProfileViewModel, userId, wbiImg ?: WbiImg()) }.getOrNull() }
        val videos = async { runCatching { fetchContributionVideos(this@ProfileViewModel, userId, wbiImg ?: WbiImg()) }.getOrNull() }
        val page = videos.await()
        val sign = info.await()?.sign.orEmpty()
        if (token != loadToken) return@coroutineScope
        if (profileSign.value.isEmpty()) profileSign.value = sign
        profileContributionVideos.value = page?.list?.vlist.orEmpty()
        profileContributionCount.value = page?.page?.count ?: 0
    }

    suspend fun fetchProfileSpaceInfo(mid: Long, wbiImg: WbiImg?): SpaceUserInfo {
        val response = NetworkModule.spaceApi.getSpaceInfo(signProfileParams(mapOf("mid" to mid.toString()), wbiImg))
        return response.data?.takeIf { response.code == 0 } ?: throw Exception(response.message.ifEmpty { "用户信息加载失败(${response.code})" })
    }

    suspend fun fetchProfileContributionVideos(mid: Long, wbiImg: WbiImg?): SpaceVideoData {
        val params = mapOf("mid" to mid.toString(), "pn" to "1", "ps" to "30", "order" to "pubdate")
        val response = NetworkModule.spaceApi.getSpaceVideos(signProfileParams(params, wbiImg))
        return response.data?.takeIf { response.code == 0 } ?: throw Exception(response.message.ifEmpty { "投稿加载失败(${response.code})" })
    }

    /** WBI-signs [params] with the keys the nav answer's image names give (unsigned without them). */
    private fun signProfileParams(params: Map<String, String>, wbiImg: WbiImg?): Map<String, String> {
        fun key(url: String?) = url.orEmpty().substringAfterLast("/").substringBefore(".")
        val imgKey = key(wbiImg?.img_url)
        val subKey = key(wbiImg?.sub_url)
        return if (imgKey.isEmpty() || subKey.isEmpty()) params else WbiUtils.sign(params, imgKey, subKey)
    }

    private fun updateSuccess(token: Long, change: (UserSuccess) -> UserSuccess) {
        if (token == loadToken) _uiState.update { (it as? UserSuccess)?.let(change) ?: it }
    }

    /** The following, follower and dynamic counts (nav/stat). */
    suspend fun loadProfileStats(userId: Long, token: Long) {
        val counts = runCatching { NetworkModule.api.getNavStat().data }.getOrNull() ?: return
        updateSuccess(token) { UserSuccess.copy(it, null, null, SpaceInfo(counts.following, counts.follower, counts.dynamic_count), null, 11) }
    }

    /** The account's editable name (member account); the nav's stays when it fails. */
    suspend fun loadProfileAccount(userId: Long, token: Long) {
        val account = runCatching { NetworkModule.api.getMemberAccount().data }.getOrNull()?.takeIf { it.uname.isNotEmpty() } ?: return
        if (token == loadToken) profileSign.value = account.sign
        updateSuccess(token) { UserSuccess.copy(it, null, null, null, EditableAccount(userId, account.uname, it.editableAccount.face), 7) }
    }

    /** The account's own favourite folders, which the services section lists under 我的收藏. */
    suspend fun loadProfileFavoriteFolders(userId: Long, token: Long) {
        val folders = runCatching { NetworkModule.api.getFavFolders(userId).data?.list }.getOrNull() ?: return
        updateSuccess(token) { UserSuccess.copy(it, null, folders.map { f -> FavoriteFolder(f.id, f.title, f.media_count) }, null, null, 13) }
    }

    /** The followed bangumi's total (its frame is the tree's `ProfileBangumiContinuation`). */
    suspend fun loadProfileBangumi(userId: Long, token: Long) {
        val data = FollowApi.getFollowBangumi(type = 1, pn = 1, ps = 15).getOrNull() ?: return
        if (token == loadToken) followedBangumiTotal.value = data.total
    }

    /** The dynamic count alone, read again (nav/stat). */
    suspend fun loadProfileDynamics(userId: Long, token: Long) {
        val counts = runCatching { NetworkModule.api.getNavStat().data }.getOrNull() ?: return
        updateSuccess(token) { UserSuccess.copy(it, null, null, it.space.copy(dynamicCount = counts.dynamic_count), null, 11) }
    }

    fun selectProfileSpaceTab(tab: Any) {
        selectedProfileSpaceTab.value = tab
    }

    /** Sends the account's new sign; it shows once the site takes it. */
    fun updateProfileSign(sign: String) {
        val csrf = TokenManager.csrf?.takeIf { it.isNotEmpty() } ?: return
        viewModelScope.launch {
            if (runCatching { NetworkModule.api.updateSign(sign, csrf) }.getOrNull()?.code == 0) profileSign.value = sign
        }
    }

    /** Deletes one of the account's own dynamics; [onResult] gets whether it went and the message to show. */
    fun deleteProfileDynamic(action: DynamicDeleteAction, onResult: (Boolean, String) -> Unit) {
        val csrf = TokenManager.csrf?.takeIf { it.isNotEmpty() } ?: return onResult(false, "请先登录")
        viewModelScope.launch {
            val result = runCatching {
                NetworkModule.dynamicApi.deleteDynamic(csrf, DynamicDeleteRequest(action.dynamicId, action.dynType, action.rid))
            }.getOrNull()
            if (result?.code == 0) onResult(true, "已删除") else onResult(false, result?.message?.ifBlank { null } ?: "删除失败")
        }
    }

    /** The splash wallpaper's save, shown by its sheet (the button's spinner, the error's message). */
    val _splashSaveState = MutableStateFlow<WallpaperLoadState>(WallpaperIdle)
    val splashSaveState: StateFlow<WallpaperLoadState> = _splashSaveState.asStateFlow()

    /** The splash wallpaper's stored vertical alignment on a phone or ([isTablet]) a wider window. */
    fun getSplashAlignment(isTablet: Boolean): Flow<Float> = flowOf(SettingsKeys.getSplashAlignment(getApplication(), isTablet))

    /**
     * Sets [url] (a picked image) as the splash wallpaper the start shows, with its alignments; random wallpapers go off.
     * Then, when chosen, the image is also saved to the album; [onComplete] runs once all went.
     */
    fun saveSplashWallpaper(url: String, mobileAlignment: Float, tabletAlignment: Float, saveToAlbum: Boolean, onComplete: () -> Unit) {
        viewModelScope.launch {
            _splashSaveState.value = WallpaperLoading
            try {
                val application = getApplication<Application>()
                SettingsKeys.setSplashUrl(application, url)
                SettingsKeys.setSplashEnabled(application, true)
                SettingsKeys.setSplashRandomEnabled(application, false)
                SettingsKeys.setSplashAlignment(application, false, mobileAlignment)
                SettingsKeys.setSplashAlignment(application, true, tabletAlignment)
                if (saveToAlbum) withContext(Dispatchers.IO) {
                    val bytes = application.contentResolver.openInputStream(Uri.parse(url))?.use { it.readBytes() } ?: error("无法读取图片")
                    saveImageToGallery(application, bytes, "bili_splash_${System.currentTimeMillis()}.jpg")
                }
                _splashSaveState.value = WallpaperIdle
                onComplete()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _splashSaveState.value = WallpaperLoadError(e.message ?: "保存出错")
            }
        }
    }

    /** Writes an image into the system album (Pictures). */
    fun saveImageToGallery(context: Context, bytes: ByteArray, fileName: String) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: error("保存到相册失败")
        context.contentResolver.openOutputStream(uri)?.use { it.write(bytes) } ?: error("保存到相册失败")
    }

    /** Signs out: the saved session and the cookies go, and the page shows the guest's state. */
    fun logout() {
        TokenManager.clear(getApplication())
        NetworkModule.clearRuntimeCookies()
        _uiState.value = UserLoggedOut
    }
}
