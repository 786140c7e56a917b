/*
 * Room DAO for clean_file_info. It queries by a set of exactly five types (repeat a value to ask
 * for fewer), by one type or by path, and does bulk insert, bulk delete and scan-time updates.
 */
package com.lorvono.ui;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CleanFileInfoDao {
    @Query("SELECT * FROM clean_file_info WHERE clean_type IN (:type1, :type2, :type3, :type4, :type5)")
    List<CleanFileInfo> queryByTypes(int type1, int type2, int type3, int type4, int type5);

    @Query("SELECT * FROM clean_file_info WHERE clean_type = :type")
    List<CleanFileInfo> queryByType(int type);

    @Query("SELECT * FROM clean_file_info WHERE path = :path")
    List<CleanFileInfo> queryByPath(String path);

    /**
     * REPLACE overwrites any existing row with the same path and clean type.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertInfos(List<CleanFileInfo> infos);

    @Delete
    void removeInfos(List<CleanFileInfo> infos);

    /**
     * Writes one timestamp to every row of the given type.
     */
    @Query("UPDATE clean_file_info SET scan_time = :time WHERE clean_type = :type")
    void updateScanTime(int type, long time);
}
