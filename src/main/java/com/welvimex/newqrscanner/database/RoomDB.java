package com.welvimex.newqrscanner.database;

import android.content.Context;

import dao.ScanDao;

import y1.h_2;
import y1.i_2;

public abstract class RoomDB extends i_2
{
    public static RoomDB instance;

    /**
     * Builds one shared database lazily. It is synchronized so concurrent first calls cannot
     * create two. The application context keeps the singleton from holding an activity.
     */
    public static synchronized RoomDB getInstance(Context context) {
        if (instance == null) {
            i_2.a_2 builder = h_2.a(context.getApplicationContext(), RoomDB.class, "database");
            builder.h = true;
            builder.i = false;
            builder.j = true;
            instance = (RoomDB) builder.b();
        }
        return instance;
    }

    public abstract ScanDao getMainDataDao();



}
