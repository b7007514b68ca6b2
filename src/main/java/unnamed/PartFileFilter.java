/*
 * Filters a directory listing down to partial-download files for one prefix: names that begin with
 * the prefix plus an underscore and end in ".part" or ".part.chunk".
 */
package unnamed;

import kotlin.text.StringsKt;
import java.io.File;
import java.io.FileFilter;

public final class PartFileFilter implements FileFilter {
    public final String prefix;

    public PartFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        name.getClass();
        // Matching is case-sensitive. With prefix "abc", the names "abc_1.part" and
        // "abc_1.part.chunk" pass, but "abc1.part" and "ABC_1.part" do not.
        if (StringsKt.startsWith(name, prefix.concat("_"), false)) {
            String name2 = file.getName();
            name2.getClass();
            if (StringsKt.endsWith(name2, ".part", false)) {
                return true;
            }
            String name3 = file.getName();
            name3.getClass();
            if (StringsKt.endsWith(name3, ".part.chunk", false)) {
                return true;
            }
        }
        return false;
    }
}
