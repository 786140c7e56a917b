/*
 * Room entity storing one junk directory path together with a residual directory id.
 */
package almanac.calendar;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "junk_dir_tab")
public class JunkDirTab {
    /**
     * An id left at 0 lets Room assign the next row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    @ColumnInfo(name = "residual_dir_id")
    public long residualDirId;

    @ColumnInfo(name = "junk_dir")
    public String junkDir;
}
