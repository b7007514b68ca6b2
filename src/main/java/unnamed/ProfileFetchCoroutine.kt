package unnamed

import com.android.purebilibili.data.model.response.WbiImg
import com.android.purebilibili.feature.profile.ProfileViewModel

/**
 * A favourite folder's items (RemoteRepository stood for [FavoriteRepository]). The page size is always 40, and the page is read from typeHolder when the call is made.
 */
suspend fun fetchApiResult(
    typeHolder: IntHolder,
    id: Long,
    keyword: String,
) = FavoriteRepository.getFavoriteResources(typeHolder.value, 40, id, keyword)

suspend fun fetchSpaceInfo(
    viewModel: ProfileViewModel,
    mid: Long,
    wbiImg: WbiImg,
) = viewModel.fetchProfileSpaceInfo(mid, wbiImg)

suspend fun fetchContributionVideos(
    viewModel: ProfileViewModel,
    mid: Long,
    wbiImg: WbiImg,
) = viewModel.fetchProfileContributionVideos(mid, wbiImg)
