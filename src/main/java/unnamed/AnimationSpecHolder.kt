package unnamed

/** An animation spec the tree's home entry ([HomeScreenContent]) captures twice and hands on; no built file reads a member of it. */
interface AnimationSpecHolder
