/*
 * Room database reached through one lazily built shared instance. getInstance builds it once,
 * under the class lock, from the application context. It allows queries on the main thread and
 * wipes the data when the schema version changes with no migration.
 */
package com.welvimex.newqrscanner.database;

import android.content.Context;

import dao.ScanDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class RoomDB extends RoomDatabase
{
    public static RoomDB instance;

    public static synchronized RoomDB getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder<RoomDB> builder = Room.databaseBuilder(context.getApplicationContext(), RoomDB.class, "database");
            builder.allowMainThreadQueries();
            builder.fallbackToDestructiveMigration();
            instance = builder.build();
        }
        return instance;
    }

    public abstract ScanDao getMainDataDao();



}
