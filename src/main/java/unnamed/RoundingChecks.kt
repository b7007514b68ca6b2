package unnamed

/**
 * The check of integer division and logarithms asked for RoundingMode.UNNECESSARY: it fails when
 * the exact result would have needed rounding.
 */
object RoundingChecks {
    @JvmStatic
    fun checkRoundingUnnecessary(condition: Boolean) {
        if (!condition) {
            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        }
    }
}
