package unnamed

/**
 * Fails when no session token is stored; otherwise runs the three status requests for [targetId]
 * in turn and reports which of them succeeded, with the second request's error message if it failed.
 */
suspend fun loginStatusCoroutine(targetId: Long): Result<TripleResult> {
    // A null token is treated like an empty one, so both fail here before any request is sent.
    val sessionToken = TokenManager.sessDataCache ?: ""
    if (sessionToken.isEmpty()) {
        return Result.failure(Exception("\u8bf7\u5148\u767b\u5f55"))
    }

    val firstSuccess = ApiClient.fetchFirstStatus(targetId, true).isSuccess

    val secondResult = ApiClient.fetchSecondStatus(targetId, 2, true)
    val secondSuccess = secondResult.isSuccess

    // Only the second request's error is kept. Failures of the first and third show only as false
    // flags.
    val errMsg: String? = secondResult.exceptionOrNull()?.message

    val thirdSuccess = ApiClient.fetchThirdStatus(targetId, true).isSuccess

    val finalResult = TripleResult(
        errMsg,
        firstSuccess,
        secondSuccess,
        thirdSuccess
    )

    return Result.success(finalResult)
}
