package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

public class DataFileCache {
    public final ArrayList<String> cachedNames = new ArrayList<>();

    // Deletes <dir>/<name>.dat if it exists.
    public final void deleteDataFile(String str, String str2) {
        // A null or empty directory skips the delete entirely.
        if (!TextUtils.isEmpty(str)) {
            File file = new File(StringBuilderUtil.newBuilder(str).append(File.separator).append(str2).append(".dat").toString());
            if (file.exists()) {
                // A failed delete is not reported, and the file may disappear between exists() and
                // delete().
                file.delete();
            }
        }
    }
}
