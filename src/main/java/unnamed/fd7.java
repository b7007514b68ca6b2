/*
 * Holds settings for a shutdown monitor and writes debug lines to standard error.
 */
package unnamed;

public final class fd7 {
    public boolean debug;
    public final int variant;
    public Object _monitor;
    public int port;
    public Object entries;
    public Object lifeCycles;

    /**
     * Variant 0 leaves every other field at its default: debug false, port 0, references null.
     */
    public fd7() {
        this.variant = 0;
    }

    public fd7(SourceOwner owner, SourceConfig config, SourceEntry[] entries, boolean debug, int port) {
        this.variant = 1;
        this.lifeCycles = owner;
        this._monitor = config;
        this.entries = entries;
        this.debug = debug;
        this.port = port;
    }

    public static void log(fd7 monitor, String format, Object[] args) {
        if (monitor.debug) {
            // Printed only when debug is set; format and args follow printf rules with %n
            // appended, so any % sign in format is parsed as a specifier.
            System.err.printf("[ShutdownMonitor] " + format + "%n", args);
        }
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 0:
                return String.format("%s[port=%d]", fd7.class.getName(), Integer.valueOf(this.port));
            default:
                return super.toString();
        }
    }
}
