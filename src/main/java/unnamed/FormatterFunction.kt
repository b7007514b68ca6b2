package unnamed

/** A slide's offset from the full height: the music page's bottom bar comes in from (15) and leaves to (16) below. */
class FormatterFunction(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}
