package unnamed

/** How a dismissed card dissolves: each style has its own particle and collapse parameters. */
enum class DissolveStyle { CLASSIC, FLOWING }
