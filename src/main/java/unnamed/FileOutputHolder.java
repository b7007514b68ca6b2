/*
 * Wraps a FileOutputStream for DelegatingOutputStream and keeps both the stream and its File so
 * the file can be reported through getFile.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class FileOutputHolder extends DelegatingOutputStream implements FileBacked {
    public final FileOutputStream stream;
    public final File file;

    public FileOutputHolder(FileOutputStream fileOutputStream, File file) {
        super(fileOutputStream);
        this.stream = fileOutputStream;
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
