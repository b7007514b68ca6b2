package unnamed

/** Remembered once per UP badge; holds no state of its own. */
class UserUpBadgeCache
