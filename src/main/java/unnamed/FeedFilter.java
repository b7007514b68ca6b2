/*
 * Two feed filter choices as enum constants: followed and popular.
 */
package unnamed;

public enum FeedFilter {
    FOLLOWED, POPULAR;
}
