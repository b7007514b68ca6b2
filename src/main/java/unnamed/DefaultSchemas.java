/*
 * Holds one shared MiscHelper, built once when the class loads.
 */
package unnamed;

public abstract class DefaultSchemas {
    public static final MiscHelper SCHEMA = new MiscHelper(3);
}
