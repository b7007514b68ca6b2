/*
 * Registers nine request method names under codes 1 to 9 in one shared table at class load,
 * keeping the GET entry as a field.
 */
package unnamed;

public abstract class HttpMethods {
    public static final HandlerHolder methodTable = new HandlerHolder(8);
    /**
     * Static initializers run in text order, so GET is registered before the static block below.
     */
    public static final NamedNode GET = HttpMethods.methodTable.register(1, "GET");

    static {
        methodTable.register(2, "POST");
        methodTable.register(3, "HEAD");
        methodTable.register(4, "PUT");
        methodTable.register(5, "OPTIONS");
        methodTable.register(6, "DELETE");
        methodTable.register(7, "TRACE");
        methodTable.register(8, "CONNECT");
        methodTable.register(9, "MOVE");
    }
}
