/*
 * Gives screens the scan history and an insert call, both backed by the DAO from
 * RoomDB.getInstance.
 */
package data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.welvimex.newqrscanner.database.RoomDB;

import java.util.List;

import dao.ScanDao;

public class HistoryViewModel extends AndroidViewModel {
    public ScanDao scanDao;
    public LiveData<List<ScanEntity>> allHistory;

    public HistoryViewModel(Application application) {
        super(application);
        scanDao = RoomDB.getInstance(application).getMainDataDao();
        // Fetched once here, so every observer of this view model shares one LiveData that follows
        // changes to the table.
        allHistory = scanDao.getAll();
    }

    public LiveData<List<ScanEntity>> getAllHistory() {
        return allHistory;
    }

    public void insert(ScanEntity scanEntity) {
        scanDao.insert(scanEntity);
    }
}
