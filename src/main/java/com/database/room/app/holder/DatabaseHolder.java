/*
 * Lazily created singleton that owns the single Room AppDatabase instance, stored in
 * app_database.db.
 */
package com.database.room.app.holder;

import androidx.room.Room;

import com.privatra.eggoxlq.device.App;

public class DatabaseHolder {
    private static final String DB_NAME = "app_database.db";
    private static volatile DatabaseHolder sInstance = null;
    private final AppDatabase mAppDatabase;

    /**
     * Reads App.getContext(), so App.onCreate must already have stored the context before the
     * first getInstance call.
     */
    private DatabaseHolder() {
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room rejecting them.
        mAppDatabase = Room.databaseBuilder(App.getContext(), AppDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static DatabaseHolder getInstance() {
        // Double-checked locking. Because sInstance is volatile, other threads see a fully built
        // holder.
        if (sInstance == null) {
            synchronized (DatabaseHolder.class) {
                if (sInstance == null) {
                    sInstance = new DatabaseHolder();
                }
            }
        }
        return sInstance;
    }

    public AppDatabase getAppDatabase() {
        return mAppDatabase;
    }
}
