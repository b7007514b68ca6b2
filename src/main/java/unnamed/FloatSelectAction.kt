package unnamed

/** A speed row's touch: hands its speed to the menu's callback. */
class FloatSelectAction(private val onSelected: Function1<*, *>, private val value: Float, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelected as (Float) -> Unit)(value)
    }
}
