/*
 * Enumerates the level badges, with LEVEL_6_SENIOR as an entry separate from LEVEL_6.
 */
package unnamed

/**
 * 用户等级
 */
enum class UserLevel {
    LEVEL_0,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4,
    LEVEL_5,
    LEVEL_6,
    LEVEL_6_SENIOR
}
