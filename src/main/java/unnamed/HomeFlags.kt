package unnamed

/** The home flags the tree's home entry ([HomeScreenContent]) captures and hands on; no built file reads a member of it. */
interface HomeFlags
