package unnamed

/** The main bottom bar's state as the tree's home entry ([HomeScreenContent]) captures it; no built file reads a member of it. */
interface BottomBarState
