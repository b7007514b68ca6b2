/*
 * Lists the four content kinds: video, PGC, live and article.
 */
package unnamed;

public enum ContentType {
    VIDEO,
    PGC,
    LIVE,
    ARTICLE
}
