package unnamed;

/**
 * Declaration order fixes ordinal(), so reordering changes anything keyed on it.
 */
public enum LayoutMode {
   COMPACT_LIST,
   WIDE_GRID,
   // The music page's layouts (MusicPlayerContentLayout).
   COMPACT_PAGER,
   EXPANDED_SPLIT,
   PIP_ARTWORK;
}
