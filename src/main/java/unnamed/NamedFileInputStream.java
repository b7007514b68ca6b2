/*
 * Wraps a FileInputStream in InputStreamWrapper while keeping the File it reads, which getFile
 * returns to FileBacked callers.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class NamedFileInputStream extends InputStreamWrapper implements FileBacked {
    public final File file;

    public NamedFileInputStream(FileInputStream fileInputStream, File file) {
        super(fileInputStream);
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
