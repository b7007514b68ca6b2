/*
 * Number of processors available to the JVM, read once at class load.
 */
package unnamed;

public abstract class CpuCount {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
