/*
 * Loads one network response on demand: kind 0 returns member account data, and any other kind
 * returns navigation stats.
 */
package unnamed

import com.android.purebilibili.core.network.NetworkModule

class MemberStatFetcher(private val kind: Int) {
    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> return NetworkModule.api.getMemberAccount().data
            else -> return NetworkModule.api.getNavStat().data
        }
    }
}
