package unnamed

/** What the profile page shows: loading, signed out, the reason it failed, or [UserSuccess] (the account). */
abstract class UserState

data object UserLoading : UserState()

data object UserLoggedOut : UserState()

data class UserError(val message: String) : UserState()

/** The signed-in account as the profile shows it: face, name, level, coins and VIP. */
data class UserInfo(val mid: Long, val name: String, val face: String, val level: Int, val coin: Double, val isVip: Boolean)

/** The account's counts: whom it follows, its followers and its dynamics. */
data class SpaceInfo(val following: Int, val follower: Int, val dynamicCount: Int)

/** The account as the switcher keeps it. */
data class EditableAccount(val mid: Long, val name: String, val face: String)
