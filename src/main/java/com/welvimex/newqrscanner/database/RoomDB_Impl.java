package com.welvimex.newqrscanner.database;

import android.content.Context;

import dao.ScanDao;
import dao.ScanDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import y1.g_2;
import y1.j_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDB_Impl extends RoomDB {
    public volatile ScanDao _mainDataDao;

    @Override
    public b2.b_2 f(y1.a_2 configuration) {
        final j_2 _openCallback = new j_2(configuration, new j_2.a_2(2) {
            @Override
            public void a(b2.a_2 _db) {
                ((c2.a_2) _db).r.execSQL("CREATE TABLE IF NOT EXISTS `table_name` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `format` TEXT, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `path` TEXT)");
                ((c2.a_2) _db).r.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((c2.a_2) _db).r.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"90721f02bd0303d268e15da5b297386e\")");
            }

            @Override
            public void b(b2.a_2 _db) {
                ((c2.a_2) _db).r.execSQL("DROP TABLE IF EXISTS `table_name`");
            }

            @Override
            public void c(b2.a_2 _db) {
                if (RoomDB_Impl.this.g != null) {
                    for (int _i = 0, _size = RoomDB_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(RoomDB_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void d(b2.a_2 _db) {
                // The handle is stored before i(_db) and the registered callbacks run, so they all
                // see an open database.
                RoomDB_Impl.this.a = _db;
                RoomDB_Impl.this.i(_db);
                if (RoomDB_Impl.this.g != null) {
                    for (int _i = 0, _size = RoomDB_Impl.this.g.size(); _i < _size; _i++) {
                        RoomDB_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void h(b2.a_2 _db) {
                final HashMap<String, a2.c_2.a_2> _columnsTableName = new HashMap<String, a2.c_2.a_2>(6);
                _columnsTableName.put("ID", new a2.c_2.a_2("ID", "INTEGER", true, 1));
                _columnsTableName.put("text", new a2.c_2.a_2("text", "TEXT", false, 0));
                _columnsTableName.put("format", new a2.c_2.a_2("format", "TEXT", false, 0));
                _columnsTableName.put("time", new a2.c_2.a_2("time", "INTEGER", true, 0));
                _columnsTableName.put("type", new a2.c_2.a_2("type", "INTEGER", true, 0));
                _columnsTableName.put("path", new a2.c_2.a_2("path", "TEXT", false, 0));
                final HashSet<a2.c_2.b_2> _foreignKeysTableName = new HashSet<a2.c_2.b_2>(0);
                final HashSet<a2.c_2.d_2> _indicesTableName = new HashSet<a2.c_2.d_2>(0);
                final a2.c_2 _infoTableName = new a2.c_2("table_name", _columnsTableName, _foreignKeysTableName, _indicesTableName);
                final a2.c_2 _existingTableName = a2.c_2.a(_db, "table_name");
                if (! _infoTableName.equals(_existingTableName)) {
                    throw new IllegalStateException("Migration didn't properly handle table_name(com.welvimex.newqrscanner.database.MainData).\n"
                            + " Expected:\n" + _infoTableName + "\n"
                            + " Found:\n" + _existingTableName);
                }
            }
        }, "90721f02bd0303d268e15da5b297386e", "8b4da858fedf6f37dccdce8d57d0fafe");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context fails here, before the open helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final b2.b_2.b_3 _sqliteConfig = new b2.b_2.b_3(_context, _name, _openCallback, false);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public g_2 e() {
        Object ignored = g_2.k;
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        Map<String, Set<String>> _viewTables = Collections.emptyMap();
        // Invalidation is tracked only for table_name. There are no shadow tables and no views.
        return new g_2(this, _shadowTablesMap, _viewTables, "table_name");
    }


    @Override
    public ScanDao getMainDataDao() {
        // Double-checked lazy creation. The volatile field makes the unlocked first read see a
        // fully built DAO.
        if (_mainDataDao != null) {
            return _mainDataDao;
        } else {
            synchronized(this) {
                if(_mainDataDao == null) {
                    _mainDataDao = new ScanDaoImpl(this);
                }
                return _mainDataDao;
            }
        }
    }
}
