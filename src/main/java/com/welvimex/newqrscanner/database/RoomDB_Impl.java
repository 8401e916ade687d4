/*
 * Room's concrete RoomDB for schema version 2, holding one table, table_name. createOpenHelper
 * wraps a delegate whose hooks create, drop, open and validate that table, and hands it to the
 * configured SQLite helper factory. Room calls these hooks as the file is created, opened or
 * upgraded. createInvalidationTracker lists table_name so observers hear of writes to it.
 * getMainDataDao hands out one ScanDaoImpl per database object.
 */
package com.welvimex.newqrscanner.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ScanDao;
import dao.ScanDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;


@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDB_Impl extends RoomDB {
    // Volatile, so the unlocked first read in getMainDataDao sees a DAO fully built by another
    // thread.
    public volatile ScanDao _mainDataDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 2 is compared with the stored database version. On a mismatch with no migration,
        // the destructive fallback set in RoomDB calls dropAllTables, then createAllTables.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // ID auto-increments as the primary key; time and type are required integers,
                // while text, format and path may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_name` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `format` TEXT, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `path` TEXT)");
                // A fixed row in the master table stores the schema identity hash. Room checks it
                // on open to catch a schema change made without a version bump.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"90721f02bd0303d268e15da5b297386e\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only table_name is dropped; the master table stays and its row is replaced on
                // recreation.
                _db.execSQL("DROP TABLE IF EXISTS `table_name`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (RoomDB_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RoomDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(RoomDB_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored before the invalidation tracker and callbacks run, so they all
                // see an open database.
                RoomDB_Impl.this.mDatabase = _db;
                RoomDB_Impl.this.internalInitInvalidationTracker(_db);
                if (RoomDB_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RoomDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        RoomDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Expected schema: in each Column the boolean is NOT NULL and the last number is
                // the primary-key position, 1 for ID and 0 for the rest.
                final HashMap<String, TableInfo.Column> _columnsTableName = new HashMap<String, TableInfo.Column>(6);
                _columnsTableName.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
                _columnsTableName.put("text", new TableInfo.Column("text", "TEXT", false, 0));
                _columnsTableName.put("format", new TableInfo.Column("format", "TEXT", false, 0));
                _columnsTableName.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
                _columnsTableName.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsTableName.put("path", new TableInfo.Column("path", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableName = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableName = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableName = new TableInfo("table_name", _columnsTableName, _foreignKeysTableName, _indicesTableName);
                final TableInfo _existingTableName = TableInfo.read(_db, "table_name");
                // Any mismatch, such as a missing column or a changed type, stops the open with
                // both schema descriptions in the message.
                if (! _infoTableName.equals(_existingTableName)) {
                    throw new IllegalStateException("Migration didn't properly handle table_name(com.welvimex.newqrscanner.database.MainData).\n"
                            + " Expected:\n" + _infoTableName + "\n"
                            + " Found:\n" + _existingTableName);
                }
            }
        }, "90721f02bd0303d268e15da5b297386e", "8b4da858fedf6f37dccdce8d57d0fafe");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // Rejected early because the SQLite configuration builder needs a context.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no full-text shadow tables or views, so table_name alone is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        Map<String, Set<String>> _viewTables = Collections.emptyMap();
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_name");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the table. Because ID uses AUTOINCREMENT, its counter is not
        // reset: after clearing rows up to ID 7, the next insert still gets 8.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `table_name`");
    }


    @Override
    public ScanDao getMainDataDao() {
        // The unlocked path returns at once once the DAO exists. The second null check inside the
        // lock stops two racing threads from each building one.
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
