/*
 * STAND-IN: a small WebDAV server that takes the place of the user's WebDAV host (a cloud drive or NAS) for runs
 * and tests. It keeps the files it is given in memory and answers the methods a backup client uses: MKCOL makes a
 * folder, PUT stores a file, GET returns it, DELETE removes it, PROPFIND (Depth 0 or 1) lists a folder as a
 * multistatus document. Every request needs the one account's Basic credentials.
 * Start: java -cp target/classes standin.WebDavStandIn [port] [user] [password]   (default 8771 dav secret)
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * Each request goes through the synchronized handler, which checks the Basic header before
 * dispatching on the method. As a result, entries and modified are read and changed there and in
 * files under the instance lock. start has to run before stop, since stop uses the server that
 * start creates.
 */
public final class WebDavStandIn {
    private final String authorization;
    /** Folders (ending in "/") and files by path. */
    final TreeMap<String, byte[]> entries = new TreeMap<>();
    final Map<String, Long> modified = new HashMap<>();
    private HttpServer server;

    public WebDavStandIn(String user, String password) {
        authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        entries.put("/", new byte[0]);
    }

    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The files kept under [folder] (a path ending in "/"), by path. */
    public synchronized Map<String, byte[]> files(String folder) {
        Map<String, byte[]> out = new TreeMap<>();
        for (Map.Entry<String, byte[]> e : entries.tailMap(folder).entrySet()) {
            if (!e.getKey().startsWith(folder)) break;
            if (!e.getKey().endsWith("/")) out.put(e.getKey(), e.getValue());
        }
        return out;
    }

    private static String parent(String path) {
        String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return p.substring(0, p.lastIndexOf('/') + 1);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (!authorization.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"webdav\"");
                send(ex, 401, new byte[0]);
                return;
            }
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            String folder = path.endsWith("/") ? path : path + "/";
            switch (ex.getRequestMethod()) {
                case "MKCOL":
                    if (entries.containsKey(folder) || entries.containsKey(path)) send(ex, 405, new byte[0]);
                    else if (!entries.containsKey(parent(folder))) send(ex, 409, new byte[0]);
                    else { entries.put(folder, new byte[0]); modified.put(folder, System.currentTimeMillis()); send(ex, 201, new byte[0]); }
                    break;
                case "PUT":
                    if (!entries.containsKey(parent(path))) { send(ex, 409, new byte[0]); break; }
                    boolean existed = entries.containsKey(path);
                    entries.put(path, body);
                    modified.put(path, System.currentTimeMillis());
                    send(ex, existed ? 204 : 201, new byte[0]);
                    break;
                case "GET":
                    byte[] file = entries.get(path);
                    if (file == null || path.endsWith("/")) send(ex, 404, new byte[0]);
                    else send(ex, 200, file);
                    break;
                case "DELETE":
                    if (entries.remove(path) == null && entries.remove(folder) == null) send(ex, 404, new byte[0]);
                    else { entries.keySet().removeIf(k -> k.startsWith(folder)); send(ex, 204, new byte[0]); }
                    break;
                case "PROPFIND":
                    propfind(ex, path, folder);
                    break;
                // COPY, MOVE, PROPPATCH and OPTIONS end up here with 405, whereas a WebDAV server
                // supports them.
                default:
                    send(ex, 405, new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    private void propfind(HttpExchange ex, String path, String folder) throws IOException {
        boolean isFolder = entries.containsKey(folder);
        if (!isFolder && !entries.containsKey(path)) { send(ex, 404, new byte[0]); return; }
        List<String> listed = new ArrayList<>();
        listed.add(isFolder ? folder : path);
        // Any Depth other than "0", including "infinity" or a missing header, lists only the
        // direct children here. A WebDAV server treats a missing Depth or "infinity" as the whole
        // subtree, or refuses it.
        if (isFolder && !"0".equals(ex.getRequestHeaders().getFirst("Depth"))) {
            for (String key : entries.tailMap(folder, false).keySet()) {
                if (!key.startsWith(folder)) break;
                String rest = key.substring(folder.length());
                int slash = rest.indexOf('/');
                if (slash < 0 || slash == rest.length() - 1) listed.add(key);
            }
        }
        SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        http.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<d:multistatus xmlns:d=\"DAV:\">\n");
        for (String key : listed) {
            boolean dir = key.endsWith("/");
            xml.append("<d:response><d:href>").append(key.replace("&", "&amp;").replace("<", "&lt;")).append("</d:href><d:propstat><d:prop>")
                    .append(dir ? "<d:resourcetype><d:collection/></d:resourcetype>" : "<d:resourcetype/>")
                    .append("<d:getcontentlength>").append(dir ? 0 : entries.get(key).length).append("</d:getcontentlength>")
                    .append("<d:getlastmodified>").append(http.format(new Date(modified.getOrDefault(key, 0L)))).append("</d:getlastmodified>")
                    .append("</d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>\n");
        }
        xml.append("</d:multistatus>\n");
        ex.getResponseHeaders().add("Content-Type", "application/xml; charset=utf-8");
        send(ex, 207, xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    public static void main(String[] args) throws IOException {
        WebDavStandIn dav = new WebDavStandIn(args.length > 1 ? args[1] : "dav", args.length > 2 ? args[2] : "secret");
        int port = dav.start(args.length > 0 ? Integer.parseInt(args[0]) : 8771);
        System.out.println("WebDAV stand-in on http://127.0.0.1:" + port + "/");
    }
}
