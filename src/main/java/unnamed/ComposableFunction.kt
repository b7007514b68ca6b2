package unnamed

/**
 * The data source the tree's home entry ([HomeScreenContent]) and the navigation composable's
 * content (`AppNavigationContent`) capture and hand on; no built file reads a member of it.
 */
interface ComposableFunction
