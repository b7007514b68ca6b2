package unnamed

/** Where a playing video goes when the user leaves it; [value] is the stored form. */
enum class PipMode(@JvmField val value: Int) {
    OFF(0),
    IN_APP_ONLY(1),
    SYSTEM_PIP(2),
    IN_APP_AND_SYSTEM_PIP(3);

    /** The modes that open the system's picture-in-picture window, which the user may have to allow. */
    fun requiresPermission(): Boolean = this == SYSTEM_PIP || this == IN_APP_AND_SYSTEM_PIP
}
