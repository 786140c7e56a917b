/*
 * Room entity holding one row per app, keyed by package name, with the app's display name.
 */
package almanac.calendar;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "APP_DETAILS_INFO_TAB")
public class AppDetailsInfo {
    /**
     * Primary key, so the table keeps at most one row for each package name, and it must not be
     * null.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "package_name")
    public String packageName;

    @ColumnInfo(name = "app_name")
    public String appName;

    public AppDetailsInfo(@NonNull String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }
}
