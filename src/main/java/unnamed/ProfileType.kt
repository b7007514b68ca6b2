package unnamed

/**
 * Where a block was given: the order is the importer's (the first maps to the relation call's
 * re_src 11, the user's space, the second to 15).
 */
enum class ProfileType { PROFILE, COMMENT }
