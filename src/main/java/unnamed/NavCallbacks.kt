package unnamed

/**
 * The navigation composable's callbacks slot, captured by the tree's entries (the home entry [HomeScreenContent], the
 * video openers) where `NavigationLambdaWrapper` captures the main bottom pager; no built file reads a member of it.
 */
interface NavCallbacks
