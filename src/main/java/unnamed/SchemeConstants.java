/*
 * Two shared constants built once at class load from "http" and "https".
 */
package unnamed;

public abstract class SchemeConstants {
    public static final org.eclipse.jetty.io.b httpScheme = new org.eclipse.jetty.io.b("http");
    public static final org.eclipse.jetty.io.b httpsScheme = new org.eclipse.jetty.io.b("https");
}
