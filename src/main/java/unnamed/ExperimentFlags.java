/*
 * Three experiment flags, created once at class load. Each is keyed by a numeric string id, shares
 * the store from ServerTokenFlags.flags, and gets an empty string as its third argument.
 */
package unnamed;

public final class ExperimentFlags {
    public static final ExperimentFlag experimentOne;
    public static final ExperimentFlag experimentTwo;
    public static final ExperimentFlag experimentThree;

    static {
        ExperimentStore experimentStore = (ExperimentStore) ServerTokenFlags.flags.store;
        experimentOne = new ExperimentFlag("45761323", experimentStore, "");
        experimentTwo = new ExperimentFlag("45762029", experimentStore, "");
        experimentThree = new ExperimentFlag("45762030", experimentStore, "");
    }
}
