package unnamed

/**
 * A destination of the app's navigation: the key family that the back stack holds (serial name
 * "com.android.purebilibili.navigation3.BiliPaiNavKey", its sealed serializer in
 * BiliPaiNavKey$Companion). [routeBase] is the base of the destination's route string ("video",
 * "message/at_me"); the full route string of a key comes from navigation's routeOf.
 */
interface NavKey {
    val routeBase: String
}
