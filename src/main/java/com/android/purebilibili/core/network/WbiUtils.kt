/*
 * Signs query parameters with a mixin key built from the two WBI keys.
 */
package com.android.purebilibili.core.network

import java.net.URLEncoder
import java.security.MessageDigest

/** WBI request signing: the params get `wts` (seconds) and `w_rid`, an MD5 over the sorted query and the mixin key. */
object WbiUtils {
    private val mixinKeyEncTab = intArrayOf(
        46, 47, 18, 2, 53, 8, 23, 32, 15, 50, 10, 31, 58, 3, 45, 35, 27, 43, 5, 49,
        33, 9, 42, 19, 29, 28, 14, 39, 12, 38, 41, 13, 37, 48, 7, 16, 24, 55, 40, 61,
        26, 17, 0, 1, 60, 51, 30, 4, 22, 25, 54, 21, 56, 59, 6, 63, 57, 62, 11, 36,
        20, 34, 44, 52
    )

    /**
     * Picks the joined keys' characters at the table's positions, skipping positions past the end,
     * and keeps the first 32.
     */
    fun getMixinKey(imgKey: String, subKey: String): String {
        val raw = imgKey + subKey
        return mixinKeyEncTab.filter { it < raw.length }.map { raw[it] }.joinToString("").take(32)
    }

    /**
     * wts is added before sorting, so it is signed; w_rid is added after hashing, and the returned
     * values stay unencoded.
     */
    fun sign(params: Map<String, Any>, imgKey: String, subKey: String): Map<String, String> {
        val mixinKey = getMixinKey(imgKey, subKey)
        val all = params.mapValues { it.value.toString() }.toMutableMap()
        all["wts"] = (System.currentTimeMillis() / 1000).toString()
        val query = all.toSortedMap().entries.joinToString("&") { (k, v) ->
            encode(k) + "=" + encode(v.replace(Regex("[!'()*]"), ""))
        }
        all["w_rid"] = md5(query + mixinKey)
        return all
    }

    /**
     * Spaces become %20, asterisks %2A, and tilde stays literal.
     */
    private fun encode(s: String): String =
        URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

    @JvmStatic
    fun formatByte(b: Byte): CharSequence = "%02x".format(b)

    /**
     * Lowercase hex, two digits per byte.
     */
    fun md5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { formatByte(it) }
}
