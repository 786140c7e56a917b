/*
 * Checks that insertJunkDir writes one row to junk_dir_tab with a generated positive id and the
 * given residual id and path. The row is read back with raw SQL, independent of the DAO's own
 * queries.
 */
package com.zalneren.junk.room.dao.impl;

import static org.junit.Assert.*;

import android.database.Cursor;

import com.database.room.app.holder.AppDatabase;
import com.database.room.app.holder.DatabaseHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import almanac.calendar.JunkDirTab;

@RunWith(RobolectricTestRunner.class)
public class JunkDirDaoImplTest {
    @Test
    public void insertJunkDirWritesARow() {
        AppDatabase db = DatabaseHolder.getInstance().getAppDatabase();
        db.clearAllTables();
        JunkDirTab tab = new JunkDirTab();
        tab.residualDirId = 7;
        tab.junkDir = "/junk";
        db.junkDirDao().insertJunkDir(tab);
        // The raw query pins the table and column names that the entity maps to, so renaming any
        // of them breaks this test.
        Cursor c = db.query("SELECT id, residual_dir_id, junk_dir FROM junk_dir_tab", null);
        assertTrue(c.moveToFirst());
        assertTrue(c.getLong(0) > 0);
        assertEquals(7, c.getLong(1));
        assertEquals("/junk", c.getString(2));
        assertEquals(1, c.getCount());
    }
}
