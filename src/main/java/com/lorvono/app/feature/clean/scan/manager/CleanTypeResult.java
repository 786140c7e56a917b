/*
 * Mutable result for one clean type: its number, a main and an extra list of file entries, and a
 * total size.
 */
package com.lorvono.app.feature.clean.scan.manager;

import com.lorvono.ui.CleanFileInfo;

import java.util.List;

public class CleanTypeResult {
    public int mCleanType;
    public List<CleanFileInfo> mInfoList;
    public List<CleanFileInfo> mExtraList;
    /**
     * Stays 0 until setTotalSize is called; it is not computed from the lists.
     */
    private long mTotalSize;

    public CleanTypeResult(int cleanType, List<CleanFileInfo> infoList, List<CleanFileInfo> extraList) {
        mCleanType = cleanType;
        mInfoList = infoList;
        mExtraList = extraList;
    }

    public long getTotalSize() {
        return mTotalSize;
    }

    public void setTotalSize(long totalSize) {
        mTotalSize = totalSize;
    }
}
