/*
 * Holds a fixed table of twelve theme attribute ids in ascending order.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] themeAttributes = {16842948, 16842987, 16842993, 2130968774, 2130968775, 2130968776, 2130968777,
            2130968778, 2130968824, 2130968930, 2130968964, 2130968981};
}
