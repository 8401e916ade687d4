/*
 * Stores and reads scan history through Room. insert binds a ScanEntity's five fields to a
 * prepared INSERT and runs it inside a transaction. getAll returns a LiveData whose callback reads
 * every row into a new ScanEntity, newest ID first, and Room reruns that callback whenever
 * table_name changes. The insertion adapter is built once in the constructor and reused for every
 * insert.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import data.ScanEntity;

public final class ScanDaoImpl implements ScanDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ScanEntity> __insertionAdapterOfScanEntity;

    public ScanDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfScanEntity = new EntityInsertionAdapter<ScanEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT INTO `table_name` (`text`,`format`,`time`,`type`,`path`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScanEntity value) {
                // Indexes 1 to 5 must follow the column order in createQuery; reordering one
                // without the other stores values in the wrong columns.
                bindText(stmt, 1, value.text);
                bindText(stmt, 2, value.format);
                stmt.bindLong(3, value.time);
                stmt.bindLong(4, value.type);
                bindText(stmt, 5, value.path);
            }
        };
    }

    public static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(ScanEntity scanEntity) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfScanEntity.insert(scanEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<ScanEntity>> getAll() {
        // The query has no placeholders, hence 0 arguments. ORDER BY ID DESC lists the latest
        // insert first, e.g. IDs 3, 2, 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `table_name` ORDER BY `ID` DESC", 0);
        // Room's invalidation tracker runs the query again after every change to table_name.
        return __db.getInvalidationTracker().createLiveData(new String[]{"table_name"}, false, new Callable<List<ScanEntity>>() {
            @Override
            public List<ScanEntity> call() {
                final Cursor _cursor = __db.query(_statement);
                try {
                    // An empty table gives an empty list, never null.
                    final List<ScanEntity> _result = new ArrayList<ScanEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanEntity _item = new ScanEntity();
                        // Columns are found by name, so getColumnIndexOrThrow throws if the table
                        // lacks one of them.
                        _item.ID = _cursor.getInt(_cursor.getColumnIndexOrThrow("ID"));
                        _item.text = _cursor.getString(_cursor.getColumnIndexOrThrow("text"));
                        _item.format = _cursor.getString(_cursor.getColumnIndexOrThrow("format"));
                        _item.time = _cursor.getLong(_cursor.getColumnIndexOrThrow("time"));
                        _item.type = _cursor.getInt(_cursor.getColumnIndexOrThrow("type"));
                        _item.path = _cursor.getString(_cursor.getColumnIndexOrThrow("path"));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    _cursor.close();
                }
            }
        });
    }
}
