package unnamed

/**
 * The bottom bar's search capsule as the user last left it: [AUTO] follows the settings'
 * [SearchAutoExpandMode]; [COLLAPSED] (another tab touched while it was open) keeps it a button
 * until the home feed is back at its top.
 */
enum class SearchExpansion {
    AUTO,
    COLLAPSED
}
