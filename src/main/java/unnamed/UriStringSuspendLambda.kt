/*
 * Both suspend helpers save the Uri's string form through SettingsKeys. Only saveUriAndApply then
 * applies the changes.
 */
package unnamed

import android.content.Context
import android.net.Uri

suspend fun saveUriAndApply(context: Context, uri: Uri) {
    SettingsKeys.saveUriString(context, uri.toString())
    SettingsKeys.applyChanges(context)
}
suspend fun saveUri(context: Context, uri: Uri) {
    SettingsKeys.saveUriStringOnly(context, uri.toString())
}
