/*
 * Collects the app's own cache folders and passes them to a shared file scanner, together with the
 * caller's result list, clean type and scan time.
 */
package almanac.calendar;

import android.app.Application;

import com.lorvono.ui.CleanFileInfo;
import com.toolkit.common.util.file.FileScanUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SpecialCleanScanner {

    public static void scan(Application application, List<CleanFileInfo> infoList, int cleanType, long scanTime) {
        List<String> folders = new ArrayList<>();
        folders.add(application.getCacheDir().getAbsolutePath());
        // getExternalCacheDir returns null when shared storage is unavailable, so that folder is
        // added only when present, while the internal cache folder is always included.
        File externalCacheDir = application.getExternalCacheDir();
        if (externalCacheDir != null) {
            folders.add(externalCacheDir.getAbsolutePath());
        }
        FileScanUtils.getFileInfoList("", folders, infoList, cleanType, scanTime, true, 0, null);
    }
}
