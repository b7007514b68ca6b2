/*
 * Kinds of cloud source: a server, an account or a remote directory.
 */
package unnamed;

public enum CloudSourceType {
    SERVER,
    ACCOUNT,
    REMOTE_DIR;

    private CloudSourceType() {}
}
