package com.android.purebilibili.data.repository

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.SponsorSegment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * The SponsorBlock server's segments of a video (its bvid and page cid). The server answers 404 for a
 * video nobody has marked, which is an empty list. Requests go through the guest client, so the API
 * base setting (NetworkModule) points them at this machine as well.
 */
object SponsorBlockRepository {
    const val BASE_URL = "https://bsbsb.top/api/"

    suspend fun getSegments(bvid: String, cid: Long): Result<List<SponsorSegment>> = withContext(Dispatchers.IO) {
        runCatching {
            val url = (BASE_URL + "skipSegments").toHttpUrl().newBuilder()
                .addQueryParameter("videoID", bvid)
                .apply { if (cid > 0L) addQueryParameter("cid", cid.toString()) }
                .build()
            NetworkModule.guestOkHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                when {
                    response.code == 404 -> emptyList()
                    !response.isSuccessful -> throw Exception("获取空降片段失败 (${response.code})")
                    else -> NetworkModule.json.decodeFromString(ListSerializer(SponsorSegment.serializer()), response.body.string())
                }
            }
        }
    }
}
