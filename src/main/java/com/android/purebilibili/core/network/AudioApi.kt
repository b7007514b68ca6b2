/*
 * Declares three Retrofit GETs. Each takes the song id as the query parameter sid and parses its
 * own response type.
 */
package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.SongInfoResponse
import com.android.purebilibili.data.model.response.SongLyricResponse
import com.android.purebilibili.data.model.response.SongStreamResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** Music (au) songs (www.bilibili.com/audio): info, lyric, stream. */
interface AudioApi {
    @GET("audio/music-service-c/web/song/info")
    suspend fun getSongInfo(@Query("sid") sid: Long): SongInfoResponse

    @GET("audio/music-service-c/web/song/lyric")
    suspend fun getSongLyric(@Query("sid") sid: Long): SongLyricResponse

    /**
     * privilege and quality are both sent as 2 unless the caller passes other values.
     */
    @GET("audio/music-service-c/web/url")
    suspend fun getSongStream(@Query("sid") sid: Long, @Query("privilege") privilege: Int = 2, @Query("quality") quality: Int = 2): SongStreamResponse
}
