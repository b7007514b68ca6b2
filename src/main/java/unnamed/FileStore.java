/*
 * FileSource subtype that adds nothing and passes its file and content source to the base.
 */
package unnamed;

import java.io.File;

public final class FileStore extends FileSource {
  public FileStore(File file, ContentSource contentSource) {
    super(file, contentSource);
  }
}
