/*
 * Declares the history store: one insert and a live list of all entries.
 */
package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import data.ScanEntity;

public interface ScanDao {
    void insert(ScanEntity scanEntity);

    LiveData<List<ScanEntity>> getAll();
}
