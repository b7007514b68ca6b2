/*
 * Fetches splash-screen data by switching to Dispatchers.IO for a suspend block and returning its
 * Result to the caller.
 */
package unnamed

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.SplashApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 开屏数据获取工具
 */
object SplashPreloader {
    
    /**
     * Captured once when the object is initialized.
     */
    private val splashApi: SplashApi = NetworkModule.splashApi
    
    /**
     * 在 IO 线程获取开屏数据
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSplashData(): Result<Any?> = withContext(
        Dispatchers.IO,
        SuspendLambdaGroup(2, 19, null) as suspend CoroutineScope.() -> Result<Any?>
    )
}
