package unnamed

/** A suggestion while typing: the keyword it searches ([query]) and the text shown for it ([displayName], the site's marks kept). */
data class SearchSuggestionItem(val query: String, val displayName: String)
