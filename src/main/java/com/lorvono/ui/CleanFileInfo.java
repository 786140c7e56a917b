/*
 * Room entity for one scanned file in table clean_file_info: its path, size, clean type and scan
 * time.
 */
package com.lorvono.ui;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * The key is path plus clean_type, so one path can be stored once under each type.
 */
@Entity(tableName = "clean_file_info", primaryKeys = {"path", "clean_type"})
public class CleanFileInfo {
    @NonNull
    @ColumnInfo(name = "path")
    public String path;

    @ColumnInfo(name = "size")
    public long size;

    @ColumnInfo(name = "clean_type")
    public int cleanType;

    @ColumnInfo(name = "scan_time")
    public long scanTime;

    public CleanFileInfo(@NonNull String path, long size, int cleanType, long scanTime) {
        this.path = path;
        this.size = size;
        this.cleanType = cleanType;
        this.scanTime = scanTime;
    }

    public String getPath() {
        return path;
    }
}
