/*
 * Enum with two constants, FIT first at ordinal 0 and CROP at ordinal 1.
 */
package unnamed;

public enum ImageFitMode {
    FIT,
    CROP;

    ImageFitMode() {
    }
}
