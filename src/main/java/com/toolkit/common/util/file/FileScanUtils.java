/*
 * Static helpers that walk directories to collect junk-file entries and add up their sizes, plus
 * deletion of a file or a whole tree. Each scanning entry point chooses the folders and, for
 * rubbish scans, a file-name suffix, then hands off to scanFiles. scanFiles appends one
 * CleanFileInfo per matching file to the caller's list and returns the total bytes of the files it
 * added, so several calls can fill one shared list.
 */
package com.toolkit.common.util.file;

import android.os.Environment;
import android.util.SparseArray;

import com.lorvono.ui.CleanFileInfo;
import com.observer.clean.file.api.callback.FileCleanCallbacks;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class FileScanUtils {
    public static void deleteFile(String path) {
        deleteFile(new File(path));
    }

    /**
     * Children are deleted before the directory itself because File.delete fails on a non-empty
     * directory; listFiles returns null for a plain file, which ends the recursion.
     */
    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    public static void getFileInfoList(String root, List<String> folders, List<CleanFileInfo> infoList, int cleanType,
                                       long scanTime, boolean recursive, int depth,
                                       SparseArray<List<FileCleanCallbacks.FileObserver>> observers) {
        // Each path is built by plain string concatenation, so root must end with a separator or
        // each folder must start with one; for example root "/sdcard" and folder "/tmp" give
        // "/sdcard/tmp".
        for (String folder : folders) {
            // A null suffix makes scanFiles take every file; the byte totals are not returned from
            // this method.
            scanFiles(new File(root + folder), null, infoList, cleanType, scanTime, recursive);
        }
    }

    public static long getAppDataFile(List<CleanFileInfo> infoList, int cleanType, long scanTime, boolean recursive,
                                      SparseArray<List<FileCleanCallbacks.FileObserver>> observers) {
        long totalSize = 0;
        // Each entry under Android/data on external storage is treated as an app folder, and only
        // its cache subfolder is scanned.
        File[] packageDirs = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles();
        // listFiles gives null when the folder is missing or unreadable, so the scan adds nothing
        // and reports zero bytes.
        if (packageDirs == null) {
            return 0;
        }
        for (File packageDir : packageDirs) {
            totalSize += scanFiles(new File(packageDir, "cache"), null, infoList, cleanType, scanTime, recursive);
        }
        return totalSize;
    }

    public static long getRubbishData(File dir, List<CleanFileInfo> infoList, int cleanType, long scanTime,
                                      boolean recursive, int mode, int depth) {
        String suffix;
        // Mode 2 selects .apk files whatever cleanType is; otherwise cleanType 21, 22 or 23
        // selects .log, .tmp or .bak.
        if (mode == 2) {
            suffix = ".apk";
        } else {
            switch (cleanType) {
                case 21:
                    suffix = ".log";
                    break;
                case 22:
                    suffix = ".tmp";
                    break;
                case 23:
                    suffix = ".bak";
                    break;
                default:
                    // Any other cleanType scans nothing and returns zero.
                    return 0;
            }
        }
        return scanFiles(dir, suffix, infoList, cleanType, scanTime, recursive);
    }

    // adds every file under dir (only names ending in suffix, when given) and returns their bytes
    private static long scanFiles(File dir, String suffix, List<CleanFileInfo> infoList, int cleanType, long scanTime,
                                  boolean recursive) {
        long totalSize = 0;
        File[] files = dir.listFiles();
        // A missing, unreadable or non-directory dir gives null here and counts as empty.
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // When recursive is false, subdirectories are skipped entirely, including the
                // files directly inside them.
                if (recursive) {
                    totalSize += scanFiles(file, suffix, infoList, cleanType, scanTime, true);
                }
            } else if (suffix == null || file.getName().toLowerCase(Locale.ROOT).endsWith(suffix)) {
                // Entries go into the caller's list, so calls for several folders accumulate in
                // one list.
                infoList.add(new CleanFileInfo(file.getAbsolutePath(), file.length(), cleanType, scanTime));
                totalSize += file.length();
            }
        }
        return totalSize;
    }
}
