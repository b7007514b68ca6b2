package unnamed

import com.android.purebilibili.data.model.response.WbiImg
import com.android.purebilibili.feature.profile.ProfileViewModel

/**
 * The page size is always 40, and the list type is read from typeHolder when the call is made.
 */
suspend fun fetchApiResult(
    typeHolder: IntHolder,
    id: Long,
    keyword: String,
) = RemoteRepository.fetchList(typeHolder.value, 40, id, keyword)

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
