/*
 * Interface extending md2 with a Throwable-taking method a and a getParent accessor returning ky3.
 */
package unnamed;

public interface s51 extends md2 {
    boolean a(Throwable cause);

    ky3 getParent();
}
