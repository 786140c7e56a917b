/*
 * Observer that receives a type's file list with its total size, plus a separate finish signal.
 */
package com.observer.clean.file.api.callback;

import com.lorvono.ui.CleanFileInfo;

import java.util.List;

public interface FileCleanCallbacks {

    interface FileObserver {
        void onFileInfoList(int type, List<CleanFileInfo> list, long totalSize);

        void onFinish();
    }
}
