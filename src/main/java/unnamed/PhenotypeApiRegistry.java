/*
 * Builds, once during class initialization, the shared dk registered under the name
 * "Phenotype.API".
 */
package unnamed;

public abstract class PhenotypeApiRegistry {
    public static final dk phenotypeApi;

    static {
        CodecUtil clientKey = new CodecUtil();
        ApiFeatures builder = new ApiFeatures(7);
        phenotypeApi = new dk("Phenotype.API", builder, clientKey);
    }
}
