/*
 * Abstract holder of one File; subclasses supply getAbsolutePath.
 */
package unnamed;

import java.io.File;

public abstract class FileBacked {
    public final File file;

    public FileBacked(File file) {
        this.file = file;
    }

    public abstract File getAbsolutePath();
}
