/*
 * Likes a live room using the room id resolved from uid and the cached CSRF token, mapping
 * response code 0 to success and anything else to failure.
 */
package unnamed

suspend fun LiveLikeCoroutine(
    uid: Long,
    roomId: Int,
    shortId: Long,
    currentLikeCount: Long
): Result<Boolean> = try {
    val liveRoomId = ApiClient.getLiveRoomId(uid)
    val token = TokenManager.csrfCache ?: ""

    // A roomId below 1, such as 0 or -5, is sent as 1.
    val response = ApiClient.api.clickLikeLiveRoom(
        if (roomId >= 1) roomId else 1,
        liveRoomId,
        shortId,
        currentLikeCount,
        token,
        token
    )

    if (response.code == 0) {
        Result.success(true)
    } else {
        Result.failure(Exception(response.message))
    }
} catch (e: Exception) {
    Result.failure(e)
}
