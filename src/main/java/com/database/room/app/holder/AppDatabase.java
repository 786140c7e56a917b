/*
 * Room database at schema version 1, with tables for clean file info, app details and junk
 * directories.
 */
package com.database.room.app.holder;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.lorvono.ui.CleanFileInfo;
import com.lorvono.ui.CleanFileInfoDao;
import com.zalneren.junk.room.dao.impl.JunkDirDaoImpl;

import almanac.calendar.AppDetailsDao;
import almanac.calendar.AppDetailsInfo;
import almanac.calendar.JunkDirDao;
import almanac.calendar.JunkDirTab;

/**
 * Schema export is off, so Room writes no schema file at build time.
 */
@Database(entities = {CleanFileInfo.class, AppDetailsInfo.class, JunkDirTab.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract CleanFileInfoDao fileInfoDao();

    public abstract AppDetailsDao appDetailsDao();

    // Not abstract, so Room does not generate this DAO. Each call builds a new JunkDirDaoImpl over
    // this database.
    public JunkDirDao junkDirDao() {
        return new JunkDirDaoImpl(this);
    }
}
