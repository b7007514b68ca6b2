package unnamed

/**
 * The search page's result-list builder that [SearchListContent] hands on to the result items; no file reads a member
 * of it, so it has none.
 */
class LazyListContentBuilder
