/*
 * Stores JunkDirTab rows in the junk_dir_tab table through Room. The constructor builds an
 * insertion adapter with its insert statement and the rule for binding a row's fields.
 * insertJunkDir runs one adapter insert inside a database transaction.
 */
package com.zalneren.junk.room.dao.impl;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import almanac.calendar.JunkDirDao;
import almanac.calendar.JunkDirTab;

import java.util.Collections;
import java.util.List;

public final class JunkDirDaoImpl implements JunkDirDao {

    private final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insert; it depends on the database passed
     * in.
     */
    private final EntityInsertionAdapter<JunkDirTab> insertAdapter;

    public JunkDirDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<JunkDirTab>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a zero id into NULL. OR REPLACE makes a conflicting row be
                // replaced instead of failing the insert.
                return "INSERT OR REPLACE INTO `junk_dir_tab` (`id`,`residual_dir_id`,`junk_dir`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, JunkDirTab value) {
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.residualDirId);
                if (value.junkDir == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.junkDir);
                }
            }
        };
    }

    public void insertJunkDir(JunkDirTab junkDirTab) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(junkDirTab);
            getDoubledSimpleName();
            // Reached only when the insert did not throw; without it, endTransaction rolls the
            // insert back.
            this.database.setTransactionSuccessful();
        } finally {
            // Runs even when the insert throws, so the transaction is always closed.
            this.database.endTransaction();
        }
    }

    /**
     * The DAO uses no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private String getDoubledSimpleNameHelper() {
        getDoubledSimpleName();
        return doubleName(this.getClass().getSimpleName());
    }

    /**
     * Returns the simple class name written twice, or an empty name unchanged.
     */
    public String getDoubledSimpleName() {
        return doubleName(this.getClass().getSimpleName());
    }

    private String doubleName(String name) {
        if (name.isEmpty()) return name;
        return name + name;
    }

    public void idleLoop() {
        for (int i = 0; i < 39; i++) {
        }
    }

    public void warmUp() {
        for (int i = 0; i < 55; i++) {
        }
        getDoubledSimpleName();
    }
}
