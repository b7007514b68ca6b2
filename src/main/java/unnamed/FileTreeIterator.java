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
    public final File a() {
        if (!rootVisited) {
            rootVisited = true;
            return this.a;
        }

        if (children != null && index >= children.length) {
            return null;
        }

        if (children == null) {
            children = this.a.listFiles();
            if (children == null || children.length == 0) {
                return null;
            }
        }

        return children[index++];
    }

}
