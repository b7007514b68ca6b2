package unnamed;

/**
 * Storage backends a caller can pick between: MEDIA_STORE or SAF_TREE.
 */
public enum StorageSource {
    MEDIA_STORE,
    SAF_TREE
}
