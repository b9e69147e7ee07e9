/*
 * Holds a list of names and removes a <name>.dat data file from a given directory.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

public class DataFileCache {
    public final ArrayList<String> cachedNames = new ArrayList<>();

    // Deletes <dir>/<name>.dat if it exists.
    public final void deleteDataFile(String dir, String name) {
        // A null or empty dir does nothing, rather than building a path that starts with the
        // separator.
        if (!TextUtils.isEmpty(dir)) {
            File file = new File(new StringBuilder(dir).append(File.separator).append(name).append(".dat").toString());
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
