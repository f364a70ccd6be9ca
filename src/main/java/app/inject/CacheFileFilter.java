/*
 * FilenameFilter that accepts a directory entry exactly when PreFrameworkMigrator.isEngageDbFile
 * returns true for that directory and name.
 */
package app.inject;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheFileFilter implements FilenameFilter {
    public CacheFileFilter() {}

    @Override
    public final boolean accept(File dir, String name) {
        return PreFrameworkMigrator.isEngageDbFile(dir, name);
    }

    public CacheFileFilter(int i) {}
}
