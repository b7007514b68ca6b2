/*
 * One-pass walker that hands out one file per call through getAbsolutePath, keeping its place in
 * rootVisited, children and index. It never goes below the first level, and null marks the end.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileBackedSource {

    public File[] children;
    public int index;
    public boolean rootVisited;

    public FileTreeIterator(File root) {
        super(root);
    }

    // Returns the root first, then each of its direct children.
    @Override
    public final File getAbsolutePath() {
        if (!rootVisited) {
            rootVisited = true;
            return this.file;
        }

        if (children != null && index >= children.length) {
            return null;
        }

        if (children == null) {
            // listFiles returns null for a non-directory or on an I/O error, so a plain-file root
            // ends the walk right after the root itself.
            children = this.file.listFiles();
            if (children == null || children.length == 0) {
                return null;
            }
        }

        return children[index++];
    }

}
