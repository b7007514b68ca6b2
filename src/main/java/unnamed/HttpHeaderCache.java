/*
 * Builds one shared table of common HTTP header value strings when the class loads, adding eleven
 * entries under indices 1 to 11.
 */
package unnamed;

public final class HttpHeaderCache extends HandlerHolder {
    public static final NamedNode CONNECTION_CLOSE;
    public static final HttpHeaderCache HEADER_CACHE;
    public static final NamedNode CONNECTION_KEEP_ALIVE;

    public HttpHeaderCache(int i) {
        super(i);
    }

    static {
        HttpHeaderCache httpHeaderCache = new HttpHeaderCache(8);
        HEADER_CACHE = httpHeaderCache;
        // add returns the node it creates, which is how CONNECTION_CLOSE and CONNECTION_KEEP_ALIVE
        // get their nodes.
        CONNECTION_CLOSE = httpHeaderCache.add(1, "close");
        HEADER_CACHE.add(2, "chunked");
        HEADER_CACHE.add(3, "gzip");
        HEADER_CACHE.add(4, "identity");
        CONNECTION_KEEP_ALIVE = HEADER_CACHE.add(5, "keep-alive");
        HEADER_CACHE.add(6, "100-continue");
        HEADER_CACHE.add(7, "102-processing");
        HEADER_CACHE.add(8, "");
        HEADER_CACHE.add(9, "bytes");
        HEADER_CACHE.add(10, "no-cache");
        HEADER_CACHE.add(11, "Upgrade");
    }
}
