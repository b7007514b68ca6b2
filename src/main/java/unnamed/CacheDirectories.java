/*
 * Holds a list of cache directories and empties it in clearCache, which runs a deletion step for
 * each non-null entry and logs a warning for each null one.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Level;

public final class CacheDirectories {
    public final ArrayList directories;

    /**
     * Makes sure the JVM temp directory exists, creating any parent directories, and starts with
     * an empty list, so clearCache here only clears an empty list.
     */
    public CacheDirectories() {
        File tempDir = new File(System.getProperty("java.io.tmpdir"));
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        this.directories = new ArrayList<>();
    }

    public void clearCache() {
        ArrayList directories = this.directories;
        int size = directories.size();
        int i = 0;
        // Every entry is visited, and the list is cleared once all entries have been handled.
        while (i < size) {
            Object entry = directories.get(i);
            i++;
            if (entry != null) {
                FileDeletion.perform();
                continue;
            }
            // A null entry raises a NullPointerException, which is logged.
            try {
                throw null;
            } catch (Exception e) {
                LogHolder.logger.log(Level.WARNING, "could not delete file ", e);
            }
        }
        directories.clear();
    }

    public CacheDirectories(Context context) {
        // The code cache directory comes first and the cache directory second, both taken from the
        // given context.
        this.directories = ArrayListBuilders.arrayListOf(new File[]{context.getCodeCacheDir(), context.getCacheDir()});
    }
}
