/*
 * Abstract base that hands its file straight to FileBacked and adds nothing else.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedSource extends FileBacked {
    public FileBackedSource(File file) {
        super(file);
    }
}
