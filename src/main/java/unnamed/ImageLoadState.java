package unnamed;

/**
 * States an image slot can be in: loading, no image, or failed.
 */
public enum ImageLoadState {
    LOADING,
    NO_IMAGE,
    LOAD_FAILED
}
