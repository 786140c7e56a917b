/*
 * Room DAO for AppDetailsInfo rows in APP_DETAILS_INFO_TAB that can insert, update and delete
 * rows, list all of them, or find one by package name.
 */
package almanac.calendar;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AppDetailsDao {
    @Insert
    void insert(AppDetailsInfo appDetailInfoTab);

    @Update
    void update(AppDetailsInfo... appDetailInfoTabs);

    @Delete
    int delete(AppDetailsInfo... appDetailInfoTabs);

    @Query("SELECT * FROM APP_DETAILS_INFO_TAB")
    List<AppDetailsInfo> getAll();

    /**
     * LIKE treats % and _ in the argument as wildcards.
     */
    @Query("SELECT * FROM APP_DETAILS_INFO_TAB WHERE package_name LIKE :packageName")
    AppDetailsInfo findByPackageName(String packageName);
}
