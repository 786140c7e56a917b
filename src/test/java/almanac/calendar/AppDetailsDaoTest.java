/*
 * Checks a Room DAO through one cycle of insert, find, update and delete on two rows, starting
 * from emptied tables.
 */
package almanac.calendar;

import static org.junit.Assert.*;

import com.database.room.app.holder.DatabaseHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDetailsDaoTest {
    @Test
    public void insertFindUpdateDeleteList() {
        // Clearing first keeps rows left by earlier tests from changing the counts below.
        DatabaseHolder.getInstance().getAppDatabase().clearAllTables();
        AppDetailsDao dao = DatabaseHolder.getInstance().getAppDatabase().appDetailsDao();
        dao.insert(new AppDetailsInfo("com.a", "A"));
        dao.insert(new AppDetailsInfo("com.b", "B"));
        AppDetailsInfo a = dao.findByPackageName("com.a");
        assertEquals("A", a.appName);
        a.appName = "A2";
        dao.update(a);
        assertEquals("A2", dao.findByPackageName("com.a").appName);
        // delete returns the number of rows removed, one here.
        assertEquals(1, dao.delete(a));
        assertNull(dao.findByPackageName("com.a"));
        // After com.a is deleted, only com.b remains.
        assertEquals(1, dao.getAll().size());
        assertEquals("com.b", dao.getAll().get(0).packageName);
    }
}
