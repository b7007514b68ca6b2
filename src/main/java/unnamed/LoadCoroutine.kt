/*
 * Loads the next page when loadMore is set, otherwise the first page, both through SettingsKeys.
 */
package unnamed

import android.content.Context

suspend fun LoadCoroutine(loadMore: Boolean, cacheDir: Context, currentPage: Int, it: NavScope) {
    if(loadMore){
        SettingsKeys.loadNextPage(cacheDir, currentPage, it)
    }else{
        SettingsKeys.loadFirstPage(cacheDir, currentPage, it)
    }
}
