package unnamed;

/**
 * Declaration order fixes ordinal(), so reordering changes anything keyed on it.
 */
public enum LayoutMode {
   COMPACT_LIST,
   WIDE_GRID;
}
